/*
 * Gives a team's full name and its short name as non-null strings.
 */
package co.eltemex.domain.models

interface TeamName {
    val name: String

    val shortName: String
}
