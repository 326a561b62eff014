/*
 * A lazy initializer. Each instance fixes a kind code when it is built, and invoke maps that code
 * to one wire enum's serializer factory, so one class can back several lazy caches.
 */
package unnamed;

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto;
import co.eltemex.data.models.api.veolive.models.values.ClubPrivacyDto;
import co.eltemex.data.models.api.veolive.models.values.RoleDto;
import co.eltemex.data.models.websocket.models.AdTypeDto;

import kotlin.jvm.functions.Function0;

/** Builds the serializer of one wire enum, chosen by kind, for its lazy cache. */
public final class SerializerInitializer implements Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kinds 3, 7, 12 and 24 are handled. For example, kind 7 gives BroadcastStatusDto's
        // serializer, while kind 0 throws IllegalArgumentException when invoked, not when the
        // instance is built.
        switch (kind) {
            case 3:
                return AdTypeDto.createSerializer();
            case 7:
                return BroadcastStatusDto.createSerializer();
            case 12:
                return ClubPrivacyDto.createSerializer();
            case 24:
                return RoleDto.createSerializer();
            default:
                throw new IllegalArgumentException("No serializer of kind " + kind);
        }
    }
}
