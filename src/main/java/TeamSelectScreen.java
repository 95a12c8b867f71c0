/*
 * Shows a list of teams in pages of seven beside a column of page buttons taken from GameConfig.
 * selectedIndex, running from 1 to maxIndex, picks both the highlighted button and the page.
 * handleKey moves it with the up and down keys and sets GameEngine's scroll flags, and paintList
 * draws the buttons, a frame around the selected one, and the page's names with their flags.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class TeamSelectScreen
{

	private int listTopOffset; 
	private String teamNames[];
	private int fixtureIds[];
	private Font font;
	private int maxIndex;
	private int listStartY;
	private int selectedIndex;
	private int listHeight;
	private int listWidth;
	private boolean upPressed;
	private boolean downPressed;

    public TeamSelectScreen()
    {
		teamNames = (new String[]
                        {
						"Pakistan", "Bangladesh", "Australia", "Sri Lanka", "New Zealand","Zimbabwe", "South Africa", 
						"India", "Kenya", "West Indies","England", "Ireland", "Netherlands","Canada"
                        });
		 
		// This second array replaces the first and is the order paintList uses.
		teamNames = (new String[]{
				"Australia", "Canada","Kenya", "New Zealand","Pakistan", "Sri Lanka","Zimbabwe", "Bangladesh","England",
				"India","Ireland", "Netherlands"," South Africa", "West Indies"
		});
				 
		 // paintList reads only its length, as a bound on the team index.
		 fixtureIds= new int[]{ 16,11,28,6,5,23,7,18,2,31,1,12,10,9,4,14,15,29,30,17,26,27,19,8,13,3,25,31,20,24,22,21};						 
		listTopOffset = 20;
		selectedIndex = 1;
		listHeight = 20;
		listWidth = 20;
		// Two pages of seven cover all fourteen teams.
		maxIndex = 2;
        upPressed = false;
        downPressed = false;
        font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		listWidth = GameConfig.buttonWidth;
		// Both the list top and the first button position sit 5 pixels below the header.
		listStartY = listTopOffset = ScreenManager.headerHeight + 5;
		listHeight = ScreenManager.screenHeight - font.getHeight() - listTopOffset;
		GameConfig.setMargins(25, 25);
		System.out.println("height = "+listHeight+"initialTopY"+listStartY);
    }

	final void paintList(Graphics g)
	{
	    g.setFont(font);

		int startTopY = listStartY;
		int x = listWidth;
		int flagY = listTopOffset + 5;
		
		g.setColor(0xB8143C);
		g.drawRect(2, startTopY+5, x + 10 , 55);
		for(int i=0;i<GameConfig.buttons.length;i++){
			
			if(GameConfig.buttons[i] != null) 
			{
				if(i == selectedIndex-1)
				{
					g.drawImage(GameConfig.selectedButtons[i], 5,flagY-3, 0);
				}
				else{
					g.drawImage(GameConfig.buttons[i], 5,flagY, 0);
				}
				
				flagY += (GameConfig.buttons[i].getHeight())+2;
			}
		}
		// Assumes every button is as tall as buttons[0].
		int y = startTopY + ((selectedIndex-1)*(GameConfig.buttons[0].getHeight()+2));		
		g.setColor(0, 0, 0);
		g.drawRect(4, y + 5, x + 5, 27);
		
		int teamNameY = startTopY + 5;
		// Page start: selectedIndex 1 shows teams 0 to 6, and 2 shows teams 7 to 13.
		int p = (selectedIndex - 1) * 7;		
		
		g.setColor(0);
		
		// flagImage[i] is drawn beside teamNames[i], so this order follows teamNames.
		Image []flagImage =
		{FlagImages.flags[2],FlagImages.flags[13],FlagImages.flags[8], FlagImages.flags[4],FlagImages.flags[0],FlagImages.flags[3],FlagImages.flags[5],FlagImages.flags[1],
				FlagImages.flags[10],FlagImages.flags[7],FlagImages.flags[11], FlagImages.flags[12],FlagImages.flags[6],FlagImages.flags[9]};
		System.out.println("flagImage.length%%%%%%%%%%%%%%%%%%%" + flagImage.length);
		for(int i=p;i<(p+7);i++){
			if(i < teamNames.length && i < fixtureIds.length)
			{
				g.drawString(teamNames[i], 85, teamNameY, Graphics.TOP | Graphics.LEFT);
				
				if(flagImage[i] != null) {
					 g.drawImage(flagImage[i], 50,teamNameY, Graphics.TOP | Graphics.LEFT);
				}
			}
			// The next name goes one flag height plus 1 pixel lower.
			teamNameY = teamNameY + flagImage[i].getHeight()+1;
		}
	}
	
    protected final void handleKey(int i)
    {
    	switch(i)
    	{
    	case -2:
    	// '8' and '2' are the numeric keys, whose key codes are their character values.
    	case '8':
			if(GameEngine.canScrollDown())
			{
				GameEngine.setDownPressed(true);
				GameEngine.setUpPressed(false);
			}
			// selectedIndex stops at maxIndex; the up case stops it at 1.
			if(selectedIndex < maxIndex) {
				selectedIndex++;
			}
			upPressed = false;
			break;
	      
		case -1:
		case '2':
			if(GameEngine.canScrollUp())
			{
				GameEngine.setDownPressed(false);
				GameEngine.setUpPressed(true);
			}
			if( selectedIndex >1) {
				selectedIndex--;
			}
			downPressed = false;
    	}

    }
}
