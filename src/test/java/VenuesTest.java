/*
 * Tests drive the phone from its menu into a venue description and back, then check text wrapping,
 * scroll limits and list selection directly on TextScreen and MenuList. The scroll asserts read
 * GameEngine flags, which take their values from the latest paint or key press.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class VenuesTest
{
    /**
     * Runs once for the whole class, so the navigation test starts from the screen this leaves.
     */
    @BeforeClass
    public static void openMenu() throws Exception
    {
        Phone.startToMenu();
    }

    private static String paint(TextScreen text)
    {
        // Paints into a recorder and returns the text it captured, one line per row.
        Phone.Recorder g = new Phone.Recorder();
        text.paint(g);
        return g.text.toString();
    }

    @Test
    public void aVenueDescriptionOpensScrollsAndBackLeadsToMenu() throws Exception
    {
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        // After one down and fire, two more downs and fire open the third list entry, which the
        // asserts expect to be the Bangalore stadium.
        Phone.press(Phone.DOWN, 2);
        Phone.press(Phone.FIRE);
        String text = Phone.screen();
        assertTrue(text, text.startsWith("The M. Chinnaswamy Stadium"));
        assertTrue(GameEngine.canScrollDown());

        Phone.press(Phone.DOWN, 3);
        assertFalse(Phone.screen().startsWith("The M. Chinnaswamy Stadium"));
        assertTrue(GameEngine.canScrollUp());

        // The first right-soft returns to the venue list and the second to the menu.
        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(Phone.screen().indexOf("India-Bangalore(M Chinnaswamy)\nIndia-Chennai") >= 0);
        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(Phone.screen().indexOf("Teams\nVenues\nCalendar\n") >= 0);
    }

    @Test
    public void textWrapsAtSpacesToTheWidthAndHashEndsALine()
    {
        TextScreen text = new TextScreen();
        text.setBounds(176, 150, 30);
        // The double space yields a single space in the output, and '#' forces a line break.
        text.setText("one  two three#four", true);
        assertEquals("one two three\nfour\n", paint(text));

        // Just room for "three": no two words fit on a line.
        text.setBounds(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL).stringWidth("three") + 4, 150, 30);
        text.setText("one two three#four", true);
        assertEquals("one\ntwo\nthree\nfour\n", paint(text));
    }

    @Test
    public void scrollRangeEndsAtTheTopAndAtTheLastLine()
    {
        StringBuffer words = new StringBuffer();
        for(int i = 1; i <= 40; i++)
        {
            words.append("line").append(i).append('#');
        }
        TextScreen text = new TextScreen();
        // Forty lines cannot fit in 100 pixels of height, so only scrolling down is open at first.
        text.setText(words.toString(), 150, 100, ScreenLayout.textStyle);
        paint(text);
        assertFalse(GameEngine.canScrollUp());
        assertTrue(GameEngine.canScrollDown());

        text.keyPressed(Phone.UP);
        assertTrue(paint(text).startsWith("line1\n"));
        // Forty presses overshoot the end, and the view stops with line40 last.
        for(int i = 0; i < 40; i++)
        {
            text.keyPressed(Phone.DOWN);
        }
        assertTrue(paint(text).endsWith("line40\n"));
        assertTrue(GameEngine.canScrollUp());
        assertFalse(GameEngine.canScrollDown());
    }

    @Test
    public void listSelectionStopsAtBothEndsAndStaysOnShow()
    {
        String items[] = new String[13];
        for(int i = 0; i < items.length; i++)
        {
            items[i] = "venue" + i;
        }
        MenuList list = new MenuList(items, 150, 100, false, 60);
        // UP at index 0 stays at 0, and twenty DOWN presses clamp at 12.
        list.keyPressed(Phone.UP);
        assertEquals(0, list.selectedIndex);
        for(int i = 0; i < 20; i++)
        {
            list.keyPressed(Phone.DOWN);
        }
        assertEquals(12, list.selectedIndex);
        // Painting keeps the selection in view, so venue0 has scrolled off.
        Phone.Recorder g = new Phone.Recorder();
        list.paint(g);
        String shown = g.text.toString();
        assertTrue(shown, shown.endsWith("venue12\n") && shown.indexOf("venue0\n") < 0);
    }
}
