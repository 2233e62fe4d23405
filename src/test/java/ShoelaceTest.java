/*
 * Runs Shoelace end to end in MicroEmulator's headless launcher and drives it by its commands.
 * Each test sets the system property "ad", which the ad-client stub p reads, then starts the
 * MIDlet and picks commands through the display's commandAction, as a key press would. Screens
 * become current on the emulator's event thread, so shown polls until the expected title appears
 * instead of checking once. Forms are read by item index, and members that the test cannot
 * otherwise reach, getCommands and adClient, are read by reflection.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Starts Shoelace in MicroEmulator without a window and chooses its commands as the device's keys do. */
public class ShoelaceTest {
    /**
     * Title of the knot screen, which shown waits for after start and after each Next or Ok.
     */
    static final String KNOTS = "Different Types Of Shoelace Knots";

    static {
        // Set in the static initialiser so the emulator runs without a display.
        System.setProperty("java.awt.headless", "true");
    }

    /** Starts Shoelace on a 240x320 screen with the ad that the property "ad" serves (null: no connection). */
    static Form start(String ad) throws Exception {
        return start(ad, "240", "320");
    }

    static Form start(String ad, String width, String height) throws Exception {
        // Clearing is needed because system properties persist between tests in the same JVM;
        // unset, p.a returns null, which means no connection.
        if (ad == null) System.clearProperty("ad");
        else System.setProperty("ad", ad);
        // Taken before launch so that shown can tell the new screen from one left by an earlier
        // test.
        Displayable before = current();
        Headless.main(new String[] {"--resizableDevice", width, height, "--appclassloader", "system", "Shoelace"});
        // Without a connection no knot screen comes, so the caller waits for its own screen and
        // gets null.
        return ad == null ? null : shown(KNOTS, before);
    }

    static Displayable current() {
        try {
            return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
        } catch (NullPointerException e) {
            return null; // while MicroEmulator starts or ends a MIDlet
        }
    }

    /** Waits for a screen other than before, with that title: MicroEmulator shows a screen on its event thread. */
    static Form shown(String title, Displayable before) throws Exception {
        // Waits at most 100 × 50 ms = 5 s while the screen is unchanged, missing, or titled
        // otherwise.
        for (int i = 0; i < 100 && (current() == before || current() == null || !title.equals(current().getTitle())); i++) {
            Thread.sleep(50);
        }
        // On timeout, the assertion fails here with the title that is showing.
        assertEquals(title, current().getTitle());
        // A current screen that is not a Form gives null.
        return current() instanceof Form ? (Form) current() : null;
    }

    static Command command(String label) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(current())) {
            if (((Command) c).getLabel().equals(label)) return (Command) c;
        }
        // Null when the current screen has no command with that label.
        return null;
    }

    static Form choose(String label, String next) throws Exception {
        Displayable before = current();
        MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(command(label), before);
        // A null next is for commands that lead to no titled screen to wait for, such as Click ad.
        return next == null ? null : shown(next, before);
    }

    static ImageItem picture(Form knot) {
        // The layout stub appends North, Center and South in that order, so the knot picture is
        // always second to last. That is item 0 with no ad banner and item 1 with one.
        return (ImageItem) knot.get(knot.size() - 2);
    }

    @Test
    public void startShowsKnotOneAtTheScreensShorterSide() throws Exception {
        Form knot = start("");
        assertEquals(204, picture(knot).getImage().getWidth());
        // Integer arithmetic gives 204 * 70 / 120 = 119.
        assertEquals(204 * 70 / 120, picture(knot).getImage().getHeight());
        assertEquals("How to do?", knot.get(1).getLabel());
        for (String c : new String[] {"How to do?", "Next", "About", "Exit"}) assertNotNull(c, command(c));
        assertEquals("ffffff", ag.a().theme.get("bgColor"));
        // The second start replaces the running MIDlet with one on a 320x240 screen.
        assertEquals(216, picture(start("", "320", "240")).getImage().getHeight());
    }

    @Test
    public void nextShowsEachKnotThenKnotOneAgain() throws Exception {
        start("");
        for (int n = 2; n <= 11; n++) {
            // Wraps the count: n = 11 expects knot 1 again.
            int knot = n > 10 ? 1 : n;
            // Knot n is expected at 204 * (60 + 10n) / 120 pixels high, e.g. n = 2 gives 136 and n
            // = 1 gives 119, matching the first test.
            assertEquals(204 * (60 + 10 * knot) / 120, picture(choose("Next", KNOTS)).getImage().getHeight());
        }
    }

    @Test
    public void exitReleasesTheAdClientAndEndsTheApp() throws Exception {
        start("");
        Shoelace app = (Shoelace) MIDletBridge.getCurrentMIDlet();
        Field client = Shoelace.class.getDeclaredField("adClient");
        client.setAccessible(true);
        choose("Exit", "Launcher");
        // The stub's p.b sets midlet to null, so null shows that Exit released the client.
        assertNull(((p) client.get(app)).midlet);
    }

    @Test
    public void howToShowsTheKnotsStepsUntilOk() throws Exception {
        start("");
        Form ladder = choose("How to do?", "Ladder");
        String steps = ((StringItem) ladder.get(0)).getText();
        assertTrue(steps, steps.startsWith("1. The lace is run straight across") && steps.endsWith("more firmly."));
        assertEquals("Ok", ladder.get(1).getLabel());
        // Ok closes the steps dialog back to the knot screen under it.
        choose("Ok", KNOTS);
        choose("Next", KNOTS);
        // After Next, the steps shown belong to the second knot.
        choose("How to do?", "Zipper");
        choose("Ok", KNOTS);
    }

    @Test
    public void aboutShowsTheVersionUntilOk() throws Exception {
        start("");
        assertTrue(((StringItem) choose("About", "About").get(0)).getText().contains("\nVersion 1.0\n"));
        choose("Ok", KNOTS);
    }

    @Test
    public void textAdIsABannerWhoseClickOpensTheAdsLink() throws Exception {
        Vector<String> messages = new Vector<>();
        // MicroEmulator reports a platformRequest through its Message listeners, so their texts
        // are collected here.
        Message.addListener((level, title, text, e) -> messages.add(text));
        // The stub p passes this link to platformRequest when the ad is clicked.
        System.setProperty("ad.link", "http://ads.example/shoes");
        assertEquals("Hello", start("Hello").get(0).getLabel());
        choose("Click ad", null);
        // Polls for up to 5 s, since the message may arrive on another thread.
        for (int i = 0; i < 100 && messages.isEmpty(); i++) Thread.sleep(50);
        assertEquals("MIDlet requests that the device handle the following URL: http://ads.example/shoes", messages.get(0));
    }

    @Test
    public void imageAdIsAPictureBannerAndNoAdIsNoBanner() throws Exception {
        ImageItem banner = (ImageItem) start("/2.png").get(0);
        assertEquals(80, banner.getImage().getHeight());
        assertNull(banner.getLabel());
        // An empty "ad" makes p serve a text ad with a null payload, so no banner is added and
        // only the picture and button remain.
        assertEquals(2, start("").size());
        assertNull(command("Click ad"));
    }

    @Test
    public void withoutAConnectionAnErrorShowsForFiveSecondsThenTheAppEnds() throws Exception {
        Displayable before = current();
        long started = System.currentTimeMillis();
        // The launch runs on its own thread so that this thread can watch the error screen while
        // the launch is still underway; join then waits for it to finish.
        Thread app = new Thread(() -> {
            try {
                start(null);
            } catch (Exception e) {
            }
        });
        app.start();
        Form error = shown("Error", before);
        assertEquals("No internet connection avilable", ((StringItem) error.get(0)).getText());
        app.join();
        // The error screen must have stayed for at least 5000 ms after the launch began.
        assertTrue(System.currentTimeMillis() - started >= 5000);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Shoelace);
    }
}
