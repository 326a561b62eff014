/*
 * Metadata key for text values: parsing decodes the bytes as UTF-8 and hands the string to the
 * marshaller, and serializing runs the reverse path back to UTF-8 bytes.
 */
package unnamed;

public final class AsciiMetadataKey extends MetadataKey {
    public final Marshaller marshaller;

    public AsciiMetadataKey(String name, Marshaller marshaller) {
        super(marshaller, name, false);
        // Names ending in -bin, such as trace-bin, are rejected here because that suffix is only
        // for binary keys.
        ErrorReporter.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        ErrorReporter.checkNotNull(marshaller, "marshaller");
        this.marshaller = marshaller;
    }

    @Override
    public final Object parseAsciiValue(byte[] data) {
        return this.marshaller.parseAsciiString(new String(data, Charsets.UTF8));
    }

    @Override
    public final byte[] toAsciiBytes(Object value) {
        String valueAsString = this.marshaller.toAsciiString(value);
        ErrorReporter.checkNotNull(valueAsString, "null marshaller.toAsciiString()");
        return valueAsString.getBytes(Charsets.UTF8);
    }
}
