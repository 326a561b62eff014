/*
 * Converts a StreamsDto into the domain Streams. It maps the live list and the previous list
 * element by element through StreamDtoKt.toStream and keeps their order.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Streams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StreamsDtoKt {
    public static final Streams toStreams(StreamsDto dto) {
        Iterable streams = dto.getLiveStreams();
        // The list is presized to the source's size when the source is a Collection, otherwise to
        // 10. This is only a capacity hint.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(streams, 10));
        Iterator iterator = streams.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            StreamDto it = (StreamDto) item;
            Stream stream = StreamDtoKt.toStream(it);
            destination.add(stream);
        }

        List liveStreams = (List) destination;
        // The same locals are reused for the second pass, so the live list has to be captured in
        // liveStreams before they are reassigned.
        streams = dto.getPreviousStreams();
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(streams, 10));
        iterator = streams.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            StreamDto it = (StreamDto) item;
            Stream stream = StreamDtoKt.toStream(it);
            destination.add(stream);
        }

        List previousStreams = (List) destination;
        return new Streams(liveStreams, previousStreams);
    }
}
