// Stand-in for the UI toolkit's form: an lcdui Form whose layout places its components, and whose chosen
// commands, from the menu or a button, reach its listeners.
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

public class bt extends Form implements CommandListener {
    private bv layout = new bv();
    private Vector listeners = new Vector();

    public bt(String title) {
        super(title);
        setCommandListener(this);
    }

    /** lcdui has no transitions. */
    public void a(bo transition) {}

    public void a(bv l) { layout = l; }

    public void a(String place, Item component) {
        layout.put(place, component);
        if (component instanceof g) addCommand(((g) component).command);
    }

    public void f(aw c) { addCommand(c); }

    public void a(bf l) { listeners.addElement(l); }

    public void y() {
        layout.a(this);
        Display.getDisplay(aa.midlet).setCurrent(this);
    }

    public void commandAction(Command c, Displayable d) {
        for (int i = 0; i < listeners.size(); i++) ((bf) listeners.elementAt(i)).actionPerformed(new ak((aw) c));
    }
}
