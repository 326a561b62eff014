package co.eltemex.data.models.api.veolive.models;

import unnamed.DeserializationStrategy;
import unnamed.ErrorFactory;
import unnamed.ErrorReporter;
import unnamed.JsonContentPolymorphicSerializer;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.Reflection;

public final class RecordingCueDtoSerializer extends JsonContentPolymorphicSerializer {
    public static final RecordingCueDtoSerializer INSTANCE;

    static {
        INSTANCE = new RecordingCueDtoSerializer();
    }

    private RecordingCueDtoSerializer() {
        super(Reflection.getOrCreateKotlinClass(RecordingCueDto.class));
    }

    @Override
    public DeserializationStrategy selectDeserializer(JsonElement jsonElement) {
        String s = null;
        JsonElement typeElement = JsonElements.asObject(jsonElement).get("type");
        if(typeElement != null) {
            s = JsonElements.asPrimitive(typeElement).getContent();
        }
        if(s != null) {
            switch(s) {
                case "hide_ad": {
                    return AdRecordingCueDto.Companion.serializer();
                }
                case "period_end": {
                    return PeriodEndRecordingCueDto.Companion.serializer();
                }
                case "period_start": {
                    return PeriodStartRecordingCueDto.Companion.serializer();
                }
                case "score_changed": {
                    return ScoreChangedRecordingCueDto.Companion.serializer();
                }
                case "show_ad": {
                    return AdRecordingCueDto.Companion.serializer();
                }
            }
        }
        // Unlike facets there is no unknown fallback: a missing type or any other value is
        // reported with the type in the message, which is null when the field is absent.
        ErrorReporter.fail(ErrorFactory.joinParts("Unknown recording cue type: ", s));
        return null;
    }
}
