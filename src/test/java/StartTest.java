/*
 * Starts the MIDlet and checks that the splash, with empty text, comes before the menu, whose text
 * is the day, month and year.
 */
import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class StartTest {
    @Test
    public void splashThenMenuWithDateText() throws Exception {
        Emulator.start();
        Emulator.waitFor("the splash", 2500, () -> M.I != null
                && Emulator.pixel(40, 5) == Emulator.GREY && Emulator.text(205, 218));
        assertEquals("the logo is not drawn yet", Emulator.WHITE, Emulator.pixel(31, 5));
        assertEquals("", M.text);
        Emulator.waitFor("the menu", 5000, Emulator::menuShown);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so in March the text shows 2.
        assertEquals(" " + now.get(Calendar.DATE) + "." + now.get(Calendar.MONTH) + "."
                + now.get(Calendar.YEAR), M.text);
    }
}
