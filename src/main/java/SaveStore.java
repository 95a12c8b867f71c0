/*
 * Wraps one RMS record store, opened or created by name, and reads a single UTF string from it.
 * readName takes the first record the enumeration returns and answers "Error" when the store is
 * missing or empty or any read fails, so callers compare against that string instead of catching
 * exceptions; hasRecords reports whether the store holds any record.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class SaveStore
{

    private String recordName;
    RecordStore recordStore;

    /**
     * If opening fails, recordStore stays null; readName then returns "Error" and hasRecords
     * returns false through its catch.
     */
    protected SaveStore(String s)
    {
        recordName = s;
        try
        {
            recordStore = RecordStore.openRecordStore(recordName, true);
        }
        catch(Exception exception)
        {
            System.out.println(exception);
        }
    }

    public final String readName()
    {
        String s = null;
        RecordEnumeration recordenumeration = null;
        try
        {
            // No filter or comparator is given, so RMS does not define which record comes first
            // when several exist. A store that failed to open reads as empty.
            if(recordStore != null && (recordenumeration = recordStore.enumerateRecords(null, null, true)).hasNextElement() && recordenumeration.numRecords() > 0)
            {
                int i = recordenumeration.nextRecordId();
                ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(recordStore.getRecord(i));
                // The record must hold a writeUTF-style string, a two-byte length followed by the
                // bytes; a shorter record raises EOFException.
                s = new DataInputStream(bytearrayinputstream).readUTF();
                System.out.println("name = " + s);
            } else
            {
                s = "Error";
            }
        }
        catch(RecordStoreException recordstoreexception)
        {
            System.out.println(recordstoreexception);
            recordstoreexception.printStackTrace();
            s = "Error";
        }
        catch(EOFException eofexception)
        {
            // EOFException is a subclass of IOException, so this handler has to come before the
            // general one.
            System.out.println("getfileName seting EOFException" + eofexception);
            eofexception.printStackTrace();
            s = "Error";
        }
        catch(IOException ioexception)
        {
            System.out.println(ioexception);
            ioexception.printStackTrace();
            s = "Error";
        }
        finally
        {
            // The enumeration listens to the store until it is destroyed.
            if(recordenumeration != null)
            {
                recordenumeration.destroy();
            }
        }
        return s;
    }

    public final boolean hasRecords()
    {
        try
        {
            if(recordStore.getNumRecords() > 0)
            {
                return true;
            }
        }
        catch(Exception exception)
        {
            return false;
        }
        return false;
    }
}
