/*
 * Checks that the Teams list pages with up, down and the 2 and 8 keys, stays put at both ends, and
 * returns to the menu with the right soft key and opens again.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TeamsTest
{
    /**
     * The page must show both first and last and must not contain other, which is the team from
     * the other page.
     */
    private static void assertPage(String first, String last, String other)
    {
        String screen = Phone.screen();
        assertTrue(screen, screen.indexOf(first) >= 0 && screen.indexOf(last) >= 0);
        assertTrue(screen, screen.indexOf(other) < 0);
    }

    @Test
    public void pagesTurnWithinBothEndsAndBackReturnsToMenu() throws Exception
    {
        Phone.startToMenu();
        // The menu has just been built, so fire opens Teams, its first item.
        Phone.press(Phone.FIRE);
        assertPage("Australia", "Zimbabwe", "Bangladesh");
        // Up on the first page leaves it unchanged. Likewise, 8 on the last page does nothing and
        // 2 goes back to the first page.
        Phone.press(Phone.UP);
        assertPage("Australia", "Zimbabwe", "Bangladesh");

        Phone.press(Phone.DOWN);
        assertPage("Bangladesh", "West Indies", "Australia");
        Phone.press('8');
        assertPage("Bangladesh", "West Indies", "Australia");
        Phone.press('2');
        assertPage("Australia", "Zimbabwe", "Bangladesh");

        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(Phone.screen().indexOf("Teams\nVenues\nCalendar\n") >= 0);
        // The Teams screen is kept from before, and it opens on the first page, which is where it
        // was left.
        Phone.press(Phone.FIRE);
        assertPage("Australia", "Zimbabwe", "Bangladesh");
    }
}
