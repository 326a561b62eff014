/*
 * Builds a new Country from the strings "DK" and "Denmark" on every call.
 */
package co.eltemex.domain.models.values;

public final class CountryKt {
    public static final Country mockCountry() {
        return new Country("DK", "Denmark");
    }
}
