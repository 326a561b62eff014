/*
 * Decodes a collection by filling a builder one element at a time from a composite decoder.
 * deserialize hands off to decodeElements, which creates the builder, reads indexed elements until
 * the decoder signals the end, and turns the builder into the result with build. Subclasses supply
 * the builder, its size, the per-element decoding and the conversion.
 */
package unnamed;

import java.util.Iterator;

/**
 * @param <Element> 요소 타입
 * @param <Collection> 수집을 위한 타입
 * @param <Builder> 빌더 타입.
 */
public abstract class CollectionSerializer<Element, Collection, Builder> implements KSerializer<Collection> {

    //추상 메서드
    public abstract Builder createBuilder();
    public abstract int sizeOf(Builder builder);
    public abstract Iterator<Element> iteratorOf(Collection col);
    public abstract int startIndex(Collection col);

    //역직렬화
    @Override
    public Collection deserialize(Decoder decoder) {
        return decodeElements(decoder);
    }


    //요소 역직렬화 메서드
    public final Collection decodeElements(Decoder decoder) {
        Builder builder = createBuilder();
        // Decoded indices are shifted by the builder's size at the start, so a builder already
        // holding 2 items receives decoded index 0 as 2. The loop stops when decodeElementIndex
        // returns -1.
        int startIndex = this.sizeOf(builder);
        CompositeDecoder dec = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = dec.decodeElementIndex(getDescriptor());
            if (index == -1) break;
            this.decodeElement(dec, index + startIndex, builder);
        }

        dec.endStructure(getDescriptor());
        return build(builder);
    }

    public abstract void decodeElement(CompositeDecoder decoder, int index, Builder builder);
    public abstract Collection toBuilder(Builder builder);
    public abstract Collection build(Builder builder);
}
