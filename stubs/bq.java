// Stand-in for the UI toolkit's resource file. Its text form: a line "[name]" starts a theme, and each
// "key=value" line after it is one of that theme's entries.
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class bq {
    private Vector names = new Vector();
    private Hashtable themes = new Hashtable();

    public static bq a(String path) throws IOException {
        InputStream in = bq.class.getResourceAsStream(path);
        if (in == null) throw new IOException(path + " not found");
        StringBuffer text = new StringBuffer();
        for (int c = in.read(); c != -1; c = in.read()) text.append((char) c);
        in.close();
        String s = text.toString();
        bq res = new bq();
        Hashtable theme = null;
        for (int start = 0, end; start < s.length(); start = end + 1) {
            end = s.indexOf('\n', start);
            if (end < 0) end = s.length();
            String line = s.substring(start, end).trim();
            int eq = line.indexOf('=');
            if (line.startsWith("[")) {
                String name = line.substring(1, line.length() - 1);
                res.names.addElement(name);
                res.themes.put(name, theme = new Hashtable());
            } else if (eq > 0) {
                theme.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return res;
    }

    public String[] a_2() {
        String[] r = new String[names.size()];
        names.copyInto(r);
        return r;
    }

    public Hashtable a_4(String name) { return (Hashtable) themes.get(name); }
}
