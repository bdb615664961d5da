/*
 * Mutable data holder selected by a type byte, with optional subType, byte arrays, strings, size
 * and boolean flags. The constructors only set the two type bytes and, for two particular types,
 * allocate containers; every other field keeps its default until other code assigns it.
 */
import java.util.Hashtable;
import java.util.Vector;

public final class Record {
    byte type = -1;
    byte subType = -1;
    byte[] data = null;
    byte[] extraData = null;
    String text = null;
    String url = null;
    byte[] tag = null;
    int width = -1;
    int height = -1;
    byte[] nameBytes = null;
    byte[] valueBytes = null;
    Vector items = null;
    boolean selected = false;
    boolean checked = false;
    Vector children = null;
    Hashtable attributes = null;
    /**
     * Every instance allocates its own 8-byte buffer, whatever its type.
     */
    byte[] buf = new byte[8];
    boolean marked = false;
    boolean expanded = false;
    boolean processed = false;

    public Record(byte type) {
        // Passes -1 as subType, the same value an unset subType field holds.
        this(type, (byte) -1);
    }

    public Record(byte type, byte subType) {
        this.type = type;
        this.subType = subType;
        // Types 3 and 41 hold child records and attributes
        if (this.type != -1) {
            // For any other type, children and attributes stay null, so readers must check for
            // null before using them.
            if (this.type == 3 || this.type == 41) {
                this.children = new Vector(3);
                this.attributes = new Hashtable();
            }
        }
    }
}
