/*
 * Splits a text into lines that fit a width, then draws the part of them that falls inside a fixed
 * area, shifted by a pixel offset. setText or setup must be given a width first, because the
 * wrapping uses it. Each paint applies the arrow flags when active, clamps the offset and reports
 * the offset and its maximum to GameEngine, so the scroll arrows follow the last paint. Because
 * GameEngine repaints about every 100 ms, a held arrow flag scrolls scrollStep pixels each frame.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A scrollable block of text. The text is wrapped at spaces to the width, and '#' ends a line
 * without being drawn. Up and down scroll a line; while active, the engine's arrow flags keep it
 * moving a few pixels each frame.
 */
final class TextScreen
{
    // Set while a text that the arrow flags drive is on show.
    public static boolean active = false;

    private Vector lines = new Vector();
    /**
     * This default applies until the four-argument setText picks a style.
     */
    private Font font = Font.getFont(Font.FACE_MONOSPACE, ScreenLayout.textStyle, Font.SIZE_SMALL);
    private int width;
    private int height;
    private int top;
    /**
     * The offset is in pixels from the first line and is kept within 0 to maxOffset.
     */
    private int offset;

    /**
     * Lays the text out in an area of the given size, centred below the header.
     */
    final void setText(String text, int width, int height, int style)
    {
        font = Font.getFont(Font.FACE_MONOSPACE, style, Font.SIZE_SMALL);
        // For example, with free = 220 - 20 - 14 = 186 and a height of 150, top = 20 + 18 = 38. A
        // height larger than free puts top above the header's lower edge.
        int free = ScreenManager.screenHeight - ScreenManager.headerHeight - ScreenManager.softKeyHeight;
        setBounds(width, height, ScreenManager.headerHeight + (free - height) / 2);
        setText(text, true);
    }

    /**
     * Shows the title until a text replaces it.
     */
    final void setup(String title, int width, int height, int top)
    {
        setBounds(width, height, top);
        setText(title, true);
    }

    final void setBounds(int width, int height, int top)
    {
        this.width = width;
        this.height = height;
        this.top = top;
    }

    final void setText(String text, boolean fromTop)
    {
        // A null text throws here. Any lines from an earlier text are dropped first.
        lines.removeAllElements();
        int wrapWidth = width - 4;
        int start = 0;
        // Using <= lets the part after the last '#' run too, and that part is empty when the text
        // ends in '#'. Empty parts add no lines, so "a##b" gives just "a" and "b". The loop ends
        // once start passes the length.
        while(start <= text.length())
        {
            int end = text.indexOf('#', start);
            if(end < 0)
            {
                end = text.length();
            }
            wrap(text.substring(start, end), wrapWidth);
            start = end + 1;
        }
        if(fromTop)
        {
            offset = 0;
        }
        // When fromTop is false, the old offset is kept but clamped to the new text's maximum.
        offset = Math.min(offset, maxOffset());
    }

    // Adds the words of one '#'-free part as lines no wider than wrapWidth; a longer word stands alone.
    private void wrap(String part, int wrapWidth)
    {
        String line = "";
        int start = 0;
        while(start < part.length())
        {
            // The text is split on single spaces. Repeated spaces give empty words, which are
            // skipped below.
            int end = part.indexOf(' ', start);
            if(end < 0)
            {
                end = part.length();
            }
            String word = part.substring(start, end);
            start = end + 1;
            if(word.length() == 0)
            {
                continue;
            }
            String longer = line.length() == 0 ? word : line + " " + word;
            // For example, with a wrapWidth of 100, "over the" fits, but if "over the moon" does
            // not, "over the" is stored and "moon" starts the next line. A word alone on an empty
            // line is always accepted, even when it is too wide.
            if(line.length() > 0 && font.stringWidth(longer) > wrapWidth)
            {
                lines.addElement(line);
                line = word;
            }
            else
            {
                line = longer;
            }
        }
        if(line.length() > 0)
        {
            lines.addElement(line);
        }
    }

    private int lineHeight()
    {
        // There is a 1-pixel gap between lines.
        return font.getHeight() + 1;
    }

    private int bottom()
    {
        return ScreenManager.areaBottom(top, height);
    }

    private int maxOffset()
    {
        // For example, 12 lines of 13 pixels in a 100-pixel area give 156 - 100 = 56. Text that
        // fits gives 0.
        return Math.max(0, lines.size() * lineHeight() - (bottom() - top));
    }

    /**
     * Draws the lines that fall in the area and tells the engine how far the text can scroll.
     */
    final void paint(Graphics g)
    {
        // Holding both flags cancels out. When not active, only keyPressed moves the offset.
        if(active && GameEngine.isDownPressed())
        {
            offset += GameEngine.scrollStep;
        }
        if(active && GameEngine.isUpPressed())
        {
            offset -= GameEngine.scrollStep;
        }
        int max = maxOffset();
        offset = Math.max(0, Math.min(offset, max));
        // The scroll arrows and GameEngine's canScroll checks use this range until the next paint
        // or screen change.
        GameEngine.setScrollRange(offset, max);

        // Lines start 2 pixels inside an area that is centred on the screen.
        int left = (ScreenManager.screenWidth - width) / 2 + 2;
        int bottom = bottom();
        g.setFont(font);
        g.setColor(0);
        // The clip cuts the lines that are only partly inside the area at the top and bottom.
        g.setClip(0, top, ScreenManager.screenWidth, bottom - top);
        int y = top - offset;
        for(int i = 0; i < lines.size(); i++)
        {
            // Only lines that overlap the area are drawn.
            if(y + lineHeight() > top && y < bottom)
            {
                g.drawString((String) lines.elementAt(i), left, y, Graphics.TOP | Graphics.LEFT);
            }
            y += lineHeight();
        }
        // The full clip is restored so the header and soft keys drawn after this are not cut.
        g.setClip(0, 0, ScreenManager.screenWidth, ScreenManager.screenHeight);
    }

    final void keyPressed(int key)
    {
        if(key == -1)
        {
            // One line per key press, clamped at both ends, whatever the value of active.
            offset = Math.max(0, offset - lineHeight());
        }
        else if(key == -2)
        {
            offset = Math.min(maxOffset(), offset + lineHeight());
        }
    }
}
