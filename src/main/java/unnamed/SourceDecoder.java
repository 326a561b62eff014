package unnamed;

/** Turns a source object of any type into a decode result. */
public interface SourceDecoder {
    DecodeResult decode(Object data, int width, int height, DecodeOptions options);

    /**
     * Reports whether this decoder accepts the given source object.
     */
    boolean canDecode(Object data);
}
