package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.StandaloneDatabaseProvider;

/**
 * Media3's database for the video cache's index (StandaloneDatabaseProvider, which always opens
 * its own "exoplayer_internal.db", version 1, on the application context).
 */
public final class CacheDatabase extends StandaloneDatabaseProvider {
    public CacheDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
