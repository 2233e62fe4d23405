// Stand-in for the UI toolkit's label: an icon and an alignment, shown as an lcdui ImageItem.
import javax.microedition.lcdui.ImageItem;

public class br extends ImageItem {
    public br() { super(null, null, LAYOUT_DEFAULT, null); }

    /** Alignment: 4 is centred. */
    public void d(int align) { setLayout(align == 4 ? LAYOUT_CENTER : LAYOUT_DEFAULT); }

    public void a(by icon) { setImage(icon == null ? null : icon.image); }
}
