// Stand-in for the UI toolkit's button: a label with a text that sends its command when chosen. lcdui items
// take no focus in MicroEmulator, so the form that holds it offers the command too.
public class g extends br {
    aw command;

    public g(aw c) {
        command = c;
        a_13(c.getLabel());
    }

    public void a_13(String text) { setLabel(text); }
}
