package co.eltemex.data.models.api.veolive.models;

import unnamed.ConstructorMarker;
import unnamed.KSerializer;
import unnamed.WithAnnotation;

/**
 * The concrete subtype is chosen from the JSON content by InvolvedPlayerDtoSerializer, not by a
 * class discriminator.
 */
@WithAnnotation(with = InvolvedPlayerDtoSerializer.class)
public abstract class InvolvedPlayerDto {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    private InvolvedPlayerDto() {
        super();
    }

    public InvolvedPlayerDto(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return InvolvedPlayerDtoSerializer.INSTANCE;
        }
    }

}
