package co.eltemex.data.models.api.veolive.models;

import unnamed.KSerializer;
import unnamed.WithAnnotation;

@WithAnnotation(with = RecordingCueDtoSerializer.class)
public interface RecordingCueDto {
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        public final KSerializer serializer() {
            return RecordingCueDtoSerializer.INSTANCE;
        }
    }

    Companion Companion = RecordingCueDto.Companion.$$INSTANCE;

    long getRecordingTimeMs();
}
