package co.eltemex.data.models.api.veolive.models;

import unnamed.DeserializationStrategy;
import unnamed.JsonContentPolymorphicSerializer;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.Reflection;

public final class FacetDtoSerializer extends JsonContentPolymorphicSerializer {
    public static final FacetDtoSerializer INSTANCE;

    static {
        INSTANCE = new FacetDtoSerializer();
    }

    private FacetDtoSerializer() {
        super(Reflection.getOrCreateKotlinClass(FacetDto.class));
    }

    /**
     * Chooses the facet subtype from the "type" field. A missing type or an unrecognised value
     * falls back to UnknownFacet, so new facet kinds still decode.
     */
    @Override
    public DeserializationStrategy selectDeserializer(JsonElement jsonElement) {
        String s = null;
        // 这里这个类型还是 要手动 解析，获取 key 对应的 content 去对比
        JsonElement element_type = JsonElements.asObject(jsonElement).get("type");
        if(element_type != null) {
            s = JsonElements.asPrimitive(element_type).getContent();
        }
        if(s != null) {
            switch(s) {
                case "event_type": {
                    return FacetDto.EventTypeFacet.Companion.serializer();
                }
                case "team": {
                    return FacetDto.TeamFacet.Companion.serializer();
                }
                case "player": {
                    return FacetDto.PlayerFacet.Companion.serializer();
                }
                case "period": {
                    return FacetDto.PeriodFacet.Companion.serializer();
                }
                default: {
                    return FacetDto.UnknownFacet.INSTANCE.serializer();
                }
            }
        }
        return FacetDto.UnknownFacet.INSTANCE.serializer();
    }
}
