/*
 * Loads one flag image per team name from /flags/<name>.png the first time the class is used,
 * keeping each image at the same index as its name. A flag that fails to load is printed to the
 * console and its slot in flags stays null, so code that reads flags must allow a null entry.
 */
import javax.microedition.lcdui.Image;

/**
 * The teams' flags, in the order of TeamSelectScreen's first name list.
 */
final class FlagImages
{
    private static final String names[] = {
        "pakistan", "bangladesh", "australia", "sri_lanka", "new_zealand", "zimbabwe", "south_africa",
        "india", "kenya", "west_indies", "england", "ireland", "netherlands", "canada"
    };
    public static Image flags[] = new Image[names.length];

    static
    {
        for(int i = 0; i < names.length; i++)
        {
            try
            {
                flags[i] = Image.createImage("/flags/" + names[i] + ".png");
            }
            catch(Exception e)
            {
                // The loop goes on after a failure, so one missing file costs only its own flag.
                System.out.println("No flag " + names[i] + ": " + e);
            }
        }
    }
}
