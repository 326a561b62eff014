/*
 * Header key whose values are converted through a HeaderMarshaller: parse turns the raw bytes into
 * a value and toBytes turns a value back into bytes. Both directions go through the marshaller's
 * ASCII string methods.
 */
package unnamed;

public final class BinaryHeaderKey extends MetadataKey 
{
    public final HeaderMarshaller marshaller;

    public BinaryHeaderKey(String name, boolean shouldCache, HeaderMarshaller marshaller) 
    {
        super(marshaller, name, shouldCache);
        // The argument check is passed the condition that the name does not end with -bin, with a
        // message naming the header and that suffix.
        ErrorReporter.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        this.marshaller = marshaller;
    }

    @Override
    public final Object parse(byte[] value) 
    {
        return this.marshaller.parseAsciiString(value);
    }

    @Override
    public final byte[] toBytes(Object value) 
    {
        byte[] toReturn = this.marshaller.toAsciiString(value);
        // The marshaller's byte array is checked for null before it is handed back to callers.
        ErrorReporter.checkNotNull(toReturn, "null marshaller.toAsciiString()");
        return toReturn;
    }
}
