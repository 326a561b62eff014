/*
 * Unchecked exception carrying only a message, with no cause attached.
 */
package unnamed;

public final class StreamException extends RuntimeException 
{
    public StreamException(String message) 
    {
        super(message);
    }
}
