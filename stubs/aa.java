// Stand-in for the UI toolkit's display: keeps the MIDlet and reads the screen size off a full-screen lcdui Canvas.
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class aa extends Canvas {
    static MIDlet midlet;
    private static aa display;

    public static void a(MIDlet m) {
        midlet = m;
        display = new aa();
    }

    public static aa a() { return display; }

    private aa() { setFullScreenMode(true); }

    public int b_4() { return getWidth(); }

    public int c_3() { return getHeight(); }

    protected void paint(Graphics g) {}
}
