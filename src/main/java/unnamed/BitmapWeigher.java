/*
 * A size-bounded LRU cache whose entry weight depends on kind.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWeigher extends SizedLruCache {

  public final int kind;

  public BitmapWeigher(int maxSize, int kind) {
    super(maxSize);
    this.kind = kind;
  }

  @Override
  public int sizeOf(Object obj, Object obj2) {
    switch (this.kind) {
      // Kind 0 weighs an entry by the bitmap's byte count, and the key must be a BitmapKey or the
      // cast throws; other kinds use the superclass size.
      case 0:
        BitmapKey bitmapKey = (BitmapKey) obj;
        Bitmap bitmap = (Bitmap) obj2;
        return bitmap.getByteCount();
      default:
        return super.sizeOf(obj, obj2);
    }
  }
}
