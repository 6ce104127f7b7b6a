import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Every field and R itself are static, so all instances share one set of state, and R resets that
 * state when it starts. R reads G and T without assigning them, so both must be set before run is
 * called.
 */
public class M extends GameCanvas implements Runnable {
    /**
     * Created at the top of R and replaced again before the menu. Every draw masks the sign bit
     * before taking a remainder.
     */
    public static Random RNG;

    /**
     * The only image paint draws. Nothing in this class assigns it.
     */
    public static Image I;

    /**
     * The canvas whose repaint and serviceRepaints R calls after each batch of drawing.
     */
    public static M T;

    /**
     * The target of every drawing call in R.
     */
    public static Graphics G;

    /**
     * Latched key code. keyPressed writes it, and the menu wait in R reads and clears it, so a
     * press still counts after the key has been released.
     */
    public static volatile int KC;

    /**
     * Held key code. It is set on press and set to 0 on any release, so releasing one key clears
     * it even while another key is still down.
     */
    public static volatile int KP;

    public static int[] IC;

    /**
     * Left edge of the moving image in each progress phase. It starts at 4 and steps by 2 until it
     * reaches 168.
     */
    public static int x;

    /**
     * The latest random roll. Only the value 2 counts as a hit.
     */
    public static int vir;

    /**
     * hits is the number of random hits across the scan phases.
     */
    public static int hits;

    /**
     * Chooses which fixed set of result lines is drawn. Its range is set by the remainder used for
     * the current hits value.
     */
    public static int choice;

    /**
     * Seconds since the epoch, taken once before the info screen.
     */
    public static int time;

    /**
     * Built from the day, month index and year of time.
     */
    public static String text;

    /**
     * Passing false keeps key events flowing to keyPressed and keyReleased, and the polling in R
     * depends on them. Full-screen mode gives the drawing the whole display.
     */
    public M() {
        super(false);
        setFullScreenMode(true);
    }

    public void paint(Graphics g) {
        g.drawImage(M.I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Any exception thrown out of R is dropped here, and the thread then ends without reaching
     * destroyApp. That includes the IOException createImage throws for a missing resource and an
     * InterruptedException from a sleep.
     */
    public void run() {
        try {
            R();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the UI thread. Writing both fields lets the menu wait see a press that is already
     * over, while the exit wait sees only a key that is still held.
     */
    public void keyPressed(int keyCode) {
        M.KC = keyCode;
        M.KP = keyCode;
    }

    public void keyReleased(int keyCode) {
        M.KP = 0;
    }

    /**
     * Runs from start to finish on the calling thread. All waiting is done by sleeps and busy
     * loops rather than callbacks, and it returns after the destroyApp call at its end.
     */
    public static void R() throws Exception {
        // Resets the shared fields so a repeated call starts from the same state. A key pressed
        // from here on still sets KC.
        M.RNG = new Random();
        M.IC = new int[25];
        M.KC = 0;
        M.KP = 0;
        M.x = 0;
        M.vir = 0;
        M.hits = 0;
        M.choice = 0;
        M.time = 0;
        M.text = "";
        // The splash image is drawn 33 pixels from the left. If the resource is missing,
        // createImage throws and R ends here.
        G.drawImage(Image.createImage("/games.PNG"), 33, 0,
                Graphics.TOP | Graphics.LEFT);
        // serviceRepaints blocks until the paint has run, so the splash is on screen before the
        // text is added.
        T.repaint();
        T.serviceRepaints();
        // Four text lines go under the splash, at rows 130, 145, 160 and 205.
        G.drawString(" \u0410\u043d\u0442\u0438-\u041f\u0440\u043e\u0433\u0440\u0430\u043ca", 0, 130,
                Graphics.TOP | Graphics.LEFT);
        G.drawString("  \u0434\u043b\u044f \u043c\u043e\u0431\u0456\u043b\u043e\u043a", 0, 145,
                Graphics.TOP | Graphics.LEFT);
        G.drawString("          \u043d\u0430 2010\u0440", 0, 160,
                Graphics.TOP | Graphics.LEFT);
        G.drawString("              Tamrin", 0, 205,
                Graphics.TOP | Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        // Holds the splash for three seconds. A key pressed during this time stays in KC and ends
        // the menu wait at once.
        Thread.sleep(3000);
        G.setColor(255, 255, 255);
        // A white fill from row 48 down clears the splash text before the info screen is drawn.
        G.fillRect(0, 48, 420, 420);
        G.setColor(0, 0, 0);
        // The time is kept in whole seconds.
        M.time = (int) (System.currentTimeMillis() / 1000L);
        Calendar calendar = Calendar.getInstance();
        // M.time * 1000L is computed as a long, so turning the seconds back into milliseconds
        // cannot overflow int.
        calendar.setTime(new Date(M.time * 1000L));
        int day = calendar.get(Calendar.DATE);
        M.text = " " + day;
        M.text += '.';
        calendar = Calendar.getInstance();
        calendar.setTime(new Date(M.time * 1000L));
        // Calendar.MONTH is zero-based, and the text keeps it so.
        int month = calendar.get(Calendar.MONTH);
        M.text += month;
        M.text += '.';
        calendar = Calendar.getInstance();
        calendar.setTime(new Date(M.time * 1000L));
        int year = calendar.get(Calendar.YEAR);
        // Example: on day 5 of the first month, text becomes " 5.0." followed by the four-digit
        // year.
        M.text += year;
        // The two info lines sit at rows 190 and 205. The logo and menu images drawn next cover
        // the top of the screen from rows 0 and 49.
        G.drawString("\u0412\u0435\u0440\u0441\u0456\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u0438 2.22", 0, 190,
                Graphics.TOP | Graphics.LEFT);
        G.drawString("\u0412\u0435\u0440\u0441\u0456\u044f \u0431\u0430\u0437: 25.01.2010", 0, 205,
                Graphics.TOP | Graphics.LEFT);
        // Start position for the first progress phase. A fresh Random is created alongside it.
        M.x = 4;
        M.RNG = new Random();
        G.drawImage(Image.createImage("/logo.PNG"), 30, 0,
                Graphics.TOP | Graphics.LEFT);
        G.drawImage(Image.createImage("/menu.PNG"), 30, 49,
                Graphics.TOP | Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        // busy-wait until any key has been pressed
        int cod;
        // Spins without sleeping. Each pass takes KC and clears it, so each press is consumed
        // once.
        do {
            cod = M.KC;
            M.KC = 0;
        }
        while (cod == 0);
        // cod is the key that ended the wait, whether or not it is still held.
        if (cod == Canvas.KEY_NUM2) {
        }
        // Any key other than "1" goes straight to destroyApp.
        if (cod == Canvas.KEY_NUM1) {
            G.setColor(255, 255, 255);
            G.fillRect(0, 48, 420, 420);
            // Phase one runs 82 steps, with x at 4, 6, ..., 166 before each step. At 100 ms per
            // step it takes about 8 seconds plus drawing time.
            while (M.x < 168) {
                G.setColor(0, 0, 0);
                // Only the outline is redrawn and the bar area is never cleared, so every copy of
                // the image stays and the strip fills from left to right.
                G.drawRect(3, 98, 170, 18);
                M.x += 2;
                G.drawString("\u041f\u0440\u043e\u0432\u0451\u0440\u043a\u0430 RAM,\u041e\u0417\u0423...", 13, 75,
                        Graphics.TOP | Graphics.LEFT);
                // The image is loaded again from the resource on every step.
                G.drawImage(Image.createImage("/as.PNG"),
                        M.x, 100,
                        Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep(100);
                // Masking with Integer.MAX_VALUE clears the sign bit, so the remainder lies in
                // 0..999. A hit has a 1 in 1000 chance per step, about 0.08 expected hits over 82
                // steps.
                M.vir = (M.RNG.nextInt() & Integer.MAX_VALUE) % 1000;
                // The count rises and the scan goes on only when all three calls below return -1.
                if (M.vir == 2) {
                    M.hits++;
                    // a call result other than -1 ends the application
                    if (P.load("/Infected.mp3",
                            "audio/mpeg") != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.setLoopCount(1) != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.start() != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                }
            }
            // Phase two repeats the same 82 steps with 200 ms sleeps, about 16 seconds. Its 1 in
            // 500 roll gives about 0.16 expected hits.
            M.x = 4;
            G.setColor(255, 255, 255);
            // Clearing from row 60 still covers the label at row 75 and the bar from row 98.
            G.fillRect(0, 60, 220, 220);
            G.setColor(0, 0, 0);
            while (M.x < 168) {
                G.setColor(0, 0, 0);
                G.drawRect(3, 98, 170, 18);
                M.x += 2;
                G.drawString("\u0421\u0442\u0430\u043d \u0441\u0438\u0441\u0442\u0435\u043ci,\u043f\u0430\u043c'\u044f\u0442\u0456...", 13, 75,
                        Graphics.TOP | Graphics.LEFT);
                G.drawImage(Image.createImage("/as.PNG"),
                        M.x, 100,
                        Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep(200);
                // The remainder here is in 0..499, so the same target value 2 is twice as likely
                // as in phase one.
                M.vir = (M.RNG.nextInt() & Integer.MAX_VALUE) % 500;
                if (M.vir == 2) {
                    M.hits++;
                    if (P.load("/Infected.mp3",
                            "audio/mpeg") != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.setLoopCount(1) != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.start() != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                }
            }
            // Phase three runs 82 one-second steps, about 82 seconds, with a 1 in 250 roll, about
            // 0.33 expected hits. The three phases together give about 0.57.
            M.x = 4;
            G.setColor(255, 255, 255);
            G.fillRect(0, 60, 420, 420);
            G.setColor(0, 0, 0);
            while (M.x < 168) {
                G.setColor(0, 0, 0);
                G.drawRect(3, 98, 170, 18);
                M.x += 2;
                G.drawString("\u041f\u0440\u043e\u0432\u0456\u0440\u043a\u0430 \u0444\u0430\u0439\u043b\u0456\u0432...", 13, 75,
                        Graphics.TOP | Graphics.LEFT);
                G.drawImage(Image.createImage("/as.PNG"),
                        M.x, 100,
                        Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep(1000);
                // The remainder here is in 0..249.
                M.vir = (M.RNG.nextInt() & Integer.MAX_VALUE) % 250;
                if (M.vir == 2) {
                    M.hits++;
                    if (P.load("/Infected.mp3",
                            "audio/mpeg") != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.setLoopCount(1) != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                    if (P.start() != -1) {
                        FW.fw.destroyApp(true);
                        Thread.currentThread().join();
                        Thread.sleep(1000);
                    }
                }
            }
            // The stat image is placed at row 117, and the result lines are drawn over it from row
            // 130 down.
            G.drawImage(Image.createImage("/stat.PNG"), 0, 117,
                    Graphics.TOP | Graphics.LEFT);
            // hits counts all three phases together. Values 0 to 3 select a result text.
            // For larger values only the stat image is drawn.
            if (M.hits == 0) {
                // With no hits only this one line is drawn, at row 130.
                G.drawString("\u0412\u0438\u0440\u0443\u0441\u043e\u0432 \u043d\u044c\u0435\u0442!", 0, 130,
                        Graphics.TOP | Graphics.LEFT);
            }
            if (M.hits == 1) {
                // choice is in 0..9 here, so one of ten name lines is chosen.
                M.choice = (M.RNG.nextInt() & Integer.MAX_VALUE) % 10;
                if (M.choice == 0) {
                    // Each branch draws a heading at row 130, one name at row 145 and a closing
                    // line at row 190.
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 1) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" X-CPU+", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 2) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser+", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 3) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" ENDER", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 4) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 5) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys24.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 6) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys16.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 7) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" spaces.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 8) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Trojan MOBY", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 9) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" AVaSt DILER", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 10) {
                    G.drawString(" \u0412\u0438\u0440\u0443\u0441\u0438 \u0451\u0441\u0442\u044c:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" END CPU", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
            if (M.hits == 2) {
                // choice is in 0..4 here.
                M.choice = (M.RNG.nextInt() & Integer.MAX_VALUE) % 5;
                if (M.choice == 0) {
                    // Each branch puts two names at rows 145 and 160, between the same heading and
                    // closing rows.
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" X-CPU+", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 1) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" ENDER", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" X-CPU+", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 2) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser+", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 3) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" ENDER", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 4) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys24.dll", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 5) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys24.dll", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys24.dll", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
            if (M.hits == 3) {
                // choice is in 0..1 here.
                M.choice = (M.RNG.nextInt() & Integer.MAX_VALUE) % 2;
                if (M.choice == 0) {
                    // Three names fill rows 145, 160 and 175. Row 175 is drawn first here, but
                    // placement depends only on the y values.
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 175,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" X-CPU+", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 1) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 175,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" ENDER", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" X-CPU+", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
                if (M.choice == 2) {
                    G.drawString(" \u0412\u0456\u0440\u0443\u0441\u0438 \u043d\u0430\u0439\u0434\u0435\u043d\u043e:", 0, 130,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys32.dll", 0, 175,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" RedBrowser+", 0, 145,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString(" Sys16.dll", 0, 160,
                            Graphics.TOP | Graphics.LEFT);
                    G.drawString("\u0412\u0438\u0440\u0443\u0441\u044c\u0456 \u0417\u041d\u0418\u0429\u0415\u041d\u0406!", 0, 190,
                            Graphics.TOP | Graphics.LEFT);
                }
            }
            // A red bar is drawn under the exit prompt. Then the loop below polls KP, which stays
            // KEY_NUM1 only while "1" is held.
            G.setColor(255, 0, 0);
            // The bar covers x 10 to 160 and rows 60 to 80, behind the prompt that starts at row
            // 60.
            G.fillRect(10, 60, 150, 20);
            G.setColor(0, 0, 0);
            G.drawString("  \u0414\u043b\u044f \u0432\u0438\u0445\u043e\u0434\u0430 \u0436\u043c\u0438 \"1\"", 13, 60,
                    Graphics.TOP | Graphics.LEFT);
            // The prompt is pushed to the screen before the wait, because nothing repaints during
            // the spin that follows.
            T.repaint();
            T.serviceRepaints();
            // wait until key "1" is held down
            while (M.KP != Canvas.KEY_NUM1) {
            }
        }
        // Reached when the held "1" ends the exit wait, and R then returns to run.
        FW.fw.destroyApp(true);
    }
}
