// Stand-in for the UI toolkit's text area: an lcdui StringItem, which shows its whole text wrapped.
import javax.microedition.lcdui.StringItem;

public class av extends StringItem {
    public av(int rows, int columns, int constraint) { super(null, null); }

    /** A StringItem is never editable. */
    public void a(boolean editable) {}

    public void a_13(String text) { setText(text); }
}
