/*
 * Message type with presence-tracked scalar fields and two growable lists. Instances are built
 * through z89 and parsed through a parser that is created lazily. Each scalar setter records its
 * field in flags. The list adders first swap the list for o67.t's result when it is not yet
 * mutable. t answers the framework's numbered operation requests using the shared default
 * instance.
 */
package unnamed;

public final class DeviceStatusMessage extends ControllerHost {
    private static volatile np8 PARSER;
    private static final DeviceStatusMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 name, 2 data, 4 label, 8 enabled, 16 timestamp; hasData is the only
     * presence check here.
     */
    private int flags;
    private boolean enabled;
    private long timestamp;
    private String name;
    private qn8 data;
    private String label;
    private ro8 entries;
    private ro8 tags;

    static {
        // The default instance is created and registered once when the class loads; newBuilder and
        // t both use it.
        DeviceStatusMessage instance = new DeviceStatusMessage();
        DEFAULT_INSTANCE = instance;
        ControllerHost.p(DeviceStatusMessage.class, instance);
    }

    public DeviceStatusMessage() {
        this.name = "";
        this.data = qn8.r;
        this.label = "";
        this.tags = qp8.u;
        this.entries = qp8.u;
    }

    public static z89 newBuilder() {
        return (z89) DEFAULT_INSTANCE.k();
    }

    public final void setName(String value) {
        // A null value throws through getClass before any field or bit changes.
        value.getClass();
        flags |= 1;
        name = value;
    }

    public final void setData(pn8 value) {
        value.getClass();
        flags |= 2;
        data = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        flags |= 4;
        label = value;
    }

    public final void addEntries(d99 value) {
        ro8 list = entries;
        // When kn8.q is false, the list is replaced by o67.t(list) first, and the add goes to that
        // result.
        if (!((kn8) list).q) {
            entries = o67.t(list);
        }
        entries.add(value);
    }

    public final void addTags(String value) {
        value.getClass();
        ro8 list = tags;
        if (!((kn8) list).q) {
            tags = o67.t(list);
        }
        tags.add(value);
    }

    public final void setEnabled(boolean value) {
        flags |= 8;
        enabled = value;
    }

    public final void setTimestamp(long value) {
        flags |= 16;
        timestamp = value;
    }

    @Override
    public final Object t(int op) {
        // Operation codes are 1-based: op 1 returns byte 1, op 3 an rp8 over the default instance,
        // op 4 a new message, op 5 a builder, op 6 the default instance and op 7 the parser. Op 2
        // and any other value throw NullPointerException through throw null.
        int i = op - 1;
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                if (i != 6) {
                    throw null;
                }
                // Double-checked locking on the class with a volatile field creates a single
                // parser, even when the first calls happen at the same time.
                np8 parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new go8(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 2:
                return new rp8(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", d99.class, "", "", ""});
            case 3:
                return new DeviceStatusMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new z89(DEFAULT_INSTANCE);
        }
    }

    public final String getName() {
        return name;
    }

    public final boolean hasData() {
        return (flags & 2) != 0;
    }

    public final qn8 getData() {
        return data;
    }

    public final String getLabel() {
        return label;
    }

    public final ro8 getEntries() {
        return entries;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
