/*
 * Copies an API team's name and short name into a domain NonVeoTeam, field for field.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.NonVeoTeam;

public final class NonVeoTeamDtoKt {
    public static final NonVeoTeam toNonVeoTeam(NonVeoTeamDto nonVeoTeamDto) {
        return new NonVeoTeam(nonVeoTeamDto.getName(), nonVeoTeamDto.getShortName());
    }
}
