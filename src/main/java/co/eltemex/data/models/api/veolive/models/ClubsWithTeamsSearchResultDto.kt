/*
 * Models one page of club search results for kotlinx.serialization, where each club carries its
 * own teams. A nullable token refers to the next page, and companion mock factories build sample
 * instances.
 */
package co.eltemex.data.models.api.veolive.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ClubsWithTeamsSearchResultDto(
    val items: List<Club>,
    @SerialName("next_page_token") val nextPageToken: String?,
) {
    @Serializable
    internal class Club(
        val id: String,
        val name: String,
        val slug: String,
        val crest: String?,
        @SerialName("header_image") val headerImage: String?,
        val country: String?,
        val teams: List<Team>
    ) {
        @Serializable
        internal class Team(
            val id: String,
            val name: String,
            val slug: String,
            val crest: String?
        )

        companion object {
            fun mock(
                id: String = "1",
                name: String = "Club Name",
                slug: String = "club-name",
                crest: String? = null
            ): Club {
                // Only id, name, slug and crest can be set by the caller; the header image and
                // country are always null, and teams always holds one fixed team.
                return Club(
                    id = id,
                    name = name,
                    slug = slug,
                    crest = crest,
                    headerImage = null,
                    country = null,
                    teams = listOf(
                        Team(
                            id = "1",
                            name = "Team Name",
                            slug = "team-name",
                            crest = null
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * With the defaults, this gives one page holding a single mock club and no next page
         * token.
         */
        fun mock(
            items: List<Club> = listOf(Club.mock()),
            nextPageToken: String? = null
        ): ClubsWithTeamsSearchResultDto {
            return ClubsWithTeamsSearchResultDto(items, nextPageToken)
        }
    }
}
