/*
 * Shows a two-mode venue screen: a list of venue names drawn through ScreenLayout.menuList, and a
 * scrollable text view of the chosen venue's description. The static showingList flag picks the
 * mode for both paint and handleKey, and because it is static it is shared across instances and
 * keeps its value between visits. Selecting with fire or 5 looks up the description at the list's
 * selectedIndex, builds a new TextScreen for it and flips to detail mode; the right soft key flips
 * back or leaves the screen. reload feeds the names to ScreenLayout.buildList, so names and
 * descriptions must stay in the same order.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class VenueListScreen
{

    /**
     * Thirteen names, index-aligned with venueDescriptions: entry i here labels the description at
     * index i, because handleKey reads the description by the list's selected index.
     */
    private String venueNames[] = 
    { 
        "India-Kolkata(Eden Gradens)",				
	"India-Delhi (Feorz Shah Kotla) ",
	"India-Bangalore(M Chinnaswamy)",
	"India-Chennai( MA Chidambaram)",
	"India-Mohali(Punjab Cricket Asso.)",
	"India-Ahmedabad(Sardar Patel)",
	"India-Nagpur(Vidarbha)",
	"India-Mumbai(Wankhede)",
	"Sri Lanka-Pallekele(Pallekele International)",
 		 "Sri Lanka-Hambantota (Mahinda Rajapaksa)",
	"Sri Lanka Colombo(R Premadasa)",
	"Bangladesh-Chittagong(Zohur Ahmad Chow.)",
	"Bangladesh-Mirpur(Sher e Bangla)"
   };
  
    /**
     * Starts true, so the first paint shows the list; within this class only handleKey changes it.
     */
    public static boolean showingList = true;
    /**
     * Text view for detail mode; replaced with a new TextScreen on every selection.
     */
    private TextScreen detailView;
    /**
     * Each string is passed whole to TextScreen.setText together with ScreenLayout's area size and
     * text style; reordering or dropping one entry shifts every venue after it onto the wrong
     * name.
     */
    private String venueDescriptions[] = { 
"Eden Gardens Established in 1864, and expected to hold "
+ "82,000 people following renovations that are expected to be completed "
+ "before the start of the 2011 World Cup. The stadium is located in the "
+ "Binoy Badal Dinesh Bag area of the city. The first recorded "
+ "The first Test match  at the venue was held in 1934, and the first One Day "
+ "International in  1987. #  ", 
"The Feroz Shah Kotla was established as a cricket ground in 1883. The first Test "
+ "match at this venue was played on November 10, 1948 when India took on the West Indies."
+ " Anil Kumble took 10 wickets in an inning on this ground in  1999. #  ",
"The M. Chinnaswamy Stadium, located in Bangalore, Karnataka, "
   + "is one of the premier cricket stadiums of India. The first Test "
   + "played at this stadium was on 22-29 November 1974. Incidentally, "
   +"this was the d\u00e9but Test match for the West Indian batting giants Viv Richards "
   +"and Gordon Greenidge. The stadium was first used for First-class cricket matches "
   + "during the 1972-73 season. It earned Test status during the 1974-75 season when the "
   +"West Indies toured  India. #  ", 
"The M. A. Chidambaram Stadium is a cricket stadium in Chennai , India, named after M. A. Chidambaram, "
   + "the former President of BCCI and the Tamil Nadu Cricket Association. This stadium is where the Indian"
   +" cricket team won its first ever Test victory here in 1952 against  England. #  ", 
"The Punjab Cricket Association Stadium is located at Mohali, just outside the city of Chandigarh. "
   +"It is popularly referred to as the Mohali Stadium. It is popularly referred to as the Mohali Stadium."
   +"The first Test match here was held the following season, between India and West Indies on December 10, "
   + "1994. One of the most famous one-day matches on this ground was a thrilling Cricket World Cup semi-final"
   +" encounter between Australia and West Indies in  1996. #  ", 
"Sardar Patel Stadium is one of the premier Cricket stadiums of India located in the Motera locality of "
   +"Ahmedabad  This stadium is commonly called Motera Stadium It is the largest stadium in the state of "
   +"Gujarat, and has an official capacity of 54,000 spectators. As of May 2010, the Motera stadium has played"
   +" host to 19 ODI matches. In India, only Eden Gardens (22 ODI Matches) has hosted more ODI matches than "
   +"Motera Stadium this stadium have a Iron Bull at the the  entrance. #  ", 
   
"The Vidharba Cricket Association Ground was a Test cricket ground in the city of Nagpur, Maharashtra, "
   +"India. The ground is known as the VCA Ground and belongs to the Central Zone. The first match was played"
   +" here on October 3, 1969.A new stadium called Vidarbha Cricket Association Stadium was built with international"
   +" standards and opened with India and Australian Test match in November,  2008. #  ",
	  
"The Wankhede Stadium is a cricket stadium in the Indian city of Mumbai."
+"This became severe after the Test between India and England in 1973. At the initiative of S. K. Wankhede, "
+"a politician and the secretary of the Mumbai Cricket Association. The stadium has a capacity of 45,000 "
+"and is always in contention to host an international match in  India. #  ", 
	  
	  
"Pallekele International Cricket Stadium is one of the newest cricket stadiums (Established  in 2009) "
+"in Sri Lanka and the newest in the city of Kandy. It has been built for the 2011 Cricket World Cup. The "
+"first Test Cricket match scheduled be played at the stadium will be between Sri Lanka and the West Indies "
+"from December 1 to December 5, 2010. The first One Day International match at the venue will be played between "
+"New Zealand and Pakistan on 8 March 2011. Pallekele is also the host for the Kandurata cricket  team. #  ", 
	  
	  
"Mahinda Rajapaksa International Cricket Stadium is a new cricket stadium in Hambantota, Sri Lanka. "
+"It is built for the 2011 Cricket World Cup and will host two matches. The first official international match "
+"would be between Sri Lanka and Canada on 20 February, 2011. A total of two matches will be played at the "
+"venue during the World Cup.. The stadium will have a capacity of 35,000 people  #  ", 
	  
"R. Premadasa Stadium  is a cricket stadium situated on Khettarama Road, "
+"Maligawatta, Colombo, Sri Lanka. The stadium was, prior to June 1994, "
+"known as the Khettarama Cricket Stadium and is today one of the main venues "
+"in which the Sri Lankan cricket team  play. #  ", 
	  
	  
"Chittagong Divisional Stadium, currently known as Zohur Ahmed Chowdhury "
+"Stadium and previously known as Bir Shrestha Shahid Ruhul Amin Stadium, "
+"is a sports venue located in the city of Chittagong in south-eastern Bangladesh."
+"It became a Test cricket venue on February 27, 2006 when it hosted a Test match "
+"between Sri Lanka and Bangladesh.                                                                      ", 

"The Shere Bangla National Cricket Stadium, named after AK Fazlul Haque, one of "
+"the country's most renowned leaders and freedom fighters in the 1940s.The most "
+"striking feature of this ground is the drainage facility which is probably the "
+"best in the subcontinent. The ground was originally built for football and "
+"athletics and was rectangular in  shape. #  "
	  
	  
	  
	  };
	  
	  
	  /**
	   * Set on the Graphics at the start of every paint, before either mode draws.
	   */
	  private Font font = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
 
   
    /**
     * Prepares a view with the first description so detail mode has a non-null view to paint and
     * forward keys to before any selection; ScreenLayout's area size and text style are read at
     * construction time.
     */
    public VenueListScreen()
    {
    	detailView = new TextScreen();
		detailView.setText(venueDescriptions[0], ScreenLayout.areaWidth , ScreenLayout.areaHeight ,  ScreenLayout.textStyle  );
    }

    /**
     * List mode labels the soft keys Back and Details; detail mode shows only Back and adds the
     * scroll indicator.
     */
    final void paint(Graphics g)
    {
         g.setFont(font);
         if (showingList) {
            ScreenLayout.menuList.paint(g);
            ScreenLayout.drawSoftKeys(g, "Back", null, "Details");
            
        } 
        else 
         if (!showingList) {
            detailView.paint(g);
            ScreenLayout.drawSoftKeys(g, "Back", null, null);
       		ScreenLayout.drawScrollIndicator(g);
        }
    }

	final void handleKey(int keyCode)
    {
        switch (keyCode)
        {
            case -5: // fire
            case Canvas.KEY_NUM5:
        // Selection is ignored while the engine reports paused or transitioning, so the mode stays
        // unchanged during those states.
        if(!GameEngine.isPaused()  && ! GameEngine.isTransitioning() ){
            if (showingList) {
            	// For example, with the third item highlighted, selectedIndex is 2 and the
            	// Bangalore description at index 2 is shown.
            	String s = venueDescriptions[ScreenLayout.menuList.selectedIndex];
                detailView = null;
                detailView = new TextScreen();
                detailView.setText(s  , ScreenLayout.areaWidth , ScreenLayout.areaHeight ,  ScreenLayout.textStyle  );
                 // Flipping the flag here also makes the forwarding step at the end of this method
                 // pass this same key press to the new view.
                 showingList=false;
                reload();
            }}
            break;

        case -7: // right soft key
             // In detail mode this press only returns to the list; the break stops it from also
             // reaching goBack below, and since showingList is now true the key is not forwarded
             // to the text view.
             if (!showingList) {
                showingList = true;
                break;
            }
            // Reached only when the list was already showing, so Back leaves this screen through
            // ScreenLayout.goBack.
            if (showingList)
               ScreenLayout.goBack();
            break;
           
        }
       // Every other key goes to the text view while it is showing; for example, pressing 5 on a
       // venue first builds the view, then delivers that same 5 to it.
       if (!showingList) {
             detailView.keyPressed(keyCode);
        }
    }
     /**
      * Public, so other classes can rebuild the shared list with this screen's venue names and the
      * fixed options passed here.
      */
     public final void reload() 
     {      
        ScreenLayout.buildList( venueNames, ScreenLayout.areaWidth, ScreenLayout.areaHeight, false, 60);
        
     }
}
