/*
 * Wraps either a bare bitmap that goes back to a recycler pool, or another cached bitmap resource
 * that is exposed as a BitmapDrawable for given Resources. kind is set by the constructor used and
 * picks the branch in each method. With 0, value is the Bitmap and pool is its BitmapRecycler;
 * with 1, value is the Resources and pool is the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResourceWrapper implements CachedResource, Preparable {
    public final int kind;
    public final Object value;
    public final Object pool;

    public BitmapResourceWrapper(Resources resources, CachedResource wrapped) {
        this.kind = 1;
        ResourceChecks.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        ResourceChecks.checkNotNull(wrapped, "Argument must not be null");
        this.pool = wrapped;
    }

    public BitmapResourceWrapper(BitmapRecycler pool, Bitmap bitmap) {
        this.kind = 0;
        ResourceChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        ResourceChecks.checkNotNull(pool, "BitmapPool must not be null");
        this.pool = pool;
    }

    @Override
    public final void prepareForDraw() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Object obj = this.pool;
                // The wrapped resource is prepared only when it supports preparation; otherwise
                // nothing happens.
                if (obj instanceof Preparable) {
                    ((Preparable) obj).prepareForDraw();
                    return;
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapRecycler) this.pool).put((Bitmap) this.value);
                return;
            default:
                ((CachedResource) this.pool).recycle();
                return;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ResourceChecks.getBitmapByteSize((Bitmap) this.value);
            default:
                // Size comes from the wrapped resource, since the drawable only wraps that
                // resource's bitmap.
                return ((CachedResource) this.pool).getSize();
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // Builds a new BitmapDrawable on every call around the wrapped resource's current
                // bitmap, so callers get distinct drawables that draw the same bitmap.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((CachedResource) this.pool).get());
        }
    }

}
