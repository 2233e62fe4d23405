// Plain stand-in for the ad network's client; no ad server is rebuilt. The ad comes from the system property
// "ad": unset, there is no connection; empty, no ad is served; a path ending ".png", an image ad of that
// class-path picture; any other text, a text ad. Its link is the system property "ad.link".
import java.io.IOException;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class p {
    MIDlet midlet;

    public p(int zone, int sizeTier, MIDlet m) { midlet = m; }

    /** The ad, or null without a connection. */
    public al a() {
        String ad = System.getProperty("ad");
        if (ad == null) return null;
        if (!ad.endsWith(".png")) return new al("text", ad.length() > 0 ? ad : null);
        try {
            return new al("image", Image.createImage(ad));
        } catch (IOException e) {
            return new al("image", null);
        }
    }

    /** Opens the ad's link. */
    public void a_2() {
        try {
            midlet.platformRequest(System.getProperty("ad.link"));
        } catch (ConnectionNotFoundException e) {
        }
    }

    /** Releases the client: it holds nothing but its MIDlet. */
    public void b() { midlet = null; }
}
