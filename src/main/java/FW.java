import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet {
    public static FW fw;

    /**
     * The phone calls startApp again after pauseApp, so the canvas and its thread start once for
     * each MIDlet. M.I and M.G are set before the thread starts, as R needs them.
     */
    public void startApp() {
        if (FW.fw == this) {
            return;
        }
        FW.fw = this;
        M.T = new M();
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        Display.getDisplay(this).setCurrent(M.T);
        new Thread(M.T).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
