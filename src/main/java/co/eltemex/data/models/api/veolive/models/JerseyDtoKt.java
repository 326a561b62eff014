/*
 * Builds a domain Jersey from its DTO. The first flag is true only when a player is attached, and
 * the player's name, avatar and id are null when none is.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.Jersey;

public final class JerseyDtoKt {
    public static final Jersey toJersey(JerseyDto jerseyDto) {
        JerseyPlayerDto player;
        JerseyPlayerDto player1;
        JerseyPlayerDto player2;
        return new Jersey(jerseyDto.getPlayer() != null, jerseyDto.getJerseyNumber(), ((player = jerseyDto.getPlayer()) == null ? null : player.getName()), ((player1 = jerseyDto.getPlayer()) == null ? null : player1.getAvatar()), ((player2 = jerseyDto.getPlayer()) == null ? null : player2.getId()));
    }
}
