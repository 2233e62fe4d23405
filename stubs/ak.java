// Stand-in for the UI toolkit's action event: carries the command that was chosen.
public class ak {
    private aw command;

    ak(aw c) { command = c; }

    public aw a_2() { return command; }
}
