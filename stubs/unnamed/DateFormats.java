// Stands in for the Cast SDK's ISO-8601 date formats, which can't be had here: the release date
// pattern, and the zone forms, the first of which ("Z") stands for UTC.
package unnamed;

public final class DateFormats {
    public static final String DEFAULT = "yyyyMMdd'T'HHmmssZ";
    public static final String[] ZONES = {"Z", "+hh", "+hhmm", "+hh:mm"};

    private DateFormats() {
    }
}
