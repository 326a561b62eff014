/*
 * Builds once, at class load, an EntrySchema from the STRING and MESSAGE wire types and a
 * factory-created message.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final EntrySchema schema;

    static {
        schema = new EntrySchema(WireFieldType.STRING, WireFieldType.MESSAGE, MessageFactory.create());
    }
}
