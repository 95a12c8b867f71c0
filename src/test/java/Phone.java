/*
 * Runs MyMidlet on MicroEmulator's headless device. It sends key codes the way the device does and
 * waits a fixed time after each batch. screen() paints the menu canvas into a Recorder, which
 * collects every drawn string and where it was drawn. The tests rely on reading static fields of
 * the app, such as MyMidlet.menuCanvas and GameConfig.started, to know what is on show.
 */
import java.awt.Graphics2D;
import java.util.Hashtable;


import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Runs MyMidlet on MicroEmulator's headless phone (once per JVM), presses its keys and reads
 * what a canvas paints.
 */
final class Phone
{
    /**
     * These are the negative key codes that MenuCanvas, MenuList and TextScreen test for, such as
     * -1 for up and -7 for the right soft key.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static void start()
    {
        // Records are kept in memory, and the MIDlet is loaded by the system class loader, so the
        // tests and the app share one copy of its static fields.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MyMidlet"});
    }

    /** Starts the phone and waits until the splash has handed over to the main menu. */
    static void startToMenu() throws InterruptedException
    {
        start();
        waitForMenu();
    }

    static void waitForMenu() throws InterruptedException
    {
        // The menu canvas is current for a moment before the splash too.
        for(int i = 0; i < 200 && !(GameConfig.started && current() == MyMidlet.menuCanvas); i++)
        {
            Thread.sleep(100);
        }
        settle();
    }

    static Object current()
    {
        // This is null until the MIDlet sets its display.
        return MyMidlet.display == null ? null : MyMidlet.display.getCurrent();
    }

    /** Presses the keys as the phone does, then waits out the screen change. */
    static void press(int key, int times) throws InterruptedException
    {
        for(int i = 0; i < times; i++)
        {
            // All the presses go out back to back, and a single wait follows the last one.
            MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
        }
        settle();
    }

    static void press(int key) throws InterruptedException
    {
        press(key, 1);
    }

    static void settle() throws InterruptedException
    {
        // Every check after a press relies on this fixed wait being long enough.
        Thread.sleep(400);
    }

    /** The strings that the menu canvas paints, one a line. */
    static String screen()
    {
        Recorder g = new Recorder();
        // This paints straight into the recorder, outside the engine's loop, so the result does
        // not depend on frame timing.
        MyMidlet.menuCanvas.paint(g);
        return g.text.toString();
    }

    /**
     * Graphics of a 176x220 image that keeps every string drawn; a string drawn right after a
     * rounded rectangle (the calendar's selected day) is kept in brackets.
     */
    static final class Recorder extends J2SEDisplayGraphics
    {
        final StringBuffer text = new StringBuffer();
        // Where each string was last drawn, as {x, y}.
        final Hashtable places = new Hashtable();
        private boolean marked;

        Recorder()
        {
            // 176 by 220 is the size the image and its clip are made for.
            this(new J2SEMutableImage(176, 220));
        }

        private Recorder(J2SEMutableImage image)
        {
            super(clipped(image), image);
        }

        private static Graphics2D clipped(J2SEMutableImage image)
        {
            Graphics2D g = (Graphics2D) image.getImage().getGraphics();
            // The clip matches the image, so calls that read the clip see the whole image.
            g.setClip(0, 0, 176, 220);
            return g;
        }

        public void drawRoundRect(int x, int y, int w, int h, int aw, int ah)
        {
            // This marks only the next string drawn.
            marked = true;
            super.drawRoundRect(x, y, w, h, aw, ah);
        }

        public void drawString(String s, int x, int y, int anchor)
        {
            // The mark is cleared after a single string, so only the string straight after the
            // rounded rectangle gets brackets.
            text.append(marked ? "[" + s + "]" : s).append('\n');
            marked = false;
            // A string drawn twice keeps only its last place.
            places.put(s, new int[] {x, y});
            super.drawString(s, x, y, anchor);
        }
    }
}
