/*
 * Holds the screen size and header height as static fields, and draws the parts that every screen
 * shares. A screen paints its own content and soft-key labels, and MenuCanvas paints the header
 * last with drawOverlay. goBack returns to the main menu through MyMidlet.menuCanvas, so that
 * field must be set before any screen calls it.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Screen sizes and the parts that every screen of MenuCanvas shares: the header bar, the soft-key
 * row at the bottom and the way back to the main menu.
 */
class ScreenManager
{
    public static int screenWidth;
    public static int screenHeight;
    public static int headerHeight;

    private static final String TITLE = "Cricket World Cup 2011";
    /**
     * The title and the soft-key labels share this small bold font.
     */
    private static final Font keyFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    // The soft-key row's height; screens keep their text above it.
    static final int softKeyHeight = keyFont.getHeight() + 2;

    public static void goBack()
    {
        // This rebuilds the main menu list, so the menu comes back with its first item selected.
        MyMidlet.menuCanvas.clear();
    }

    /**
     * The labels follow their keys: right is the right soft key, left the left soft key and
     * center the fire key. A null label leaves its place empty.
     */
    public static void drawSoftKeys(Graphics g, String right, String left, String center)
    {
        // Labels are anchored at their bottom edge on the screen's last pixel row.
        int bottom = screenHeight - 1;
        g.setFont(keyFont);
        g.setColor(0x333333);
        if(left != null)
        {
            g.drawString(left, 2, bottom, Graphics.BOTTOM | Graphics.LEFT);
        }
        if(center != null)
        {
            g.drawString(center, screenWidth / 2, bottom, Graphics.BOTTOM | Graphics.HCENTER);
        }
        if(right != null)
        {
            g.drawString(right, screenWidth - 2, bottom, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    /**
     * Draws the header bar, covering whatever was painted under it.
     */
    public static void drawOverlay(Graphics g)
    {
        // The clip is reset first, so the header is drawn in full even after a screen narrowed the
        // clip.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0xB8143C);
        g.fillRect(0, 0, screenWidth, headerHeight);
        g.setFont(keyFont);
        g.setColor(0xffffff);
        // The title is centred vertically. For example, a header of 20 and a font 14 pixels tall
        // put the top of the text at y = 3.
        g.drawString(TITLE, screenWidth / 2, (headerHeight - keyFont.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Lower edge of an area that starts at top and is height tall, kept above the soft-key row.
     */
    static int areaBottom(int top, int height)
    {
        // For example, a top of 40, a height of 200, a screen height of 220 and a soft-key row of
        // 14 give min(240, 206) = 206.
        return Math.min(top + height, screenHeight - softKeyHeight);
    }
}
