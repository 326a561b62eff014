package unnamed;

import androidx.media3.common.MediaLibraryInfo;

/**
 * Media3's library name and version ("AndroidXMedia3/x.y.z").
 */
public final class LibraryStrings {
    public static final String VALUE = MediaLibraryInfo.VERSION_SLASHY;

    private LibraryStrings() {
    }
}
