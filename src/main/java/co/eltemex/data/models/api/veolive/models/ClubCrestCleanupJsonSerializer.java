/*
 * Cleans crest image URLs while decoding JSON. A string value is parsed as a Uri, three signing
 * query parameters are removed in turn, and the rebuilt string replaces the original. Non-string
 * values pass through untouched, and serializing is left to the wrapped string serializer.
 */
package co.eltemex.data.models.api.veolive.models;

import android.net.Uri;

import unnamed.ComposeLifecycleHost;
import unnamed.CompositionHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.JsonElements;
import kotlinx.serialization.json.JsonTransformingSerializer;

public final class ClubCrestCleanupJsonSerializer extends JsonTransformingSerializer {
    public static final ClubCrestCleanupJsonSerializer INSTANCE;

    static {
        INSTANCE = new ClubCrestCleanupJsonSerializer();
    }

    private ClubCrestCleanupJsonSerializer() {
        super(StringSerializer.INSTANCE);
    }

    @Override
    public JsonElement transformDeserialize(JsonElement jsonElement) {
        if(!JsonElements.asPrimitive(jsonElement).isString()) {
            return jsonElement;
        }
        try {
            Uri path = Uri.parse(JsonElements.asPrimitive(jsonElement).getContent());
            // Strip the query parameters of a signed storage URL
            String[] stringArray = {"Expires", "Signature", "AWSAccessKeyId"};
            for(int i = 0; i < 3; ++i) {
                String parameter = stringArray[i];
                // Each removal returns a Uri that feeds the next, so all three names are taken off
                // the same URL.
                path = ComposeLifecycleHost.removeQueryParameter(path, parameter);
            }
            String string = path.toString();
            return JsonElementKt.JsonPrimitive(string);
        } catch (Exception e) {
            // Any failure while parsing or rebuilding is logged, and the value is kept as received
            // instead of failing the decode.
            CompositionHelper.log(3, e, null);
            return jsonElement;
        }
    }
}
