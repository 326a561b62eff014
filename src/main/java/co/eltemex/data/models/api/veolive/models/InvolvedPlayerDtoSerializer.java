package co.eltemex.data.models.api.veolive.models;

import unnamed.DeserializationStrategy;
import unnamed.JsonContentPolymorphicSerializer;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.JsonObject;
import unnamed.Reflection;
import unnamed.StringUtil;

public final class InvolvedPlayerDtoSerializer extends JsonContentPolymorphicSerializer {
    public static final InvolvedPlayerDtoSerializer INSTANCE;

    static {
        INSTANCE = new InvolvedPlayerDtoSerializer();
    }

    private InvolvedPlayerDtoSerializer() {
        super(Reflection.getOrCreateKotlinClass(InvolvedPlayerDto.class));
    }

    @Override
    public DeserializationStrategy selectDeserializer(JsonElement jsonElement) {
        JsonObject jsonObject = JsonElements.asObject(jsonElement);
        JsonElement idElement = jsonObject.get("id");
        String id;
        boolean hasId = idElement != null && (id = JsonElements.asPrimitive(idElement).getContent()) != null && !StringUtil.isBlank(id);
        JsonElement jerseyElement = jsonObject.get("jersey_number");
        String jerseyNumber;
        boolean hasJerseyNumber = jerseyElement != null && (jerseyNumber = JsonElements.asPrimitive(jerseyElement).getContent()) != null && !StringUtil.isBlank(jerseyNumber);
        if(hasId) {
            return IdBasedInvolvedPlayerDto.Companion.serializer();
        }
        return hasJerseyNumber ? JerseyBasedInvolvedPlayerDto.Companion.serializer() : UnknownInvolvedPlayerDto.Companion.serializer();
    }
}
