/*
 * Converts a StreamPageDto into a domain StreamPage by mapping its nested stream with
 * StreamDtoKt.toStream.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.StreamPage;

public final class StreamPageDtoKt {
    public static final StreamPage toStreamPage(StreamPageDto streamPageDto) {
        return new StreamPage(StreamDtoKt.toStream(streamPageDto.getStream()));
    }
}
