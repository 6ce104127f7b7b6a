import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ExitTest {
    @Test
    public void keyOtherThanOneEndsTheMidlet() throws Exception {
        Emulator.start();
        Emulator.waitFor("the menu", 6000, Emulator::menuShown);
        assertFalse(Emulator.atLauncher());
        // As a user reads the menu first: by then the JIT has compiled R's key wait.
        Thread.sleep(1000);
        Emulator.hold(Canvas.KEY_NUM2, Emulator::atLauncher);
    }
}
