import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * P plays a sound resource. Each call gives -1 when it did its work and 0 when the host throws or
 * gives no player.
 */
public class P {
    public static Player p;

    public static int load(String resource, String contentType) {
        try {
            P.p = Manager.createPlayer(P.class.getResourceAsStream(resource), contentType);
            if (P.p == null) {
                return 0;
            }
            P.p.realize();
            return -1;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int setLoopCount(int loopCount) {
        try {
            P.p.setLoopCount(loopCount);
            return -1;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int start() {
        try {
            P.p.start();
            return -1;
        } catch (Exception e) {
            return 0;
        }
    }
}
