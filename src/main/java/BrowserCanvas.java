import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The page view. It keeps the mode that start-up chose and paints a blank page.
 */
public class BrowserCanvas extends Canvas{
    /**
     * 1 or 2, as updateDisplay sets it.
     */
    int mode;

    public void setMode(int mode) {
        this.mode=mode;
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
