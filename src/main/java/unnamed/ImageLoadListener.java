/*
 * Receives a loaded bitmap with its map and an error code, and builds a result for each request.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageLoadListener {

    void onBitmapLoaded(ImageRequest request, Bitmap bitmap, Map result);

    void onError(int errorCode);

    ImageResult createRequest(ImageRequest request);
}
