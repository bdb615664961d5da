import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * Start-up screen. It runs updateDisplay on a thread of its own, so startApp returns at once and
 * the splash paints while setup runs.
 */
public class Splash extends Canvas implements Runnable{
    private WebClient midlet;

    public Splash(WebClient midlet) {
        this.midlet=midlet;
        // Only the first start shows the splash. On a resume updateDisplay reads the screen that
        // was showing, so the splash must not take its place.
        if (WebClient.display==null){
            Display.getDisplay(midlet).setCurrent(this);
        }
        new Thread(this).start();
    }

    public void run() {
        midlet.updateDisplay();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.drawString(WebClient.loadingMessages[0], getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.BASELINE);
    }
}
