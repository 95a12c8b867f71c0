/*
 * Keeps a list of one-line items and the index of the selected one, and paints only the rows that
 * fit between top and the soft-key row. keyPressed moves the selection. paint then scrolls
 * firstShown just far enough to keep the selected row on screen, and it sizes the rows from
 * whatever font the caller set.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A list of one-line items, drawn in the graphics' current font from top down. Up and down move
 * selectedIndex; the rows on show follow it when the items are taller than the list.
 */
final class MenuList
{
    private String items[];
    /**
     * MenuCanvas reads this index to choose which screen to open. It starts at 0.
     */
    public int selectedIndex;
    /**
     * Index of the item drawn in the top row. Only paint changes it.
     */
    private int firstShown;
    private int width;
    private int height;
    private int top;
    private boolean centred;

    MenuList(String items[], int width, int height, boolean centred, int top)
    {
        this.items = items;
        this.width = width;
        this.height = height;
        this.centred = centred;
        this.top = top;
    }

    /**
     * -1 is up and -2 is down. The selection stops at both ends and does not wrap, and an empty
     * list never moves.
     */
    final void keyPressed(int key)
    {
        if(key == -1 && selectedIndex > 0)
        {
            selectedIndex--;
        }
        else if(key == -2 && selectedIndex < items.length - 1)
        {
            selectedIndex++;
        }
    }

    final void paint(Graphics g)
    {
        Font font = g.getFont();
        // Each row is the font height plus 4, and the text sits 2 pixels inside the row.
        int rowHeight = font.getHeight() + 4;
        // For example, with a top of 40, a height of 200, a screen height of 220, a soft-key row
        // of 14 and rows 20 pixels tall, the bottom is min(240, 206) = 206, which gives 166 / 20 =
        // 8 rows. There is always at least 1 row.
        int rows = Math.max(1, (ScreenManager.areaBottom(top, height) - top) / rowHeight);
        if(selectedIndex < firstShown)
        {
            firstShown = selectedIndex;
        }
        else if(selectedIndex >= firstShown + rows)
        {
            firstShown = selectedIndex - rows + 1;
        }
        // The list is centred across the whole screen, not just the text area.
        int left = (ScreenManager.screenWidth - width) / 2;
        int y = top;
        for(int i = firstShown; i < items.length && i < firstShown + rows; i++)
        {
            if(i == selectedIndex)
            {
                // The selected row is filled with a colour and has white text. Other rows are
                // drawn in black.
                g.setColor(0xB8143C);
                g.fillRect(left, y, width, rowHeight);
                g.setColor(0xffffff);
            }
            else
            {
                g.setColor(0);
            }
            if(centred)
            {
                g.drawString(items[i], left + width / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
            }
            else
            {
                g.drawString(items[i], left + 2, y + 2, Graphics.TOP | Graphics.LEFT);
            }
            y += rowHeight;
        }
    }
}
