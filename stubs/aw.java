// Stand-in for the UI toolkit's command: an lcdui Command with its label.
import javax.microedition.lcdui.Command;

public class aw extends Command {
    public aw(String label) { super(label, Command.SCREEN, 1); }
}
