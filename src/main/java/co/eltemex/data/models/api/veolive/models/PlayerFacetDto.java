package co.eltemex.data.models.api.veolive.models;

import unnamed.ConstructorMarker;
import unnamed.KSerializer;
import unnamed.WithAnnotation;

/**
 * Decoded through PlayerFacetDtoSerializer, which picks the subtype from the content. Every
 * subtype must supply a team side.
 */
@WithAnnotation(with = PlayerFacetDtoSerializer.class)
public abstract class PlayerFacetDto {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    private PlayerFacetDto() {
        super();
    }

    public PlayerFacetDto(ConstructorMarker constructorMarker) {
        this();
    }

    public abstract String getTeamSide();

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return PlayerFacetDtoSerializer.INSTANCE;
        }
    }

}
