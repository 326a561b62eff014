package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * A destination's argument declaration (navigation's `navArgument(name) { ... }` block): case 1 the
 * club settings' club id, 2 its club (a parcel, [ClubNavType]); 3 to 8 the full-screen player's
 * stream id, position, whether the video had started, video session id, seconds watched and
 * rotation cooldown (a query argument, false when absent); 14 the club page's club id or slug,
 * 15 its team id or slug and 16 where it was opened from (both may be absent); 28 the match
 * details' stream id, 29 its thumbnail (nullable), 30 its highlight and filters (nullable, null when
 * absent).
 */
class Transform(private val case: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        when (case) {
            1, 3, 6, 14, 28 -> argument.type = DestinationsStringNavType
            4, 7 -> argument.type = NavType.IntType
            5 -> argument.type = NavType.BoolType
            8 -> {
                argument.type = NavType.BoolType
                argument.defaultValue = false
            }
            2 -> argument.type = ClubNavType
            29 -> {
                argument.type = DestinationsStringNavType
                argument.nullable = true
            }
            30 -> {
                argument.type = DestinationsStringNavType
                argument.nullable = true
                argument.defaultValue = null
            }
            15 -> {
                argument.type = DestinationsStringNavType
                argument.nullable = true
            }
            16 -> {
                argument.type = DestinationsEnumNavType(Source::class.java)
                argument.nullable = true
            }
            else -> error("Transform case $case is not written")
        }
    }
}
