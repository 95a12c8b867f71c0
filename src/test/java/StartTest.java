/*
 * Follows a single run from start to finish: the splash canvas, the handover to the menu, opening
 * Venues and Teams, and a pause and restart that must leave the Teams screen showing.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest
{
    @Test
    public void splashHandsOverToMenuWhoseKeysOpenScreens() throws Exception
    {
        Phone.start();
        // This waits up to 50 × 50 ms for the first screen to become current.
        for(int i = 0; i < 50 && Phone.current() == null; i++)
        {
            Thread.sleep(50);
        }
        assertTrue(Phone.current() instanceof GameCanvas);

        Phone.waitForMenu();
        String menu = Phone.screen();
        assertTrue(menu, menu.indexOf("Teams\nVenues\nCalendar\n") >= 0 && menu.indexOf("Exit") >= 0);

        // Down then fire opens Venues.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen().indexOf("India-Kolkata(Eden Gradens)") >= 0);
        // The right soft key goes back to the menu, which is rebuilt with Teams selected, so the 5
        // key opens Teams.
        Phone.press(Phone.RIGHT_SOFT);
        Phone.press('5');
        assertTrue(Phone.screen().indexOf("Australia") >= 0);

        // Paused and resumed, as when the window is minimised and restored, the screen stays.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Phone.settle();
        assertSame(MyMidlet.menuCanvas, Phone.current());
        assertTrue(Phone.screen().indexOf("Australia") >= 0);
    }
}
