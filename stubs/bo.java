// Stand-in for the UI toolkit's screen transition: lcdui has none, so it only holds its duration.
public class bo {
    int duration;

    public static bo a(int ms) {
        bo t = new bo();
        t.duration = ms;
        return t;
    }
}
