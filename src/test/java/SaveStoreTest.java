/*
 * Checks that SaveStore reads the first record as a string written with writeUTF, and that it
 * gives "Error" both when there is no record and when the record cannot be read. The records are
 * added straight to its recordStore.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class SaveStoreTest
{
    @BeforeClass
    public static void startPhone()
    {
        // Only the emulator is needed here, for its record stores kept in memory.
        Phone.start();
    }

    @Test
    public void readsTheNameWrittenWithWriteUtfAndErrorWhenEmpty() throws Exception
    {
        // Each test uses its own store name, so neither sees the other's records.
        SaveStore store = new SaveStore("names");
        assertEquals("Error", store.readName());
        assertFalse(store.hasRecords());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeUTF puts a two-byte length before the bytes, and that is the form readName is
        // expected to read back.
        new DataOutputStream(bytes).writeUTF("Ravi");
        store.recordStore.addRecord(bytes.toByteArray(), 0, bytes.size());
        assertEquals("Ravi", store.readName());
        assertTrue(store.hasRecords());
    }

    @Test
    public void aRecordThatIsNoUtfStringReadsAsError() throws Exception
    {
        SaveStore store = new SaveStore("broken");
        // These three bytes do not form a complete writeUTF record.
        store.recordStore.addRecord(new byte[] {0, 9, 65}, 0, 3);
        assertEquals("Error", store.readName());
    }
}
