/*
 * Checks that the engine's loop paints a canvas while running, stops painting while paused, and
 * paints again after resume, by counting calls to the canvas's paint.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class GameEngineTest
{
    private static int frames;

    @Test
    public void loopStopsWhilePausedAndGoesOnAfterResume() throws Exception
    {
        Phone.startToMenu();
        // The new engine replaces the app's own, and start makes this canvas current so the loop
        // paints it.
        GameEngine engine = new GameEngine(null, new Canvas() {
            protected void paint(Graphics g)
            {
                frames++;
            }
        });
        GameEngine.start();
        Thread.sleep(500);
        assertTrue(frames > 0);

        engine.pause();
        assertTrue(GameEngine.isPaused());
        // The wait lets a frame already under way finish before the count is taken.
        Thread.sleep(200);
        int seen = frames;
        Thread.sleep(500);
        assertEquals(seen, frames);

        engine.resume();
        assertFalse(GameEngine.isPaused());
        Thread.sleep(500);
        assertTrue(frames > seen);
    }
}
