/*
 * Timer task that raises the canvas's tickCount and repaints it synchronously on each run;
 * exceptions are caught so the timer keeps running.
 */
import java.util.TimerTask;

final class RepaintTask extends TimerTask
{
    private GameCanvas owner;

    public RepaintTask(GameCanvas gamecanvas)
    {
        owner = gamecanvas;
    }

    public final void run()
    {
        try
        {
            owner.tickCount++;
            owner.repaintNow();
        }
        catch(Exception exception)
        {
            System.out.println("");
        }
    }
}
