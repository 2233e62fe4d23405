// Stand-in for the UI toolkit's border layout: keeps each component by its place and lays them out top to bottom.
import java.util.Hashtable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

public class bv extends Hashtable {
    private static final String[] PLACES = {"North", "Center", "South"};

    void a(Form f) {
        f.deleteAll();
        for (int i = 0; i < PLACES.length; i++) {
            if (get(PLACES[i]) != null) f.append((Item) get(PLACES[i]));
        }
    }
}
