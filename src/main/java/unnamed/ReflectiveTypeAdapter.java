/*
 * Reads and writes JSON objects field by field, using a table of bound fields. Subclasses decide
 * which object collects values while reading, how each field is stored into it, and how the
 * collected state becomes the final result.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends ValueAdapter {
    public final FieldBindings bindings;

    public ReflectiveTypeAdapter(FieldBindings fieldBindings) {
        this.bindings = fieldBindings;
    }

    @Override
    public final Object read(JsonInput reader) {
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.consumeNull();
            return null;
        }
        // Created before beginObject, so an empty JSON object still yields buildResult of a fresh
        // accumulator.
        Object createAccumulator = createAccumulator();
        Map map = this.bindings.byName;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // A name with no binding is skipped along with its value, so extra JSON properties
                // are ignored.
                BoundField boundField = (BoundField) map.get(reader.nextName());
                if (boundField == null) {
                    reader.skipValue();
                } else {
                    readAndSetField(createAccumulator, reader, boundField);
                }
            }
        } catch (IllegalStateException e) {
            // State errors from the reader are rethrown wrapped in MalformedDataException.
            throw new MalformedDataException(e, 6);
        } catch (IllegalAccessException e2) {
            FieldAccessor accessor = ReflectionSupport.accessor;
            Function1Logger.error("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e2);
            // Access failures are logged, and the read yields null instead of throwing.
            return null;
        }
        reader.endObject();
        return buildResult(createAccumulator);
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            Iterator it = this.bindings.fields.iterator();
            while (it.hasNext()) {
                ((BoundField) it.next()).write(writer, obj);
            }
            writer.endObject();
        } catch (IllegalAccessException e) {
            FieldAccessor accessor = ReflectionSupport.accessor;
            // As in read, the access failure is only logged, and the method returns normally.
            Function1Logger.error("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    public abstract Object buildResult(Object accumulator);

    public abstract Object createAccumulator();

    public abstract void readAndSetField(Object obj, JsonInput reader, BoundField boundField) throws IllegalAccessException;
}
