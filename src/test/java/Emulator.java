import java.util.concurrent.Callable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

/**
 * Test helper: starts FW in the emulator's windowless start, plays its key handler and reads the
 * screen image M.I.
 */
public class Emulator {
    public static final int GREY = 0xC0C0C0;
    public static final int WHITE = 0xFFFFFF;
    public static final int RED = 0xFF0000;

    public static void start() {
        Headless.main(new String[] {"--appclassloader", "system", "FW"});
    }

    public static void waitFor(String what, long millis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    public static int pixel(int x, int y) {
        int[] rgb = new int[1];
        M.I.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** True when a black pixel stands in the rows from y0 to y1: drawn text. */
    public static boolean text(int y0, int y1) {
        for (int y = y0; y <= y1; y++) {
            for (int x = 0; x < M.T.getWidth(); x++) {
                if (pixel(x, y) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean menuShown() {
        return M.I != null && pixel(31, 5) == GREY && pixel(31, 60) == GREY && text(190, 218);
    }

    /**
     * Presses the key until R has taken it, then releases it. R's key wait clears KC just after
     * reading it, so a press that lands between the two is lost and is made again, as a user would.
     */
    public static void hold(int keyCode, Callable<Boolean> taken) throws Exception {
        waitFor("key " + keyCode + " to be taken", 5000, () -> {
            M.T.keyPressed(keyCode);
            return taken.call();
        });
        M.T.keyReleased(keyCode);
    }

    public static boolean atLauncher() {
        return MIDletBridge.getCurrentMIDlet() instanceof Launcher;
    }
}
