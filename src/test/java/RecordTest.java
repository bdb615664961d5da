/*
 * Builds a Record for each listed type and checks that its subType starts at -1 whatever the type.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RecordTest {
    @Test
    public void onlyTypes3And41HoldChildrenAndAttributes() {
        byte[] types={3, 41, 4, -1};
        for (int i=0; i<types.length; i++){
            Record record=new Record(types[i]);
            assertEquals(-1, record.subType);
            // Types 3 and 41 get empty children and attributes, while 4 and -1 leave both null.
            if (types[i]==3||types[i]==41){
                assertEquals(0, record.children.size());
                assertEquals(0, record.attributes.size());
            }else{
                assertNull(record.children);
                assertNull(record.attributes);
            }
        }
    }
}
