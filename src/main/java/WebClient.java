/*
 * MIDlet entry point that turns the platform lifecycle into screen setup and screen restoring.
 * startApp builds a Splash around this instance; updateDisplay does one-time setup on its first
 * call (Display, BrowserCanvas, Storage, canvas mode, MainScreen) and, on later calls after
 * pauseApp has set the paused flag, puts a screen back on the display. destroyApp hands shutdown
 * to MainScreen. The static string arrays are read by position elsewhere, and the static display,
 * mainScreen and instance fields share state between this class and the rest of the program.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class WebClient extends MIDlet implements Listener{
    /**
     * Null until the first updateDisplay call reaches Display.getDisplay.
     */
    public static Display display;
    /**
     * Set only by pauseApp and cleared at the end of every updateDisplay call, so the resume
     * branch runs at most once per pause.
     */
    private boolean paused;
    /**
     * Guards the one-time setup in updateDisplay.
     */
    private boolean firstRun=true;
    /**
     * When true, a resume keeps the screen that was showing unless it is a BrowserCanvas; when
     * false, a resume shows mainCanvas.
     */
    public boolean useLastScreen=false;
    /**
     * Stays null if setup fails before MainScreen is built, which decides where the error alert
     * returns.
     */
    public static MainScreen mainScreen=null;
    public BrowserCanvas mainCanvas;
    /**
     * Assigned in the constructor, so it is available before startApp runs.
     */
    public static WebClient instance;

    //Main menu items
    public static final String mainLabels[] = {
        "M\u01a1\u0309", "\u0110i\u00ea\u0300u h\u01b0\u01a1\u0301ng", "C\u00f4ng cu\u0323", "Ca\u0300i \u0111\u0103\u0323t", "Thoa\u0301t",
        "TRang b\u0103\u0301t \u0111\u00e2\u0300u", "Nh\u00e2\u0323p URL", "Chi\u0309 mu\u0323c", "Giu\u0301p \u0111\u01a1\u0303",
        "La\u0300m m\u01a1\u0301i", "Quay la\u0323i", "Chuy\u00ea\u0309n ti\u00ea\u0301p", "Chung", "Sao che\u0301p", "C\u01b0\u0309a s\u00f4\u0309", "", "",
        "C\u01b0\u0309a s\u00f4\u0309 m\u01a1\u0301i", "\u0110o\u0301ng c\u01b0\u0309a s\u00f4\u0309", "M\u01a1\u0309 trong n\u00ea\u0300n", "Chi\u0309 mu\u0323c", "", "Sao che\u0301p", "V\u0103n ba\u0309n \u0111a\u0303 cho\u0323n", "Links \u0111a\u0303 cho\u0323n", "Ma\u0300n hi\u0300nh hi\u00ea\u0323n ta\u0323i", "",
        "Kh\u00f4i phu\u0323c", "Xoa\u0301 Li\u0323ch s\u01b0\u0309", "", "Zoom a\u0309nh", "V\u0103n ba\u0309n toa\u0300n Trang",
        "\u0110o\u0301ng CS kha\u0301c", "\u0110o\u0301ng c\u01b0\u0309a s\u00f4\u0309", "Li\u0323ch s\u01b0\u0309", "Menu nhanh",
        "Thong tin Trang", "Download a\u0309nh", "Chuy\u00ea\u0309nC\u01b0\u0309aS\u00f4\u0309",
        "Clipboard", "T\u01a1\u0301i Netdisk", "Chu\u00e2\u0309n", "Ban\u0110\u00eam", "T\u01b0\u0323 \u0111\u00f4\u0323ng Load"
    };

    //Quick menu items with their key shortcuts
    public static final String[] commandLabels = {
      "0.nh\u00e2\u0323p URL",
      "1. M\u01a1\u0309 trong n\u00ea\u0300n",
      "2.chi\u0309 mu\u0323c",
      "3.c\u01b0\u0309a s\u00f4\u0309 m\u01a1\u0301i",
      "4.th\u00eam chi\u0309 mu\u0323c",
      "5.\u0111o\u0301ng cs kha\u0301c",
      "6.\u0111o\u0301ng c\u01b0\u0309a s\u00f4\u0309 hi\u00ea\u0323n ta\u0323i",
      "7.Read-Link",
      "8.Sao che\u0301p",
      "9.\u0111\u00e2\u0300u/cu\u00f4\u0301i trang",
      "*.Hoa\u0301n chuy\u00ea\u0309n ta\u0309i a\u0309nh",
      "#.toa\u0300n ma\u0300n hi\u0300nh"
    };

    /**
     * Entries are read by index, as the alert below does with dialogTexts[40], so the empty
     * strings keep later entries at their positions; inserting or removing an entry shifts every
     * index after it.
     */
    public static final String[] buttonLabels = {
        "Menu", "Huy\u0309", "L\u01b0u", "Chuy\u00ea\u0309n ti\u00ea\u0301p", "Quay la\u0323i",
        "Ok", "Quay la\u0323i!", "Cho\u0323n", "Xoa\u0301", "Da'n", "Li\u0323ch s\u01b0\u0309",
        "Xoa\u0301 Tat ca", "S\u01b0\u0309a", "Sao che\u0301p", "Xoa\u0301"
    };


    //Loading messages
    public static final String loadingMessages[] = {
        "\u0110\u01a1\u0323i ch\u01a1\u0300 la\u0300 ha\u0323nh phu\u0301c ", "Vh By exampleuser ", "Loading Image ", "Openning ", "Ta\u0309i la\u0323i trang", "Loading Cache "
    };

  //Setting names
    public static final String[] settingOptions = {
      "C\u01a1\u0303 ch\u01b0\u0303", "Nho\u0309", "Trung bi\u0300nh", "L\u01a1\u0301n",
      "Off", "Si\u00eau nho\u0309", "Nho\u0309", "Bi\u0300nh th\u01b0\u01a1\u0300ng", "To",
      "Monternet", "Direct Internet",
      "Off", "On", "Ca\u0300i \u0111\u0103\u0323t a\u0309nh", "C\u0110 ma\u0323ng", "Ph\u00e2n chia Trang",
      "Pre-load", "Toa\u0300n ma\u0300n hi\u0300nh",
      "", "",
      "User-Agent", "WAP Acces via Server", "", "Off",
      "Off", "", "Ca\u0300i \u0111\u0103\u0323t n\u00ea\u0300n", "Off"
    };

    //Help text
    public static final String[] helpTexts = {
          "TRang b\u0103\u0301t \u0111\u00e2\u0300u", "Menu nhanh",
          "Di chuy\u00ea\u0309n l\u00ean", "Chuy\u00ea\u0309nC\u01b0\u0309aS\u00f4\u0309", "Chuy\u00ea\u0309n l\u00ean", "Ok", "Chuy\u00ea\u0309n xu\u00f4\u0301ng", "Quay la\u0323i", "\u0110i chuy\u00ea\u0309n xu\u00f4\u0301ng", "Chuy\u00ea\u0309n ti\u00ea\u0301p", "La\u0300m m\u01a1\u0301i",
          "Phi\u0301m t\u00f4\u0309 h\u01a1\u0323p", "Ti\u0301nh n\u0103ng m\u01a1\u0301i",
          "Phim t\u0103\u0301t", "Permissions", "Danhba", "Version Info", "Operation",
          "Ch\u01a1\u0300 load", "Performance", "Further enhanced response speed",
          "Qua\u0309n ly chi\u0309 mu\u0323c", "\u0110\u00c2Y LA\u0300 SA\u0309N PH\u00c2\u0309M \u0110\u00c2\u0300U TAY N\u00caN KO KHO\u0309I THI\u00ca\u0301U SO\u0301T! MONG ANH EM GO\u0301P Y\u0301! TH\u00c2N", "",
          "",
          "1. Trong truong hop nhac nho truy cap mang xuat hien nhieu lan: vao  \"truy cap ung dung\"", "\u0110i \u0111\u00ea\u0301n ch\u00f4\u0303 ch\u01b0\u0301a pm", "\u201cUC Browser Mini\u201d", "\u00c2\u0301n phim cho\u0323n tra\u0301i", "\"lien lac\",\"truy cap mang\"", ",sau \u0111o\u0301 cho\u0323n", "\"luon duoc phep\"", "Va\u0300 ok.", "Official Website: ", "Ph\u00f2ng chat http://portal.example/phongchat , ", "Phone: 84-1230000000", "E-mail: contact@mail.example",
          "Quay la\u0323i!", "T\u01a1\u0301i forum"
    };

    //Dialog texts
    public static final String[] dialogTexts = {
  "Chuy\u00ea\u0309n APN", "Ca\u0300i la\u0323i", "Nh\u00e2\u0323p URL", "Ti\u0300mKi\u00ea\u0301m", "Cho\u0323n", "Browse..", "Li\u0323ch s\u01b0\u0309", "Submit", "Ko h\u00f4\u0303 tr\u01a1\u0323!",
  "Trafic Stats:", "Camera",
  "Chuy\u00ea\u0309n",
  "Ko th\u01b0\u0323c hi\u00ea\u0323n \u0111c", "Clipboard tr\u00f4\u0301ng!",
  "Ki\u0301ch c\u01a1\u0303 a\u0309nh:", "Ok",
  "Notice", " 1", " 2", " sang t\u0103\u0301t a\u0309nh", " sang load a\u0309nh",
  "Thong tin Trang", "portal.example\n v\u00f4 \u0111\u00f4\u0301i!",
  "Ko th\u00ea\u0309 th\u01b0\u0323c hi\u00ea\u0323n!", "Ko co\u0301 ba\u0309n ghi!", "URL Trang :", "Links a\u0309nh:", " Link ti\u00eau \u0111i\u00ea\u0309m:", "Ti\u00eau \u0111\u00ea\u0300:", "", "",
  "", "Download", "Cache", "Li\u0323ch s\u01b0\u0309 nh\u00e2\u0323p", "Browsing Li\u0323ch s\u01b0\u0309", "Traffic Stats", "Cookies", "\u0110a\u0303Xoa\u0301!",
  "", "L\u00f4\u0303i", "Original", "V\u01b0\u0300a ma\u0300n hi\u0300nh", " File Name", "", "", "", "Huy\u0309",
  " Download with Built-in Browser", " Goi y'", "Thao ta\u0301c se\u0303 \u0111\u01b0\u01a1\u0323c th\u01b0\u0323c hi\u00ea\u0323n b\u0103\u0300ng tri\u0300nh duy\u00ea\u0323t ma\u0301y",
  " View File Contents", "Trang na\u0300y ko h\u00f4\u0303 tr\u01a1\u0323", "Tg la\u0300m m\u01a1\u0301i", "T/g La\u0300m m\u01a1\u0301i(30-999)",
  "\u0110a\u0303 l\u01b0u", "MiNi n\u00ean trang chu\u0309 chi\u0309 co\u0301 nh\u00e2\u0323p url th\u00f4i\nVh by exampleuser", "Ngu\u00f4\u0300n: portal.example"
  };

    //Link labels that lead to the next page
    public static final String[] nextPageLabels={
                "Ti\u00ea\u0301p", "[Next]",
                "Ti\u00ea\u0301p", "[Next]", "Trang ti\u00ea\u0301p|", ">>ti\u00ea\u0301p", ">>Trang sau|",
                "Ti\u00ea\u0301p", "[Next]",
                "[->>]", ">>", "[>>]",
                ">", "[>]",
                "Ch\u01b0\u01a1ng sau", "[Next Chapter]", "Ch\u01b0\u01a1ng sau", "[Next Chapter]", "Next Section", "[Next Section]"
    };
    //bookmark menu items
    public static final String[] bookmarkMenuLabels = {
        "Chi\u0309 mu\u0323c", "Menu", "Quay la\u0323i!", "", "",
        "Th\u00eam Bookmark", "Th\u00eam Th\u01b0 mu\u0323c", "Qua\u0309n ly\u0301", "S\u01b0\u0309a", "Xoa\u0301", "Xoa\u0301 Tat ca",
        "", "", "Ti\u00eau \u0111\u00ea\u0300", "Path", "L\u01b0u", "S\u01b0\u0309a",
        "Change Th\u01b0 mu\u0323c", "Ok", "Th\u01b0 mu\u0323c", "",
        "!!!", "Chuy\u00ea\u0309n l\u00ean \u0111\u00e2\u0300u", "Quay la\u0323i"
    };

    //Startup check messages
    public static final String[] checkingMessages = {"", "Ki\u00ea\u0309m tra ma\u0323ng (VH b\u01a1\u0309i exampleuser)", "Edit by Jane Doe\n(exampleuser)", "Huy\u0309", "Xong!", "Checking Device Font"
    };

    /**
     * startApp replaces this on every call, and MIDP calls startApp again when resuming after
     * pauseApp, so each resume creates a new Splash.
     */
    public static Splash splash;

    //Init
    public WebClient() {
        // Sets the static handle as soon as the platform instantiates the MIDlet.
        instance=this;
    }
    /**
     * Runs setup on the first call and restores a screen on any call that follows a pause; paused
     * starts false, so the first call shows only what setup chose.
     */
    public void updateDisplay(){
        if (firstRun){
            // Cleared before the try block, so a setup that throws is not attempted again on later
            // calls.
            firstRun=false;
            try {
                //Init display
                display=Display.getDisplay(this);

                //Create mainCanvas
                mainCanvas=new BrowserCanvas();

                //Init storage
                Storage.init();

                //Set screen
                boolean recordFound=Storage.hasRecord(MainScreen.recordKey);
                // Storage.init must run before these queries. Mode 2 is chosen only when the
                // MainScreen record is missing but the store holds other records; an empty store
                // (count 0) or a present record both give mode 1.
                if (!recordFound&&Storage.recordCount()>0){
                    mainCanvas.setMode(2);
                }else{
                  mainCanvas.setMode(1);
                }
                //Create MainScreen
                mainScreen=new MainScreen(this);
                //Show MainScreen
                mainScreen.show(recordFound);
            } catch (Throwable e) {
                // Catches Errors as well as Exceptions, so any failure during setup ends here and
                // is shown, before mainScreen if it was built.
                Alert alert=new Alert(dialogTexts[40], e.toString(), null, AlertType.ERROR);
                // With Alert.FOREVER the alert stays until the user dismisses it.
                alert.setTimeout(Alert.FOREVER);
                // With mainScreen built, dismissing the alert moves to it; otherwise
                // setCurrent(alert) alone returns, under MIDP, to whatever displayable was current
                // before.
                if (mainScreen!=null){
                    display.setCurrent(alert, mainScreen);
                }else{
                    display.setCurrent(alert);
                }
            }
        }
        // Only true after pauseApp, so this branch is skipped on the first call.
        if (paused) {
            // A BrowserCanvas that was current is not put back here; mainScreen is shown in its
            // place.
            if (useLastScreen ) {
                //Resume from last screen
                if (display.getCurrent()!=null
                        && !(display.getCurrent() instanceof BrowserCanvas)
                ) {
                    //Resume on the non-BrowserCanvas screen that was showing
                    display.setCurrent(display.getCurrent());
                }else{
                    //Otherwise fall back to mainScreen
                    display.setCurrent(mainScreen);
                }
            } else {
                // mainCanvas is null only when setup failed before the canvas was created, and in
                // that case the display is left as it is.
                if (mainCanvas!=null) {
                    //Resume on mainCanvas
                    display.setCurrent(mainCanvas);
                }
            }
        }
        // Cleared on every call, so a second call without a new pause does not change screens.
        paused=false;
    }
    public void onReady() {}

    //
    // Midlet implementations
    //

    protected void pauseApp() {
        // Only records the pause; the next updateDisplay call uses the flag to pick the screen to
        // restore.
        paused = true;

    }

    protected void destroyApp(boolean unconditional) {
        // The unconditional argument is not consulted; shutdown work is delegated entirely to
        // MainScreen.
        MainScreen.shutdown();
    }

    public void startApp() {
        // Passes this instance to Splash; setup is not started directly here.
        splash=new Splash(this);
    }
}
