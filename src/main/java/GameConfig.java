/*
 * Keeps screen-dependent sizes and images in static fields that other screens read. init sets the
 * defaults (header height 20, margins of 4) before the real size is known. Building a GameConfig
 * for the real width then sets buttonWidth and loads both page buttons, plain and selected.
 * release only asks for a collection once the splash is done.
 */
import javax.microedition.lcdui.Image;

/**
 * Sizes and images that depend on the screen. init gives the defaults before the screen size is
 * known; a GameConfig built for a screen sets that screen's sizes and loads the page buttons.
 */
final class GameConfig
{
    // Set by the splash once the real screen size is in use.
    public static boolean started = false;
    public static int buttonWidth;
    // The two page buttons of the team list, plain and selected.
    public static Image buttons[] = new Image[2];
    public static Image selectedButtons[] = new Image[2];
    static int marginX;
    static int marginY;

    public static void init()
    {
        ScreenManager.headerHeight = 20;
        setMargins(4, 4);
    }

    public GameConfig(MyMidlet midlet, int width, int height)
    {
        // Five buttons' widths span the screen: 35 pixels on a 176 pixel wide phone.
        buttonWidth = width / 5;
        try
        {
            // Loads page1 and page1_selected, then page2 and page2_selected. One failed load
            // leaves the loop, so the images already loaded stay and every later slot stays null.
            for(int i = 0; i < buttons.length; i++)
            {
                buttons[i] = Image.createImage("/menu/page" + (i + 1) + ".png");
                selectedButtons[i] = Image.createImage("/menu/page" + (i + 1) + "_selected.png");
            }
        }
        catch(Exception e)
        {
            System.out.println("GameConfig: " + e);
        }
    }

    /**
     * ScreenLayout.refresh reads these margins, so they must be set before it runs.
     */
    public static void setMargins(int x, int y)
    {
        marginX = x;
        marginY = y;
    }

    /**
     * Called when the splash ends: what only it used (its timer and frames) is collected; the
     * screens' images stay.
     */
    public static void release()
    {
        // System.gc is only a request, so nothing here proves that memory is freed.
        System.gc();
    }
}
