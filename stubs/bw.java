// Stand-in for the UI toolkit's dialog: a form shown over the current screen until a command, or its
// timeout, closes it back to that screen.
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public class bw extends bt {
    private long timeout;
    private Displayable under;
    private boolean open;

    public bw(String title) { super(title); }

    /** The dialog's kind: lcdui has one. */
    public void m(int kind) {}

    public void a(long ms) { timeout = ms; }

    /** Shows the dialog and returns once it has closed. */
    public synchronized void y() {
        a(0, 0, 0, 0, true);
        while (open) {
            try {
                wait();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Shows the dialog and returns at once; lcdui places it itself, whatever the margins. */
    public synchronized void a(int top, int bottom, int left, int right, boolean modal) {
        under = Display.getDisplay(aa.midlet).getCurrent();
        open = true;
        super.y();
        if (timeout > 0) {
            new Timer().schedule(new TimerTask() {
                public void run() { close(); }
            }, timeout);
        }
    }

    private synchronized void close() {
        if (open && under != null) Display.getDisplay(aa.midlet).setCurrent(under);
        open = false;
        notifyAll();
    }

    public void commandAction(Command c, Displayable d) {
        close();
        super.commandAction(c, d);
    }
}
