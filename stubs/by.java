// Stand-in for the UI toolkit's image: wraps an lcdui Image and makes scaled copies of it.
import java.io.IOException;
import javax.microedition.lcdui.Image;

public class by {
    Image image;

    private by(Image i) { image = i; }

    public static by a(String path) throws IOException { return new by(Image.createImage(path)); }

    public static by b(Image i) { return new by(i); }

    /** A copy that is the given width, keeping the aspect ratio. */
    public by b(int width) { return scaled(width, image.getHeight() * width / image.getWidth()); }

    /** A copy that is the given height, keeping the aspect ratio. */
    public by c(int height) { return scaled(image.getWidth() * height / image.getHeight(), height); }

    private by scaled(int w, int h) {
        int sw = image.getWidth(), sh = image.getHeight();
        int[] src = new int[sw * sh], dst = new int[w * h];
        image.getRGB(src, 0, sw, 0, 0, sw, sh);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) dst[y * w + x] = src[y * sh / h * sw + x * sw / w];
        }
        return new by(Image.createRGBImage(dst, w, h, true));
    }
}
