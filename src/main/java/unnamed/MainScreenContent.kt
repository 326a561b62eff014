package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.eltemex.live.R
import co.eltemex.ui.navgraphs.MainTabsNavGraph
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency

/** The main screen (the root's start, main_navigation_screen). */
object MainScreenContent {
    /**
     * The main tabs' graph (home, profile) in a nav host of its own over a bottom navigation bar,
     * as ComposeContent case 4 hosts it in a Scaffold's content; the tabs get [rootNavigator] as
     * their HomeDependency, to open the screens outside the tabs.
     */
    @JvmStatic
    @Composable
    fun render(rootNavigator: DestinationsNavigator) {
        val tabs = rememberNavController()
        val current by tabs.currentBackStackEntryAsState()
        val route = current?.destination?.route
        Scaffold(bottomBar = {
            NavigationBar {
                // home's tab: its destination, title and icons as HomeDestination.HOME names them
                val homeTab = HomeDestination.HOME
                val home = homeTab.destination.route
                Tab(tabs, home, route == home, homeTab.titleRes,
                    painterResource(if (route == home) homeTab.selectedIconRes else homeTab.iconRes))
                val profile = MainTabsSecondDestination.INSTANCE.route
                Tab(tabs, profile, route == profile, R.string.profile_tab_title,
                    rememberVectorPainter(if (route == profile) Icons.Filled.Person else Icons.Outlined.Person))
            }
        }) { padding ->
            DestinationsNavHost(MainTabsNavGraph.INSTANCE, Modifier.padding(padding), navController = tabs,
                dependenciesContainerBuilder = { dependency(HomeDependency(rootNavigator)) })
        }
    }

    /** A tab of the bar: opens [tabRoute] keeping each tab's back stack (saved and restored). */
    @Composable
    private fun androidx.compose.foundation.layout.RowScope.Tab(tabs: NavHostController, tabRoute: String, selected: Boolean, title: Int, icon: Painter) {
        NavigationBarItem(selected, {
            if (!selected) tabs.navigate(tabRoute) {
                popUpTo(tabs.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }, { Icon(icon, null) }, label = { Text(stringResource(title)) })
    }
}
