/*
 * Builder for MetricMessage that wraps every change in the same pattern. ensureMutable runs first,
 * and then the matching static MetricMessage helper changes the held instance. A message therefore
 * has to be mutable before any field, map entry or merge is applied to it.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilder 
{
    public MessageBuilder2(DefaultMessage defaultInstance) 
    {
        super(defaultInstance);
    }

    public final void mergeFrom(MetricMessage msg) 
    {
        this.ensureMutable();
        MetricMessage.mergeFrom((MetricMessage) this.instance, msg);
    }

    public final void putLongEntry(long value, String key) 
    {
        // A null key raises NullPointerException (throw null) before the instance is touched or
        // made mutable.
        if (key == null) 
        {
            throw null;
        }
        this.ensureMutable();
        // The value is boxed and put into the message's mutable map under the key, replacing any
        // earlier value for that key.
        MetricMessage.mutableEntries((MetricMessage) this.instance).put(key, Long.valueOf(value));
    }

    public final void setLongField(long value) 
    {
        this.ensureMutable();
        MetricMessage.setLongField((MetricMessage) this.instance, value);
    }

    public final void setElapsedTime(long value) 
    {
        this.ensureMutable();
        MetricMessage.setElapsedTime((MetricMessage) this.instance, value);
    }

    public final void setStringField(String value) 
    {
        this.ensureMutable();
        MetricMessage.setStringField((MetricMessage) this.instance, value);
    }
}
