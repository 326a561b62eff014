/*
 * Maps each analytics parameter to the string key sent with analytics events, and makes toString
 * return that key so a constant can be used directly wherever a key string is expected. Most keys
 * are the lower snake case form of the constant name. OVERLAY_ACTION and OVERLAY_TYPE use the
 * shorter keys action and type, and ROTATION_MODE keeps its upper case key. OVERLAY_TYPE and TYPE
 * produce the identical key type, so two events using either constant carry the same parameter
 * name.
 */
package unnamed;

public enum AnalyticsParam
{
    ASSET_ID("asset_id"),
    ASSET_ID_TYPE("asset_id_type"),
    AWAY_SCORE("away_score"),
    BROADCAST_STATUS("broadcast_status"),
    CELEBRATION("celebration"),
    CLIENT_VERSION_STALENESS_DAYS("client_version_staleness_days"),
    CLAP("clap"),
    CLIP_ID("clip_id"),
    CLUB_ID("club_id"),
    CONTENT_TYPE("content_type"),
    DEEPLINK("deeplink"),
    DURATION("duration"),
    DURATION_MS("duration_ms"),
    ENTRY_POINT("entry_point"),
    ERROR("error"),
    EXISTING_CLAIMANT_USER_ID("existing_claimant_user_id"),
    EXPLODING_HEAD("exploding_head"),
    FIRE("fire"),
    FIRMWARE_VERSION("firmware_version"),
    FILTERS_AVAILABLE("filters_available"),
    FOLLOWING("following"),
    FROM_METRIC("from_metric"),
    FROM_REACTION("from_reaction"),
    FROM_TEAM("from_team"),
    FULLSCREEN("fullscreen"),
    GAME_CLOCK("game_clock"),
    HAS_MOMENT("has_moment"),
    HEART("heart"),
    HOME_SCORE("home_score"),
    HUNDRED("hundred"),
    INTERACTED_ELEMENT("interacted_element"),
    INTERACTED_FEATURE_NAME("interacted_feature_name"),
    JERSEY_NUMBER("jersey_number"),
    MATCH_ID("match_id"),
    MATCH_STATUS("match_status"),
    METRIC("metric"),
    MOMENT_ID("moment_id"),
    MOMENT_STREAM_TIME("moment_stream_time"),
    MUSCLE("muscle"),
    NUMBER_OF_CONTENT_IN_LIST("number_of_content_in_list"),
    OVERLAY_ACTION("action"),
    OVERLAY_TYPE("type"),
    PLAYER_ID("player_id"),
    POSITION("position"),
    POSITION_IN_LIST("position_in_list"),
    RATING("rating"),
    ROCKET("rocket"),
    ROTATION_MODE("ROTATION_MODE"),
    SECONDS_WATCHED("seconds_watched"),
    SEGMENT("segment"),
    SELECTED_EVENT_TAGS("selected_event_tags"),
    SELECTED_PLAYER_COUNT("selected_player_count"),
    SELECTED_TEAMS("selected_teams"),
    SESSION_ID("session_id"),
    SOURCE("source"),
    STACKTRACE("stacktrace"),
    STAT_TYPE("stat_type"),
    STATUS("status"),
    STREAM_ID("stream_id"),
    STREAM_TIME("stream_time"),
    SUNGLASSES("sunglasses"),
    TEAM_ID("team_id"),
    TO_METRIC("to_metric"),
    TO_REACTION("to_reaction"),
    TO_TEAM("to_team"),
    TOGGLED_TO("toggled_to"),
    TYPE("type"),
    UPDATE_PRIORITY("update_priority"),
    UPDATE_TYPE("update_type"),
    USER_ID("user_id"),
    VIEW_ID("view_id");

    /**
     * The key string given to the constructor, exposed directly and also returned by toString.
     */
    public final String value;

    AnalyticsParam(String value)
    {
        this.value = value;
    }

    /**
     * Returns the key rather than the constant name, so string concatenation and formatting emit
     * for example asset_id instead of ASSET_ID.
     */
    @Override
    public final String toString()
    {
        return this.value;
    }
}
