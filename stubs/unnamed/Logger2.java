// Stands in for the Cast SDK's internal logger, which can't be had here: debug lines go to the
// Android log under the tag, after the optional prefix.
package unnamed;

import android.util.Log;

public final class Logger2 {
    public final String tag;
    private final String prefix;

    public Logger2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(message, args);
        return prefix == null ? text : prefix.concat(text);
    }

    public void debug(String message, Object... args) {
        Log.d(tag, format(message, args));
    }
}
