import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;
import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs WebClient in MicroEmulator with no window, driven as the host drives it.
 */
public class WebClientTest {
    private static MIDletAccess running;

    /**
     * The first start brings the host up through Headless, on an empty memory store; later ones
     * start a new WebClient on the store as it stands. Returns once the start page is current.
     */
    private static WebClient start() throws Exception {
        MainScreen before=WebClient.mainScreen;
        launch();
        for (int i=0; i<100&&WebClient.mainScreen==before; i++){
            Thread.sleep(50);
        }
        waitFor(WebClient.mainScreen);
        return WebClient.instance;
    }

    private static void launch() throws Exception {
        if (WebClient.instance==null){
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "WebClient"});
        }else{
            MIDletBridge.getMIDletAccess(new WebClient()).startApp();
        }
        running=MIDletBridge.getMIDletAccess(WebClient.instance);
    }

    private static void waitFor(Displayable screen) throws InterruptedException {
        for (int i=0; i<100&&WebClient.display.getCurrent()!=screen; i++){
            Thread.sleep(50);
        }
        assertSame(screen, WebClient.display.getCurrent());
    }

    private static void stop() throws Exception {
        running.destroyApp(true);
        running=null;
    }

    @After
    public void emptyStore() throws Exception {
        if (running!=null){
            stop();
        }
        RecordStore.deleteRecordStore(Storage.storeName);
    }

    @Test
    public void startShowsStartPageAndWritesItsRecord() throws Exception {
        WebClient midlet=start();
        assertNotNull(WebClient.splash);
        assertEquals(1, midlet.mainCanvas.mode);
        assertTrue(Storage.hasRecord(MainScreen.recordKey));
        assertEquals(1, Storage.recordCount());
    }

    @Test
    public void nextStartChoosesModeFromStore() throws Exception {
        start();
        stop();
        RecordStore.deleteRecordStore(Storage.storeName);
        Storage.init();
        Storage.addRecord("other", new byte[0]);
        Storage.close();
        assertEquals(2, start().mainCanvas.mode);
        stop();
        // The store now holds MainScreen's record too
        assertEquals(1, start().mainCanvas.mode);
        assertEquals(2, Storage.recordCount());
    }

    @Test
    public void failedSetupShowsError() throws Exception {
        // A record with no key makes Storage.hasRecord throw
        RecordStore store=RecordStore.openRecordStore(Storage.storeName, true);
        store.addRecord(new byte[0], 0, 0);
        store.closeRecordStore();
        launch();
        for (int i=0; i<100&&!(WebClient.display.getCurrent() instanceof Alert); i++){
            Thread.sleep(50);
        }
        assertEquals(WebClient.dialogTexts[40], WebClient.display.getCurrent().getTitle());
    }

    @Test
    public void exitClosesStore() throws Exception {
        start();
        stop();
        try {
            Storage.recordCount();
            fail("store still open");
        } catch (RecordStoreNotOpenException e) {
            // Closed by MainScreen.shutdown
        }
    }

    @Test
    public void resumePicksScreen() throws Exception {
        WebClient midlet=start();
        running.pauseApp();
        running.startApp();
        waitFor(midlet.mainCanvas);

        midlet.useLastScreen=true;
        running.pauseApp();
        running.startApp();
        waitFor(WebClient.mainScreen);

        // The start page is showing, so it stays; the splash must not take the screen
        running.pauseApp();
        running.startApp();
        Thread.sleep(500);
        assertSame(WebClient.mainScreen, WebClient.display.getCurrent());
    }
}
