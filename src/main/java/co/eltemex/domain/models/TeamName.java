package co.eltemex.domain.models;

/**
 * Exposes a team's full name and its short name.
 */
public interface TeamName {
    String getName();

    String getShortName();
}
