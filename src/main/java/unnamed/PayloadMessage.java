/*
 * Message type holding a name, a payload, a label, a timestamp and an item list, with one shared
 * default instance registered when the class loads. Builders come from that default instance, and
 * each setter records its field in the zzb bits. t(int) answers the base class's requests for the
 * default instance, a new instance, a builder, schema data or the lazily created parser.
 */
package unnamed;

public final class PayloadMessage extends ho8 {
    private static volatile np8 parser;
    private static final PayloadMessage defaultInstance = new PayloadMessage();
    // Instance field names are resolved by name through the message schema
    private int zzb;
    private long zzh;
    private String zze = "";
    private qn8 zzf = qn8.r;
    private String zzg = "";
    private ro8 zzi = qp8.u;

    static {
        // Registers the default instance with the base class at class load, before newBuilder or t
        // can hand it out.
        ho8.p(PayloadMessage.class, defaultInstance);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) defaultInstance.k();
    }

    public static PayloadMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Presence bits in zzb: name 1, payload 2, label 4, timestamp 8; each setter ORs in its bit,
     * and nothing here clears a bit.
     */
    public final void setName(String value) {
        // getClass() on a null value throws NullPointerException, so a null is never stored.
        value.getClass();
        this.zzb |= 1;
        this.zze = value;
    }

    public final void setPayload(qn8 value) {
        value.getClass();
        this.zzb |= 2;
        this.zzf = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.zzb |= 4;
        this.zzg = value;
    }

    public final void setTimestamp(long value) {
        this.zzb |= 8;
        this.zzh = value;
    }

    public final void addItem(PayloadItem value) {
        // If the current list's q flag is false, it is first replaced by the result of o67.t, and
        // the add then goes to that new list.
        if (!((kn8) this.zzi).q) {
            this.zzi = o67.t(this.zzi);
        }
        this.zzi.add(value);
    }

    @Override
    public final Object t(int method) {
        // Dispatches on method minus 1, so codes 1, 3, 4, 5, 6 and 7 reach cases 0 and 2 to 6;
        // code 2 or any other value falls to default, and throw null raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", PayloadItem.class};
                PayloadMessage payloadMessage = defaultInstance;
                return new rp8(payloadMessage, "", objArr);
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so only one go8 is created and published.
                np8 result = parser;
                if (result == null) {
                    synchronized (PayloadMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new go8(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.zze;
    }

    public final qn8 getPayload() {
        return this.zzf;
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final long getTimestamp() {
        return this.zzh;
    }

    public final ro8 getItemsList() {
        return this.zzi;
    }

    public final int getItemsCount() {
        return this.zzi.size();
    }
}
