/*
 * Drives CalendarScreen through the emulator, both by real key presses on the menu canvas and by
 * calling a separate CalendarScreen directly. Its painted text comes back as lines, with the
 * selected day in brackets. The checks cover moving across month ends, the stops at both ends of
 * the year, where the days fall in the grid, how a match day opens its fixtures, and the arrow
 * flags.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class CalendarTest
{
    @BeforeClass
    public static void openMenu() throws Exception
    {
        // This runs once for the class, so every test starts with the phone already on the main
        // menu.
        Phone.startToMenu();
    }

    private static String paint(CalendarScreen calendar)
    {
        Phone.Recorder g = new Phone.Recorder();
        calendar.paintCalendar(g);
        // Returns one line per drawn string, with the selected day in brackets.
        return g.text.toString();
    }

    // Whatever today is, up stops in January and left then stops at its first day.
    private static CalendarScreen onFirstOfJanuary()
    {
        // Each helper call builds its own screen, so direct key calls never disturb the calendar
        // the phone is showing.
        CalendarScreen calendar = new CalendarScreen(ScreenManager.headerHeight);
        for(int i = 0; i < 60; i++)
        {
            calendar.keyPressed(Phone.UP);
        }
        for(int i = 0; i < 7; i++)
        {
            calendar.keyPressed(Phone.LEFT);
        }
        return calendar;
    }

    @Test
    public void aMatchDayOpensItsFixturesAndBackLeadsToMenu() throws Exception
    {
        // Two downs from the first item, Teams, reach Calendar.
        Phone.press(Phone.DOWN, 2);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.UP, 60);
        Phone.press(Phone.LEFT, 7);
        // Jan 1 + 4 weeks, then Feb 1 + 3 weeks, then Mar 1 + 4 weeks is 29 March.
        Phone.press(Phone.DOWN, 13);
        // Moving right goes from 29 to 30 March. The grid must then show the day selected and
        // offer View.
        Phone.press(Phone.RIGHT);
        String grid = Phone.screen();
        assertTrue(grid, grid.indexOf("March") >= 0 && grid.indexOf("[30]") >= 0 && grid.indexOf("View") >= 0);

        // The left soft key opens the day's fixtures. The first right soft key returns to the
        // grid, and the second returns to the main menu.
        Phone.press(Phone.LEFT_SOFT);
        assertTrue(Phone.screen().indexOf("30 Mar, Semi-final 2, Mohali\nBack") >= 0);
        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(Phone.screen().indexOf("[30]") >= 0);
        Phone.press(Phone.RIGHT_SOFT);
        assertTrue(Phone.screen().indexOf("Teams\nVenues\nCalendar\n") >= 0);
    }

    @Test
    public void selectionCrossesMonthEndsAndStopsAtTheYearsEnds()
    {
        // One more left on 1 January must leave the selection where it is.
        CalendarScreen calendar = onFirstOfJanuary();
        calendar.keyPressed(Phone.LEFT);
        assertTrue(paint(calendar).startsWith("January"));
        assertTrue(paint(calendar).indexOf("[1]") >= 0);

        // The fifth down moves past January's last week, and the test expects 1 February. From
        // there, left goes back to 31 January.
        calendar.keyPressed(Phone.DOWN);
        calendar.keyPressed(Phone.DOWN);
        calendar.keyPressed(Phone.DOWN);
        calendar.keyPressed(Phone.DOWN);
        calendar.keyPressed(Phone.DOWN);
        assertTrue(paint(calendar).startsWith("February"));
        assertTrue(paint(calendar).indexOf("[1]") >= 0);
        calendar.keyPressed(Phone.LEFT);
        assertTrue(paint(calendar).startsWith("January"));
        assertTrue(paint(calendar).indexOf("[31]") >= 0);

        // Sixty downs and eight rights go well past the end of the year, and the selection must
        // stop on 31 December.
        for(int i = 0; i < 60; i++)
        {
            calendar.keyPressed(Phone.DOWN);
        }
        for(int i = 0; i < 8; i++)
        {
            calendar.keyPressed(Phone.RIGHT);
        }
        String december = paint(calendar);
        assertTrue(december, december.startsWith("December") && december.indexOf("[31]") >= 0);
    }

    @Test
    public void aMonthStartingInTheLastColumnGoesOnWithDayTwoInTheFirst()
    {
        Phone.Recorder g = new Phone.Recorder();
        onFirstOfJanuary().paintCalendar(g);
        // The places are the {x, y} of each day's number. Day 2 lies on a lower row than day 1 and
        // in the same column as day 9, so it opens the next row.
        int[] one = (int[]) g.places.get("1"), two = (int[]) g.places.get("2"), nine = (int[]) g.places.get("9");
        assertTrue(two[1] > one[1] && two[0] == nine[0]);
    }

    @Test
    public void aDayWithoutMatchOffersNoView()
    {
        CalendarScreen calendar = onFirstOfJanuary();
        assertTrue(paint(calendar).indexOf("View") < 0);
        // Neither the left soft key nor fire changes anything on a day with no match.
        calendar.keyPressed(Phone.LEFT_SOFT);
        calendar.keyPressed(Phone.FIRE);
        assertTrue(paint(calendar).startsWith("January"));
    }

    @Test
    public void upAndDownToggleTheArrowFlagsWhileTheTextCanScroll()
    {
        CalendarScreen calendar = onFirstOfJanuary();
        // A range of (10, 50) lets the text scroll both ways. Each arrow then turns its own flag
        // on and off, and turning one on clears the other.
        GameEngine.setScrollRange(10, 50);
        calendar.keyPressed(Phone.DOWN);
        assertTrue(GameEngine.isDownPressed() && !GameEngine.isUpPressed());
        calendar.keyPressed(Phone.DOWN);
        assertFalse(GameEngine.isArrowPressed());
        calendar.keyPressed(Phone.UP);
        assertTrue(GameEngine.isUpPressed() && !GameEngine.isDownPressed());
        calendar.keyPressed(Phone.UP);
        assertFalse(GameEngine.isArrowPressed());
    }
}
