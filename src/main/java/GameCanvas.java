/*
 * Splash canvas that paints a logo centred on black while a timer drives a start-up sequence.
 * RepaintTask raises tickCount and repaints every 500 ms; when a paint sees tickCount at 4 it sets
 * GameConfig.started and builds GameConfig, and the fifth paint after that stops the timer, calls
 * MyMidlet.releaseAll and starts GameEngine. The constructor also publishes the screen size to
 * ScreenManager and opens the save store.
 */
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas
{



    private int height;
    private int width;
    private Image logo;
    /**
     * Counts paints once GameConfig.started is true; the hand-off runs when it reaches exactly 5,
     * so only once.
     */
    private int numberFrames = 0;
    /**
     * Package-visible so RepaintTask can advance it.
     */
    int tickCount = 0;
    private MyMidlet mainMidlet;
  
    private TextScreen logox;
    public boolean splashOn;
    private SaveStore rs;
    private static String strPlat = "";
    /**
     * Set when the first nine characters of the platform property match a fixed model prefix; it
     * changes how the left soft key sets temp.
     */
    private static boolean Nokia = false;
	private Timer timer;
	private Font f14;
	private int spacing = 1;
    private boolean temp;

    public GameCanvas(MyMidlet mainmidlet)
    {
        logox = null;
        splashOn = false;
        f14 = null;
        timer = null;
        temp = true;
        try{
                setFullScreenMode(true);
                mainMidlet = mainmidlet;
                GameConfig.init();
                // Other screens' constructors read these sizes, so this must run before they are
                // built.
                ScreenManager.screenWidth = width = getWidth();
                ScreenManager.screenHeight = height = getHeight();
                rs = new SaveStore("saveAsk");
                rs.readName().equals("Error");
                splashOn = false;
                
                logo = Image.createImage("/menu/logo.png");
                
                strPlat = System.getProperty("microedition.platform");
                if(strPlat == null) {
                        strPlat = "";
                } else {
                        if (strPlat.length() > 9) {
                                String strPlatPrefix = strPlat.substring(0,9);
                                if (strPlatPrefix.equalsIgnoreCase("NokiaE61i")) {
                                        Nokia = true;
                                }
                        }
                }

                f14 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
                if(timer==null) {
                        timer = new Timer();
                        // First run after 500 ms, then every 500 ms until stopTimer.
                        timer.schedule(new RepaintTask(this), 500, 500);
                }
 
        }catch(Exception exception){
	        // The platform check is repeated here so the flag can still be set when an earlier
	        // step, such as loading the logo, throws.
	        if(strPlat == null) 
	        {
				strPlat = "";
				return;
	        }
	        else{
	                if(strPlat.length() > 9) {
	                        String strPlatPrefix = strPlat.substring(0,9);
	                        if(strPlatPrefix.equalsIgnoreCase("NokiaE61i")) {
	                                Nokia = true;
	                        }
	                }
	        }
        }
    }

    private void stopTimer() {
        if(timer!=null)
        {
                timer.cancel();
                timer = null;
                System.out.println("End Timer");
        }
    }

    public final void paint(Graphics g) {
	        try {
	                width = g.getClipWidth();
	                height = g.getClipHeight();
	                g.setFont(f14);
	                if(mainMidlet.mainView != null) {
	                	mainMidlet.mainView.refresh();
	                }
	                g.setColor(0);
	                g.fillRect(0,0,width,height);
	                g.drawImage(logo, width/2, height/2, Graphics.HCENTER | Graphics.VCENTER );
				    if(GameConfig.started)
		 		    	numberFrames++;
				    if(numberFrames == 5) {
						stopTimer();
						logox = null;		
						MyMidlet.releaseAll();
						GameEngine.start();
				    }
	                // Raising tickCount here makes this branch run once, since the timer only ever
	                // raises it further.
	                if (tickCount == 4) {
						GameConfig.started = true;
						new GameConfig(mainMidlet, width, height);
						tickCount++;
	                }  
	        }
	        catch(Exception exception) {
	                // Any failure in a paint stops the timer, which ends the sequence.
	                stopTimer();
					logox = null;
	                System.out.println("");
	        }
	}
    protected final void keyPressed(int i)
    {
        switch(i)
        {
            case -6: // left soft key
		        if (Nokia == true) {
					temp = false;
		        }
		        else {
	        	        if (temp == false) {
							temp=true;
	        	        }
		        }
        }
        repaintNow();
    }

    public final void repaintNow() {
        // serviceRepaints blocks until paint returns, so the timer thread waits for each paint.
        repaint();
        serviceRepaints();
    }
}
