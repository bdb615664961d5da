/*
 * Holds the one RecordStore that init opens and close closes, so hasRecord, recordCount and
 * addRecord need init to run before them. addRecord puts the key first with writeUTF. hasRecord
 * reads back only that key prefix of each record, compares it, and returns at the first match.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The program's one record store. Each record holds its key (writeUTF) first, then its data.
 */
public class Storage{
    static final String storeName="WebClient";
    static RecordStore store;

    /**
     * Opens the store, and creates it when it is missing.
     */
    public static void init() throws RecordStoreException {
        store=RecordStore.openRecordStore(storeName, true);
    }

    public static boolean hasRecord(String key) throws RecordStoreException, IOException {
        RecordEnumeration records=store.enumerateRecords(null, null, false);
        while (records.hasNextElement()){
            // readUTF throws on a record shorter than its two-byte length prefix, such as an empty
            // one, so the scan ends in an exception.
            if (key.equals(new DataInputStream(new ByteArrayInputStream(records.nextRecord())).readUTF())){
                return true;
            }
        }
        return false;
    }

    public static int recordCount() throws RecordStoreException {
        return store.getNumRecords();
    }

    public static void addRecord(String key, byte[] data) throws RecordStoreException, IOException {
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        DataOutputStream out=new DataOutputStream(bytes);
        out.writeUTF(key);
        // The data gets no length of its own, so key "MainScreen" with empty data makes a 12-byte
        // record.
        out.write(data);
        byte[] record=bytes.toByteArray();
        store.addRecord(record, 0, record.length);
    }

    public static void close() throws RecordStoreException {
        store.closeRecordStore();
    }
}
