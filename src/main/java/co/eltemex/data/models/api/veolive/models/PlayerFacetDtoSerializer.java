package co.eltemex.data.models.api.veolive.models;

import unnamed.DeserializationStrategy;
import unnamed.JsonContentPolymorphicSerializer;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.JsonObject;
import unnamed.Reflection;
import unnamed.StringUtil;

public final class PlayerFacetDtoSerializer extends JsonContentPolymorphicSerializer {
    public static final PlayerFacetDtoSerializer INSTANCE;

    static {
        INSTANCE = new PlayerFacetDtoSerializer();
    }

    private PlayerFacetDtoSerializer() {
        super(Reflection.getOrCreateKotlinClass(PlayerFacetDto.class));
    }

    @Override
    public DeserializationStrategy selectDeserializer(JsonElement jsonElement) {
        JsonObject jsonObject = JsonElements.asObject(jsonElement);
        JsonElement userIdElement = jsonObject.get("user_id");
        String userId;
        boolean hasUserId = userIdElement != null && (userId = JsonElements.asPrimitive(userIdElement).getContent()) != null && !StringUtil.isBlank(userId);
        JsonElement jerseyElement = jsonObject.get("jersey_number");
        String jerseyNumber;
        boolean hasJerseyNumber = jerseyElement != null && (jerseyNumber = JsonElements.asPrimitive(jerseyElement).getContent()) != null && !StringUtil.isBlank(jerseyNumber);
        if(hasUserId) {
            return IdBasedPlayerFacetDto.Companion.serializer();
        }
        return hasJerseyNumber ? JerseyBasedPlayerFacetDto.Companion.serializer() : UnknownPlayerFacetDto.Companion.serializer();
    }
}
