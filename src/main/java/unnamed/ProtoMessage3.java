/*
 * Message class whose runtime behaviour comes from dynamicMethod: GeneratedMessageBase asks it by
 * integer code for the byte 1, a MessageInfo table, a fresh instance, a MessageBuilder or the
 * shared default instance. The default instance is registered with the base class when the class
 * loads, and any unmatched code yields null.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private boolean active_;
    private int limit_;
    private boolean enabled_;
    private int mode_;
    private int count_;
    private ProtoList items_ = ProtoArrayList.EMPTY;
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private String label_ = "";
    /**
     * Starts as the same object as items_, because instance initializers run in textual order and
     * items_ is already set.
     */
    private ProtoList sortedItems_ = items_;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order,
        // so the registered instance is non-null.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase arg) {
        // Codes are shifted down by one before matching, so code 1 returns the byte, codes 3 to 6
        // hit the other cases, and code 2, anything below 1 and anything above 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MemoryPolicy.VERIFIER, "", "", AuthSpec.VERIFIER, "", "", NestedMessage.class, "", NestedMessage.class, ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
