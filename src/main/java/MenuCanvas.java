/*
 * Paints the main menu and its three screens on a single full-screen canvas, and routes the keys
 * to whichever screen is shown. clear builds the main menu list and shows it. open builds the
 * Teams and Calendar screens once and keeps them, but reloads the venue screen every time. Each
 * switch goes through show, which starts the engine's transition and clears the scroll range.
 * paint draws a white background, then the screen on show, then the header bar on top. Every key
 * ends with a repaint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas behind the main menu and its three screens. It paints the screen on show under the
 * header bar and hands it the keys.
 */
public final class MenuCanvas extends Canvas
{
    // Until the splash ends and clear() is called there is nothing to show but the header.
    private static final int NONE = -1;
    private static final int MENU = 0;
    private static final int TEAMS = 1;
    private static final int VENUES = 2;
    private static final int CALENDAR = 3;
    /**
     * The order must match the screen ids, because open receives selectedIndex + 1: index 0,
     * "Teams", opens 1, TEAMS.
     */
    private static final String menuItems[] = { "Teams", "Venues", "Calendar" };

    private MyMidlet midlet;
    private Font menuFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    /**
     * NONE matches no case in paint or keyPressed, so keys do nothing and only the header is
     * drawn.
     */
    private int screen = NONE;
    private TeamSelectScreen teamScreen;
    private VenueListScreen venueScreen;
    private CalendarScreen calendarScreen;

    public MenuCanvas(MyMidlet midlet)
    {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    /**
     * Drops the screens, so that each is built anew for the current screen size when opened.
     */
    public final void release()
    {
        teamScreen = null;
        venueScreen = null;
        calendarScreen = null;
    }

    /**
     * Back to the main menu list.
     */
    public final void clear()
    {
        // This replaces ScreenLayout.menuList, which the venue screen's list also uses, and the
        // new list starts with its first item selected. The list begins 20 pixels below the
        // header.
        ScreenLayout.buildList(menuItems, ScreenLayout.areaWidth, ScreenLayout.areaHeight, true, ScreenManager.headerHeight + 20);
        show(MENU);
    }

    private void show(int next)
    {
        screen = next;
        // After this, the menu ignores fire for transitionTime milliseconds.
        GameEngine.screenChanged();
        repaint();
    }

    private void open(int next)
    {
        // A screen kept from an earlier visit is shown as it was left. Only release forces a new
        // one to be built.
        if(next == TEAMS && teamScreen == null)
        {
            teamScreen = new TeamSelectScreen();
        }
        else if(next == VENUES)
        {
            if(venueScreen == null)
            {
                venueScreen = new VenueListScreen();
            }
            // The venue screen reloads on every open, even when it was already built.
            venueScreen.reload();
        }
        else if(next == CALENDAR && calendarScreen == null)
        {
            calendarScreen = new CalendarScreen(ScreenManager.headerHeight);
        }
        show(next);
    }

    protected final void paint(Graphics g)
    {
        // Every frame starts from the full canvas clip and a white background, so nothing from the
        // last screen is left showing.
        g.setClip(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        switch(screen)
        {
            case MENU:
                g.setFont(menuFont);
                ScreenLayout.menuList.paint(g);
                ScreenManager.drawSoftKeys(g, "Exit", null, null);
                break;
            case TEAMS:
                teamScreen.paintList(g);
                ScreenManager.drawSoftKeys(g, "Back", null, null);
                break;
            case VENUES:
                venueScreen.paint(g);
                break;
            case CALENDAR:
                calendarScreen.paintCalendar(g);
                break;
        }
        // The header is drawn last, so it covers any text that scrolled under it.
        ScreenManager.drawOverlay(g);
    }

    protected final void keyPressed(int key)
    {
        switch(screen)
        {
            case MENU:
                if(key == -7) // right soft key: Exit
                {
                    midlet.destroyApp(true);
                }
                else if((key == -5 || key == KEY_NUM5) && !GameEngine.isTransitioning())
                {
                    open(ScreenLayout.menuList.selectedIndex + 1);
                }
                else
                {
                    ScreenLayout.menuList.keyPressed(key);
                }
                break;
            case TEAMS:
                // The team screen draws no Back of its own, so it is handled here.
                if(key == -7)
                {
                    // goBack rebuilds and shows the main menu list, so the Teams screen stays
                    // built but is no longer shown.
                    ScreenManager.goBack();
                }
                else
                {
                    teamScreen.handleKey(key);
                }
                break;
            case VENUES:
                if(VenueListScreen.showingList)
                {
                    // The shared list moves its selection before venueScreen.handleKey receives
                    // the same key.
                    ScreenLayout.menuList.keyPressed(key);
                }
                venueScreen.handleKey(key);
                break;
            case CALENDAR:
                calendarScreen.keyPressed(key);
                break;
        }
        // The canvas is repainted after every key, including keys that no case handled.
        repaint();
    }
}
