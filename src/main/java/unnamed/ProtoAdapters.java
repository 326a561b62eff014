/*
 * Builds the map metadata once, at class load, for string keys and message values, with
 * ProtoValueMessage's default instance as the default value.
 */
package unnamed;

public abstract class ProtoAdapters {
   public static final ProtoMapMetadata mapAdapter;

   static {
      StringProtoFieldType keyType = ProtoFieldType.STRING;
      MessageProtoFieldType valueType = ProtoFieldType.MESSAGE;
      ProtoValueMessage defaultValue = ProtoValueMessage.getDefaultInstance();
      mapAdapter = new ProtoMapMetadata(keyType, valueType, defaultValue);
   }
}
