/*
 * Keeps a selected day and month, starting from the device's current date, and draws that month as
 * a seven-column grid of day numbers. Arrow keys go through keyPressed to moveSel, which shifts
 * the zero-based calDate by a day or a week and crosses into the next or previous month within one
 * year. As it draws, paintCalendar sets showAlert and iKey for the selected day, so the View soft
 * key and a select press both depend on the last paint after a move. Opening an entry builds a
 * fresh TextScreen, which then paints and receives keys until the right soft key returns to the
 * grid.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Month calendar grid with highlighted days. Choosing a highlighted day opens its entry from
 * alertTexts in a TextScreen. showingGrid switches the screen between the grid and that text.
 */
public final class CalendarScreen
{
    /**
     * Indexed by Month, which follows Calendar.MONTH, so January is 0 and December 11.
     */
    private static String monthNames[];
    /**
     * Seven column headings drawn left to right from column 0; paintCalendar draws the first
     * heading and the day numbers in column 0 in red.
     */
    private static String weekDayNames[];
    /**
     * Days per month indexed by Month; February is always 28 here, whatever the year, and numDays
     * is copied from this table whenever Month changes.
     */
    private int daysInMonths[];
    /**
     * Column, 0 to 6, in which day 1 of each month is drawn; paintCalendar uses it both for the
     * starting x and for deciding where each row ends.
     */
    private int firstDay[];
    private int lineGap;
    private int start;
    private Font fontD;
    private int calColorD;
    private Font fontT;
    private int calColorT;
    private Font fontTitle;
    private int width;
    private int colWidth;
    private int rowHeight;
    private Calendar calendarObj;
    private boolean showingGrid;// true while the calendar grid is shown, false while an alert text is shown
    private TextScreen detailView;
    /**
     * Top of the title line; the weekday headings sit one fontT line plus 2 pixels below it.
     */
    private int y;
    public static String alertTexts[];
    /**
     * Selected day, zero-based; moveSel keeps it within 0 to numDays - 1.
     */
    private int calDate;
    private int Month;
    /**
     * numDays and firstDate cache the table entries for Month, so every change of Month must
     * reload both.
     */
    private int numDays;
    private int firstDate;
    private int year;
    /**
     * Flipped each time the selected cell is painted, so its outline alternates between black and
     * red on successive paints.
     */
    private boolean blinkCol;
    /**
     * Left edge of the cell being drawn; reset to 0 at the start of each new row.
     */
    private int x;
    /**
     * Top of the first row of day cells.
     */
    private int startY;
    /**
     * Set by paintCalendar when the selected day is a highlighted day; gates the View soft key and
     * the opening of the text.
     */
    private boolean showAlert;
    /**
     * Index into alertTexts for the selected day; meaningful only while showAlert is true.
     */
    private int iKey;

    static
    {
        monthNames = (new String[] {
            "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", 
            "November", "December"
        });
        weekDayNames = (new String[] {
            "S", "M", "T", "W", "T", "F", "S"
        });
        // One entry a highlighted day, in date order: date, matches and venues.
        alertTexts = (new String[] {
            "19 Feb, India vs Bangladesh, Mirpur",
            "20 Feb, New Zealand vs Kenya, Chennai; Sri Lanka vs Canada, Hambantota",
            "21 Feb, Australia vs Zimbabwe, Ahmedabad",
            "22 Feb, England vs Netherlands, Nagpur",
            "23 Feb, Pakistan vs Kenya, Hambantota",
            "24 Feb, South Africa vs West Indies, Delhi",
            "25 Feb, Australia vs New Zealand, Nagpur; Bangladesh vs Ireland, Mirpur",
            "26 Feb, Sri Lanka vs Pakistan, Colombo",
            "27 Feb, India vs England, Bangalore",
            "28 Feb, Zimbabwe vs Canada, Nagpur; West Indies vs Netherlands, Delhi",
            "1 Mar, Sri Lanka vs Kenya, Colombo",
            "2 Mar, England vs Ireland, Bangalore",
            "3 Mar, South Africa vs Netherlands, Mohali; Pakistan vs Canada, Colombo",
            "4 Mar, New Zealand vs Zimbabwe, Ahmedabad; Bangladesh vs West Indies, Mirpur",
            "5 Mar, Sri Lanka vs Australia, Colombo",
            "6 Mar, England vs South Africa, Chennai; India vs Ireland, Bangalore",
            "7 Mar, Kenya vs Canada, Delhi",
            "8 Mar, Pakistan vs New Zealand, Pallekele",
            "9 Mar, India vs Netherlands, Delhi",
            "10 Mar, Sri Lanka vs Zimbabwe, Pallekele",
            "11 Mar, Ireland vs West Indies, Mohali; Bangladesh vs England, Chittagong",
            "12 Mar, India vs South Africa, Nagpur",
            "13 Mar, New Zealand vs Canada, Mumbai; Australia vs Kenya, Bangalore",
            "14 Mar, Pakistan vs Zimbabwe, Pallekele; Bangladesh vs Netherlands, Chittagong",
            "15 Mar, South Africa vs Ireland, Kolkata",
            "16 Mar, Australia vs Canada, Bangalore",
            "17 Mar, England vs West Indies, Chennai",
            "18 Mar, Sri Lanka vs New Zealand, Mumbai; Ireland vs Netherlands, Kolkata",
            "19 Mar, Bangladesh vs South Africa, Mirpur; Australia vs Pakistan, Colombo",
            "20 Mar, Zimbabwe vs Kenya, Kolkata; India vs West Indies, Chennai",
            "23 Mar, Quarter-final 1, Mirpur",
            "24 Mar, Quarter-final 2, Ahmedabad",
            "25 Mar, Quarter-final 3, Mirpur",
            "26 Mar, Quarter-final 4, Colombo",
            "29 Mar, Semi-final 1, Colombo",
            "30 Mar, Semi-final 2, Mohali",
            "2 Apr, Final, Mumbai"
        });
    }

    /**
     * ScreenManager.screenWidth, screenHeight and headerHeight must already be set, since the
     * layout below is computed from them once and never recomputed.
     */
    public CalendarScreen(int i)
    {
        daysInMonths = (new int[] {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 
            30, 31
        });
        firstDay = (new int[] {
            6, 2, 2, 5, 0, 3, 5, 1, 4, 6, 
            2, 4
        });
        lineGap = 1;
        start = 0;
        fontD = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        calColorD = 0x3399;
        fontT = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        calColorT = 0x3300ff;
        fontTitle = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        width = 0;
        colWidth = 0;
        rowHeight = 0;
        calendarObj = null;
        showingGrid = true;
        calDate = 0;
        Month = 0;
        numDays = 0;
        firstDate = 0;
        year = 0;
        blinkCol = true;
        x = 0;
        startY = 0;
        showAlert = false;
        iKey = 0;
        // Current date and time in the default time zone; only its day, month and year are read
        // below.
        calendarObj = Calendar.getInstance();
        y = i;
        detailView = new TextScreen();
        detailView.setup("Calender detail", ScreenManager.screenWidth, ScreenManager.screenHeight, ScreenManager.headerHeight);
        // Integer division drops the remainder, so the grid can be a little narrower than the
        // screen: with a screen width of 240, colWidth is 34 and width becomes 238.
        colWidth = ScreenManager.screenWidth / 7;
        y = ScreenManager.headerHeight + 5;
        // Leaves two fontT lines, one for the month title and one for the weekday headings, above
        // the first row.
        startY = y + 2 * fontT.getHeight();
        // The space below the title and weekday rows, minus one font line at the bottom, is split
        // into seven rows. Example: height 320, header 30 and font 16 give startY 67, a space of
        // 237 and rowHeight 33.
        rowHeight = (ScreenManager.screenHeight - fontT.getHeight() - startY) / 7;
        width = 7 * colWidth;
        // calDate is zero-based, so the 1st is 0, and Month runs from 0 to 11.
        calDate = calendarObj.get(Calendar.DAY_OF_MONTH) - 1;
        Month = calendarObj.get(Calendar.MONTH);
        // numDays and firstDate come from the fixed tables, so they do not depend on the year read
        // next.
        numDays = daysInMonths[Month];
        firstDate = firstDay[Month];
        year = calendarObj.get(Calendar.YEAR);
    }

    /**
     * Keys drive the grid while it is shown. While the text is shown, every key is also passed to
     * detailView after the switch, so a select that just opened the text reaches it too.
     */
    public final void keyPressed(int i)
    {
        switch (i)
        {
        	case -2: // down
				// A first down press marks down as pressed when GameEngine can scroll down, and a
				// press while it is already marked clears both flags; the selection moves a week
				// in every case.
				if(GameEngine.canScrollDown() && !GameEngine.isDownPressed())
				{
					GameEngine.setDownPressed(true);
					GameEngine.setUpPressed(false);
				}
				else if(GameEngine.isDownPressed())
				{
					GameEngine.setUpPressed(false);
					GameEngine.setDownPressed(false);
				}
				// Has no effect while the text is shown, since moveSel returns at once then.
				moveSel(7);
				break;
			case -1: // up
				// Mirrors the down case with the up flag and a move of one week back.
				if(GameEngine.canScrollUp() && !GameEngine.isUpPressed())
				{
					GameEngine.setUpPressed(true);
					GameEngine.setDownPressed(false);
				}
				else if(GameEngine.isUpPressed())
				{
					GameEngine.setUpPressed(false);
					GameEngine.setDownPressed(false);
				}
				moveSel(-7);
				break;
			case -3: // left
				moveSel(-1);
				break;
			case -4: // right
				moveSel(1);
				break;

            case -7: // right soft key
                // From the text this only returns to the grid and stays on this screen; from the
                // grid it clears TextScreen.active and leaves through ScreenManager.goBack.
                if(!showingGrid)
                {
                    showingGrid = true;
                } else
                if(showingGrid)
                {
                	 TextScreen.active = false;
                    ScreenManager.goBack();
                }
                // Any held arrow state is cleared on either path.
                if(GameEngine.isArrowPressed())
                {
					GameEngine.setUpPressed(false);
					GameEngine.setDownPressed(false);
                }
                
                break;

			case -5: // select
			case -6: // left soft key
                // showAlert and iKey were set by the last paintCalendar, so the text opened is the
                // one for the day that paint showed as selected.
                if(showingGrid && showAlert)
                {
                	TextScreen.active = true;
                    String s1 = alertTexts[iKey];
                    try
                    {
                        System.out.println("Calender Line =" + s1);
                        detailView = null;
                        // A new view is built for each opening, so no scroll position or text from
                        // an earlier entry remains.
                        detailView = new TextScreen();
                        detailView.setBounds(ScreenManager.screenWidth, ScreenManager.screenHeight, 25);
                        detailView.setText(s1, true);
                    }
                    catch(Exception e)
                    {
                        System.out.println("Exception in setString = " + e);
                    }
                    // Runs after the catch too, so the screen switches to the text view even when
                    // setText throws.
                    showingGrid = false;
                }
                break;
        }
        if(!showingGrid)
        {
            // A right soft key that has just returned to the grid is not passed on, because
            // showingGrid is true again by then.
            detailView.keyPressed(i);
        }
    }

    /**
     * Moves the selection by i days; only 1, -1, 7 and -7 change calDate, and any other value
     * leaves it as it is.
     */
    private void moveSel(int i)
    {
    	int j;
        if(!showingGrid)
        {
            return;
        }
        // The old day is kept so a move past either end of the year can be undone.
        j = calDate;
        if(i == 1)
        {
            calDate++;
        } else
        if(i == -1)
        {
            calDate--;
        } else
        if(i == 7)
        {
            calDate = calDate + 7;
        } else
        if(i == -7)
        {
            calDate = calDate - 7;
        }
        // Past the last day the selection goes to the 1st of the next month instead of carrying
        // the remainder: 28 Jan is calDate 27, plus 7 gives 34, which is at least 31, so the
        // result is 1 Feb. In December the move is undone.
        if(calDate >= numDays)
        {
            if(Month != 11)
            {
                calDate = 0;
                if(Month < 11)
                {
                    Month++;
                }
                numDays = daysInMonths[Month];
                firstDate = firstDay[Month];
            } else
            {
                calDate = j;
            }
        }
        // Before the first day the selection goes to the last day of the previous month: 3 Mar is
        // calDate 2, minus 7 gives -5, so the result is calDate 27, which is 28 Feb. In January
        // the move is undone.
        if(calDate < 0)
        {
            if(Month != 0)
            {
                if(Month > 0)
                {
                    Month--;
                }
                calDate = daysInMonths[Month] - 1;
                numDays = daysInMonths[Month];
                firstDate = firstDay[Month];
            } else
            {
                calDate = j;
            }
        }
    }

    public final void paintCalendar(Graphics g)
    {
        if(showingGrid)
        {
            g.setFont(fontTitle);
            // Cells are colWidth + 1 wide, counting a 1-pixel gap, so with firstDate 2 and
            // colWidth 34 day 1 starts at x 70.
            x = firstDate * (colWidth + 1);
            int rowY = startY;
            int dayNameX = 0;
            g.setFont(fontT);
            g.setColor(calColorT);
            g.drawString(monthNames[Month] + " " + year, width / 2, y, Graphics.TOP | Graphics.HCENTER);
            for(int i = 0; i < numDays; i++)
            {
                // The headings are drawn during the first seven passes of the loop; every month
                // has at least 28 days, so all seven appear.
                if(i < 7)
                {
                    if(i == 0)
                    {
                        g.setColor(255, 0, 0);
                    } else
                    {
                        g.setColor(calColorD);
                    }
                    g.setFont(fontT);
                    g.drawString(weekDayNames[i], dayNameX + colWidth / 2, y + fontT.getHeight() + 2, Graphics.TOP | Graphics.LEFT);
                    dayNameX += colWidth + 1;
                }
                // True for 19 to 28 February, 1 to 20 March, 23 to 26, 29 and 30 March, and 2
                // April, the same days that have entries in alertTexts; the year is not checked.
                if(i > 17 && i <= 27 && Month == 1 || i >= 0 && i < 20 && Month == 2 || i == 22 && Month == 2 || i == 23 && Month == 2 || i == 24 && Month == 2 || i == 25 && Month == 2 || i == 28 && Month == 2 || i == 29 && Month == 2 || i == 1 && Month == 3)
                {
                    g.setColor(0x99cc33);
                    // Fills the cell inset by 2 pixels at each side and shifted 8 pixels down.
                    g.fillRect(x + 2, rowY + 8, colWidth - 4, rowHeight - 2);
                }
                System.out.println("value of before i=== " + i);
                g.setFont(fontD);
                // Outline of the selected day; its colour is chosen by blinkCol, which this branch
                // flips.
                if(i == calDate)
                {
                    if(blinkCol)
                    {
                        g.setColor(0);
                        blinkCol = false;
                    } else
                    if(!blinkCol)
                    {
                        g.setColor(0xff0200);
                        blinkCol = true;
                    }
                    g.drawRoundRect(x, rowY + 6, colWidth, rowHeight, 2, 2);
                }
                // Day numbers in the first column, where x is 0, are red like the first heading.
                if(x == 0)
                {
                    g.setColor(255, 0, 0);
                } else
                {
                    g.setColor(0);
                }
                g.drawString(String.valueOf(i + 1), x + colWidth / 2, rowY + rowHeight / 2, Graphics.TOP | Graphics.HCENTER);
                // a selected match day maps to its entry in alertTexts
                if(calDate > 17 && calDate <= 27 && Month == 1 || calDate >= 0 && calDate < 20 && Month == 2 || calDate == 22 && Month == 2 || calDate == 23 && Month == 2 || calDate == 24 && Month == 2 || calDate == 25 && Month == 2 || calDate == 28 && Month == 2 || calDate == 29 && Month == 2 || calDate == 1 && Month == 3)
                {
                    System.out.println("value of after i=== " + i);
                    System.out.println("alertid = " + iKey + "seletedMoth = " + Month + "selectedDate = " + calDate);
                    showAlert = true;
                    // This tests calDate, not i, so every pass of the loop reaches the same
                    // result; the values left after the loop are what keyPressed and the soft keys
                    // use.
                    if(Month == 1)
                    {
                        // Entries run in date order: 19 Feb, calDate 18, gives 0 and 28 Feb gives
                        // 9.
                        iKey = calDate - 18;
                        System.out.println("ALert Id===    " + iKey);
                    } else
                    if(Month == 2)
                    {
                        if(calDate < 20)
                        {
                            // 1 Mar, calDate 0, gives 10 and 20 Mar, calDate 19, gives 29; the
                            // later March days take the fixed indices 30 to 35.
                            iKey = calDate + 10;
                            System.out.println("ALert Id===    " + iKey);
                        } else
                        if(calDate == 22)
                        {
                            iKey = 30;
                        } else
                        if(calDate == 23)
                        {
                            iKey = 31;
                        } else
                        if(calDate == 24)
                        {
                            iKey = 32;
                        } else
                        if(calDate == 25)
                        {
                            iKey = 33;
                        } else
                        if(calDate == 28)
                        {
                            iKey = 34;
                        } else
                        if(calDate == 29)
                        {
                            iKey = 35;
                        }
                    } else
                    if(Month == 3)
                    {
                        // 2 April is the only highlighted day in April and takes the last entry,
                        // 36.
                        iKey = 36;
                    }
                } else
                {
                    showAlert = false;
                }
                x += colWidth + 1;
                // Starts a new row after the last column of a week.
                if((i + 1 + firstDate) % 7 == 0)
                {
                    // Rows are rowHeight + 1 apart, counting a 1-pixel gap.
                    rowY += rowHeight + 1;
                    x = 0;
                }
            }
            // year is read once in the constructor and navigation never changes it, so this notice
            // depends only on the device date; the highlights and texts stay the same for any
            // year.
            if(year != 2011)
            {
                g.drawString("World Cup Calender", (ScreenManager.screenWidth/2), (ScreenManager.screenHeight - 40), Graphics.TOP | Graphics.HCENTER); 
                g.drawString("only Valid for 2011", (ScreenManager.screenWidth/2), (ScreenManager.screenHeight - 20), Graphics.TOP | Graphics.HCENTER); 
            }
            // Offers View only when the selection has a text to open.
            if(showAlert)
            {
                ScreenManager.drawSoftKeys(g, "Back", "View", null);
            } else
            {
                ScreenManager.drawSoftKeys(g, "Back", null, null);
            }
      
		} else if(!showingGrid)
		{
		// In text mode the grid is not drawn; detailView paints first, then the soft keys and
		// overlay are drawn over it.
		detailView.paint(g);
		ScreenManager.drawSoftKeys(g, "Back", null, null);
		ScreenManager.drawOverlay(g);
        }
    }
}
