/*
 * Runs as the MIDlet entry point. The constructor builds every screen and state object, startApp
 * creates and starts the game engine once and shows the home canvas, and the static helpers let
 * other classes change what the shared Display shows. The static display and menuCanvas are set
 * only by the constructor, so static calls made before it finishes, or after it failed, see null.
 * Any constructor exception is only printed, which leaves the later fields unset.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet {
  public static Display display;
  private GameCanvas homeScreen;
  ScreenLayout mainView;
  OptionsScreen optionsScreen;
  DetailsView detailsView;
  AppState appState;
  public static boolean started = false ;
  public static MenuCanvas menuCanvas;
private GameEngine gameEngine;


  public MyMidlet() {
    try {
        display = Display.getDisplay(this);
        homeScreen = new GameCanvas(this);
        menuCanvas = new MenuCanvas(this);
        optionsScreen = new OptionsScreen(this);
        detailsView = new DetailsView(this);
        mainView = new ScreenLayout(this);
        appState = new AppState();
        // The created object is not stored in any field.
        new GameConfig(this,176,208);
    } catch (Exception e) {
      System.out.println(e);
    }
  }
  /**
   * Hands the URL to the platform through platformRequest; both exception kinds are printed and
   * swallowed, so callers get no signal of failure.
   */
  final void openUrl( String url){
        try {
            platformRequest(url);
            }
        catch(ConnectionNotFoundException  connectionexception){
             System.out.println("--->>>>>>>Please Chcck Connection<<<<<<"+connectionexception);
            connectionexception.printStackTrace();
            }
        catch (Exception e) {
           System.out.println("--->>>>>>>EXCEPTION IN openURL<<<<<<"+e); 
            e.printStackTrace();
        }
    }
  



   /**
    * Uses the static menuCanvas, so it depends on a constructor having run.
    */
   public static void releaseAll()
    {
        GameConfig.release();
        menuCanvas.release();
        menuCanvas.clear();
    }
  public void startApp() {
          // startApp runs again on a resume after pause; the live engine and screen then stay.
          if(gameEngine != null) {
              return;
          }
          gameEngine = new GameEngine(this,menuCanvas);
          GameEngine.init(240, 320, 2, 300);
          GameEngine.start();
        display.setCurrent(homeScreen);
  }

   /**
    * gameEngine is null until startApp runs, so calling this or resumeGame earlier throws
    * NullPointerException.
    */
   public final void pauseGame()
    {
        gameEngine.pause();
    }

    public final void resumeGame()
    {
        gameEngine.resume();
    }

  public void pauseApp() {
  }
  /**
   * Requests a garbage collection before telling the platform the MIDlet is done; any exception is
   * dropped.
   */
  public void destroyApp(boolean unconditional) {
    try
        {
            
            Runtime runtime = Runtime.getRuntime();
            runtime.gc();
            notifyDestroyed();
        }
        catch(Exception e){}
    }

  public static void setScreen(Displayable displayable) {
    display.setCurrent(displayable);
  }
public static void switchScreen(Displayable nextScreen)
    {
        System.out.println("Current displayble  = "+nextScreen);
        display.setCurrent(nextScreen);
    }
  /**
   * The alert is shown first, and the platform moves to displayable once the alert is dismissed.
   */
  public static void showAlert(Alert alert, Displayable displayable) {
      display.setCurrent(alert,displayable);
  }
}
