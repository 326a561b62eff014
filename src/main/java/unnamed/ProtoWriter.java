/*
 * Base for protocol buffer output: concrete subclasses implement the tagged and untagged write
 * methods, while the static helpers compute how many bytes a varint, tag or length-prefixed string
 * takes. Ill-formed UTF-16 strings take the lenient path, which logs a warning and writes bytes
 * converted by the UTF-8 charset.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter 
{
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean unsafeEnabled = UnsafeAccess.isSupported;
    public WriterAdapter buffer;

    /**
     * Negative int32 values are written sign-extended to 64 bits, so they always take the full 10
     * varint bytes.
     */
    public static int int32SizeNoTag(int value) 
    {
        if (value >= 0) 
        {
            return varint32Size(value);
        }
        return 10;
    }

    /**
     * Gives the UTF-8 byte count plus the size of its length prefix: abc gives 3 + 1 = 4.
     */
    public static int stringSize(String str) 
    {
        int length;
        try 
        {
            length = Utf8Encoder.encodedLength(str);
        } 
        catch (MalformedUtf16Exception e) 
        {
            // On an unpaired surrogate the length comes from the charset encoder, which replaces
            // the ill-formed characters, matching what writeStringLenient writes.
            length = str.getBytes(ProtoCharsets.UTF_8).length;
        }
        return length + varint32Size(length);
    }

    /**
     * The field number is shifted left 3 bits to leave room for the wire type: field 15 gives 120
     * (1 byte) and field 16 gives 128 (2 bytes).
     */
    public static int tagSize(int fieldNumber) 
    {
        return varint32Size(fieldNumber << 3);
    }

    /**
     * Each mask tests whether any bit above the next 7 bit group is set: 127 needs 1 byte and 300
     * needs 2. Negative values set the top bits and take 5.
     */
    public static int varint32Size(int value) 
    {
        if ((value & -128) == 0) 
        {
            return 1;
        }
        if ((value & -16384) == 0) 
        {
            return 2;
        }
        if ((-2097152 & value) == 0) 
        {
            return 3;
        }
        if ((value & 0xf0000000) == 0) 
        {
            return 4;
        }
        return 5;
    }

    public static int varint64Size(long value) 
    {
        if ((-128 & value) == 0) 
        {
            return 1;
        }
        // Negative longs have bit 63 set and always need the maximum of 10 bytes.
        if (value < 0) 
        {
            return 10;
        }
        int bitLength;
        // Despite the name, bitLength counts bytes. Bits at or above 35 add 4 bytes and drop 28
        // bits: 2^35 becomes 128 after the shift and ends at 6 bytes.
        if ((-34359738368L & value) != 0) 
        {
            bitLength = 6;
            value >>>= 28;
        } 
        else 
        {
            bitLength = 2;
        }
        // Bits at or above 21 add 2 more bytes and drop 14 bits, and the last test adds one byte
        // for bits 14 to 20: 2^14 gives 3 and 2^21 gives 4.
        if ((-2097152 & value) != 0) 
        {
            bitLength += 2;
            value >>>= 14;
        }
        if ((value & -16384) != 0) 
        {
            return bitLength + 1;
        }
        return bitLength;
    }

    public abstract void writeBool(int fieldNumber, boolean boolValue) throws IOException;

    public abstract void writeByteStringField(int fieldNumber, ByteSequence value) throws IOException;

    public abstract void writeByteStringNoTag(ByteSequence value) throws IOException;

    public abstract void writeBytes(int fieldNumber, byte[] value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int fixed32) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long fixed64) throws IOException;

    public abstract void writeFixed64NoTag(long fixed64) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage message, ProtoSchema schema) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage message) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public final void writeStringLenient(String value, MalformedUtf16Exception cause) throws IOException {
        // Logs a warning with the cause before writing, because the bytes will not decode back to
        // the same string.
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(ProtoCharsets.UTF_8);
        try {
            writeUInt32NoTag(bytes.length);
            // Writes the byte count as a varint and then the raw bytes, the same layout as
            // writeStringNoTag.
            writeRawBytes(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e) {
            // Running past the end of the output is reported as WriterOutOfSpaceException instead
            // of IndexOutOfBoundsException.
            throw new WriterOutOfSpaceException(e);
        }
    }
}
