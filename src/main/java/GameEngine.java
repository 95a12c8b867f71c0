/*
 * Repaints the canvas every 100 ms on its own thread and holds the static state that the screens
 * share: transition timing, the scroll range of the text on show and the two arrow flags. A
 * constructor must run before start, since start reads the static engine. init sets the repaint
 * area; until then it is 0 by 0 and each frame repaints nothing. Screens report their scroll range
 * while they paint, and the scroll arrows and key handling read it back.
 */
import javax.microedition.lcdui.Canvas;

/**
 * The frame loop of MenuCanvas. The last engine built is the one that the static members use;
 * the loop of an older engine ends.
 */
final class GameEngine implements Runnable
{
    /**
     * Milliseconds of sleep between frames, so at most about ten repaints a second.
     */
    private static final int FRAME_TIME = 100;

    /**
     * Every constructor replaces this field, which makes the loop of the previous engine fail its
     * while check when it next wakes and end.
     */
    private static GameEngine engine;
    private static int repaintWidth;
    private static int repaintHeight;
    // Pixels the text moves each frame while an arrow flag is on.
    static int scrollStep;
    /**
     * How many milliseconds after screenChanged isTransitioning stays true.
     */
    private static int transitionTime;
    private static long changedAt;
    private static boolean upPressed;
    private static boolean downPressed;
    // Where the text on show stands and how far it can go, as its last paint told.
    private static int scrollPosition;
    private static int scrollMax;

    private Canvas canvas;
    private Thread thread;
    private boolean paused;

    public GameEngine(MyMidlet midlet, Canvas canvas)
    {
        this.canvas = canvas;
        engine = this;
    }

    public static void init(int width, int height, int step, int transitionMillis)
    {
        repaintWidth = width;
        repaintHeight = height;
        scrollStep = step;
        transitionTime = transitionMillis;
    }

    /**
     * Makes the canvas current; the loop is started by the first call only.
     */
    public static void start()
    {
        // With no engine built yet, engine is null and this line throws a NullPointerException.
        MyMidlet.setScreen(engine.canvas);
        // A later call only shows the canvas again. An engine built after the first start has a
        // null thread of its own, so its start begins a new loop.
        if(engine.thread == null)
        {
            engine.thread = new Thread(engine);
            engine.thread.start();
        }
    }

    public final void run()
    {
        while(engine == this)
        {
            // While paused or while the canvas is not current, the loop keeps ticking but repaints
            // nothing. resume then takes effect within one frame.
            if(!paused && canvas.isShown())
            {
                canvas.repaint(0, 0, repaintWidth, repaintHeight);
            }
            try
            {
                Thread.sleep(FRAME_TIME);
            }
            catch(InterruptedException e)
            {
                // An interrupt ends the loop for good, and only a new engine's start runs another
                // one.
                return;
            }
        }
    }

    public final void pause()
    {
        paused = true;
    }

    public final void resume()
    {
        paused = false;
    }

    public static boolean isPaused()
    {
        return engine.paused;
    }

    /**
     * Called when another screen is put on show: the change lasts transitionTime, and the text of
     * the screen before can no longer scroll.
     */
    static void screenChanged()
    {
        changedAt = System.currentTimeMillis();
        // Both canScroll checks turn false until a TextScreen paint on the new screen reports its
        // own range.
        setScrollRange(0, 0);
    }

    public static boolean isTransitioning()
    {
        // For example, with a transitionMillis of 300 and a change at time t, this is true until t
        // + 300. Because changedAt starts at 0, it is false before any change.
        return System.currentTimeMillis() - changedAt < transitionTime;
    }

    static void setScrollRange(int position, int max)
    {
        scrollPosition = position;
        scrollMax = max;
    }

    public static boolean canScrollUp()
    {
        // A range of (10, 50) allows both ways, while (0, 0) allows neither.
        return scrollPosition > 0;
    }

    public static boolean canScrollDown()
    {
        return scrollPosition < scrollMax;
    }

    public static void setUpPressed(boolean pressed)
    {
        upPressed = pressed;
    }

    public static void setDownPressed(boolean pressed)
    {
        downPressed = pressed;
    }

    public static boolean isUpPressed()
    {
        return upPressed;
    }

    public static boolean isDownPressed()
    {
        return downPressed;
    }

    public static boolean isArrowPressed()
    {
        return upPressed || downPressed;
    }
}
