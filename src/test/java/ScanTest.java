/*
 * Runs one scan to its end in the emulator with a stubbed random source and checks the results
 * screen and the alarm's player, then checks that the sound loader reports failure for a content
 * type the host cannot play.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ScanTest {
    @Test
    public void scanWithOneHitShowsResultsAndOneExits() throws Exception {
        Emulator.start();
        Emulator.waitFor("the menu", 6000, Emulator::menuShown);
        // The first step of the first phase hits (2 % 1000 == 2); no other step does.
        M.RNG = new Random() {
            int calls;

            public int nextInt() {
                return calls++ == 0 ? 2 : 1;
            }
        };
        // Key 1 on the menu starts the scan, while the same key on the results screen at the end
        // ends the MIDlet instead.
        Emulator.hold(Canvas.KEY_NUM1, () -> M.x > 4);
        Emulator.waitFor("the hit", 2000, () -> M.hits == 1);
        Emulator.waitFor("the results", 150000, () -> Emulator.pixel(12, 78) == Emulator.RED);
        assertEquals(1, M.hits);
        assertNotNull("the alarm's player", P.p);
        assertTrue("a virus name under the title", Emulator.text(145, 158));
        assertFalse(Emulator.atLauncher());
        Emulator.hold(Canvas.KEY_NUM1, Emulator::atLauncher);
    }

    @Test
    public void noPlayerForUnknownContentType() {
        assertEquals(0, P.load("/Infected.mp3", "audio/mp3"));
    }
}
