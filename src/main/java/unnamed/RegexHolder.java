package unnamed;

import java.util.regex.Pattern;

/** The countdown's time as it is written (hours, minutes, seconds: "01:02:05"). */
public final class RegexHolder {
    public static final Pattern pattern = Pattern.compile("\\d{2,}:\\d{2}:\\d{2}");

    private RegexHolder() {
    }
}
