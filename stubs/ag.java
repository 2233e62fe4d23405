// Stand-in for the UI toolkit's theme manager: keeps the theme that is set.
import java.util.Hashtable;

public class ag {
    private static ag manager = new ag();
    Hashtable theme;

    public static ag a() { return manager; }

    public void a(Hashtable t) { theme = t; }
}
