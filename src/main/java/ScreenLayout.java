/*
 * Works out the text area from the screen size, header, soft-key row and margins, and holds the
 * one MenuList that is shown at a time. buildList replaces that list. drawScrollIndicator turns
 * the scroll range in GameEngine into arrows.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The text area of the screens and the list on show. It extends ScreenManager so that the
 * screens reach drawSoftKeys and goBack through it as well.
 */
final class ScreenLayout extends ScreenManager
{
    public static int areaWidth;
    public static int areaHeight;
    public static int textStyle = Font.STYLE_PLAIN;
    // The list on show: the main menu or the venue names.
    public static MenuList menuList;

    /**
     * The midlet is ignored, and the area stays 0 by 0 until refresh runs.
     */
    public ScreenLayout(MyMidlet midlet)
    {
    }

    /**
     * The area is the screen less the header, the soft-key row and GameConfig's margins on
     * each side.
     */
    public final void refresh()
    {
        // This needs screenWidth and the margins set first. For example, 176 - 2 × 4 = 168.
        areaWidth = screenWidth - 2 * GameConfig.marginX;
        // For example, with a screen height of 220, a header of 20 and a soft-key row of 14, this
        // gives 220 - 20 - 14 - 8 = 178.
        areaHeight = screenHeight - headerHeight - softKeyHeight - 2 * GameConfig.marginY;
    }

    public static void buildList(String items[], int width, int height, boolean centred, int top)
    {
        // The new list starts at item 0, and the old list's selection is lost.
        menuList = new MenuList(items, width, height, centred, top);
    }

    /**
     * An arrow at the right edge for each way the text on show can still scroll.
     */
    public static void drawScrollIndicator(Graphics g)
    {
        // The arrows are 8 pixels wide and centred 6 pixels in from the right edge.
        int x = screenWidth - 6;
        g.setColor(0xB8143C);
        if(GameEngine.canScrollUp())
        {
            // The up arrow sits just below the header and points up. The down arrow sits just
            // above the soft-key row and points down.
            int y = headerHeight + 2;
            g.fillTriangle(x, y, x - 4, y + 5, x + 4, y + 5);
        }
        if(GameEngine.canScrollDown())
        {
            int y = screenHeight - softKeyHeight - 2;
            g.fillTriangle(x, y, x - 4, y - 5, x + 4, y - 5);
        }
    }
}
