package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A lazy list's scope as the merged bodies fill it (ContinuationFunction 16, 20). */
class ItemScope(@JvmField val scope: LazyListScope) {
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: @Composable LazyItemScope.(Int) -> Unit) =
        scope.items(count, key, contentType, content)
}

/** A club's team in a section (ContinuationFunction 16). */
data class TeamItem(val id: String, val name: String)

/** A club's team tapped in the club search: the club's and the team's ids (ContinuationFunction 15). */
fun interface TeamClickListener {
    fun onTeamClick(clubId: String, teamId: String)
}

/** The clubs a list shows (ContinuationFunction 16). */
class ItemList(@JvmField val items: List<*>)

/** Presizes a list for [items] (ContinuationFunction 16). */
object CollectionUtils {
    /** A list of the one [item] (kotlin's listOf). */
    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic
    fun collectionSize(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** [collectionSize] as StateUpdateAction 0 and MatchEventHandler call it. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSize(items, default)

    /** [collectionSize] as ScreenStateMapper and others call it. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSize(items, default)
}

/** The club search's sections: a club's crest and name, then its teams, each tapped through [onTeamClick]. */
object SectionList {
    @JvmStatic
    fun addSectionItems(scope: ItemScope, title: String, onTitleClick: (() -> Unit)?, teams: List<TeamItem>, onTeamClick: (String) -> Unit, crest: String?) {
        scope.scope.item(key = "club:$title:${teams.firstOrNull()?.id}") {
            Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp).let { if (onTitleClick != null) it.clickable(onClick = onTitleClick) else it }, verticalAlignment = Alignment.CenterVertically) {
                crest?.let { AsyncImage(it, title, Modifier.size(32.dp).padding(end = 8.dp)) }
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
        }
        teams.forEach { team ->
            scope.scope.item(key = "team:${team.id}") {
                ListItem(headlineContent = { Text(team.name) }, modifier = Modifier.clickable { onTeamClick(team.id) })
                HorizontalDivider()
            }
        }
    }
}
