/*
 * Builder for messages. It keeps a mutable working copy made from an immutable default instance.
 * buildPartial freezes that copy in place through the schema registry and hands it out, and
 * buildChecked adds an initialization check on top. Once the instance is frozen, ensureMutable
 * must run before further edits. It swaps in a fresh mutable instance from the default and merges
 * the two through copyFields.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {
    public final MessageInstance defaultInstance;
    public MessageInstance instance;

    public MessageBuilder(MessageInstance defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default would let builders share editable state, so construction is refused:
        // the message is logged and then throw null raises NullPointerException.
        if (defaultInstance.isMutable()) {
            Logger3.reject("Default instance must be immutable.");
            throw null;
        } else {
            instance = defaultInstance.newMutableInstance();

        }
    }

    public static void copyFields(Object source, Object target) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(source.getClass()).mergeFrom(source, target);
    }

    @Override
    public final Object clone() {
        // Dispatch code 5 on the default instance yields a new builder. It takes this builder's
        // frozen instance, so afterwards both builders hold the same immutable object.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dispatchMethod(5);
        messageBuilder.instance = buildPartial();
        return messageBuilder;
    }

    public final MessageInstance buildChecked() {
        MessageInstance builtMessage = buildPartial();
        boolean isInitialized = MessageInstance.isInitialized(builtMessage, true);
        if (!isInitialized) {
            throw new MissingFieldsException();
        }
        return builtMessage;
    }

    public final MessageInstance buildPartial() {
        // An already frozen instance is returned as is, so repeated builds without edits return
        // the same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        MessageInstance current = this.instance;
        current.getClass();
        SchemaRegistry registry = (SchemaRegistry) SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(current.getClass()).makeImmutable(current);
        current.makeImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        // Only a frozen instance is replaced; a still mutable one is edited in place.
        if (!instance.isMutable()) {
            MessageInstance current = instance;
            MessageInstance defaults = defaultInstance;

            MessageInstance fresh = defaults.newMutableInstance();

            MessageBuilder.copyFields(fresh, current);
            instance = fresh;
        }
    }
}
