package unnamed;

/**
 * Mutable pair of a seek position and its target.
 */
public final class SeekTask extends ChannelFactory {
    public long position;
    public SeekTarget target;
}
