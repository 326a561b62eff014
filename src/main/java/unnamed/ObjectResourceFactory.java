/*
 * Loads a resource from a file, a bitmap or a drawable, with the kind passed at construction
 * choosing which source type both methods expect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ObjectResourceFactory implements ResourceLoader {
    // 0: file source, 1: bitmap source, anything else: drawable source
    public final int kind;

    public ObjectResourceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Resource load(Object obj, int i, int i2, Options options) {
        // A file becomes a BitmapResource built from the file, a bitmap is wrapped with the
        // argument 3, and a drawable gets a DrawableResource, or null when the drawable is null;
        // the size arguments are ignored.
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new BitmapResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new BitmapResource(3, bitmap);
            default:
                Drawable drawable = (Drawable) obj;
                if (drawable != null) {
                    return new DrawableResource(drawable, 1);
                }
                return null;
        }
    }

    @Override
    public final boolean canLoad(Object obj, Options options) {
        // Returns true for every kind; only the cast runs, so a non-null object of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }
}
