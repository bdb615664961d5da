import java.io.IOException;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStoreException;

/**
 * The start page. Its record in Storage tells the next start that the start page has been shown.
 */
public class MainScreen extends Form{
    /**
     * Key of MainScreen's own record.
     */
    public static final String recordKey="MainScreen";

    public MainScreen(WebClient midlet) {
        super(WebClient.mainLabels[5]);
    }

    /**
     * Writes MainScreen's record when recordFound is false, then shows the start page.
     */
    public void show(boolean recordFound) throws RecordStoreException, IOException {
        if (!recordFound){
            Storage.addRecord(recordKey, new byte[0]);
        }
        WebClient.display.setCurrent(this);
    }

    /**
     * Closes the store that Storage.init opened.
     */
    public static void shutdown() {
        try {
            Storage.close();
        } catch (RecordStoreException e) {
            // The store was not open
        }
    }
}
