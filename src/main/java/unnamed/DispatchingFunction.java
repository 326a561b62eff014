/*
 * Packs many small UI callbacks into one UnaryFunction: invoke switches on id, casts holder and
 * layoutHelper to the pair that case was built with, and treats its argument as that case's input.
 * Most cases turn the argument into navigation, an analytics event, a state write or an intent
 * passed to a captured Function1, then return Unit.INSTANCE. Cases 3 and 11 register a lifecycle
 * observer and case 12 reports a player; these three return a DeferredAction built from the same
 * objects instead of Unit. A mismatched id and capture pair fails with ClassCastException at the
 * first cast.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import co.eltemex.domain.models.ui.Jersey;
import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.UserTeamsByClub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One function object shared by many call sites; the id picks the behaviour and the two captured values.
public final class DispatchingFunction implements UnaryFunction {
    public final int id;
    /**
     * Captured value whose type depends on id, for example a Lifecycle in case 3, a TabDestination
     * in case 5, or an ExoPlayer that may be null in case 12.
     */
    public final Object holder;
    /**
     * Second captured value, also typed by id, such as the MutableState handed to ObserverAdapter
     * in cases 3 and 11 or a Function1 callback.
     */
    public final Object layoutHelper;

    public DispatchingFunction(final int id, final Object obj, final Object obj2) {
        this.id = id;
        this.holder = obj;
        this.layoutHelper = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = this.id;
        switch (id) {
            case 3: {
                final Lifecycle lifecycleSource = (Lifecycle) holder;
                final MutableState mutableValue = (MutableState) layoutHelper;
                // ObserverAdapter gets mode 0 here and mode 1 in case 11; the same object is
                // registered and stored in the returned DeferredAction, so both refer to one
                // observer instance.
                final ObserverAdapter obj = new ObserverAdapter(mutableValue, 0);
                lifecycleSource.addObserver(obj);
                return new DeferredAction(6, lifecycleSource, obj);
            }
            case 5: {
                final TabDestination key = (TabDestination) holder;
                final NavHostController navHolder = (NavHostController) layoutHelper;
                final NavOptionsBuilder wrapper = (NavOptionsBuilder) p1;
                // The back stack for the destination's route is cleared only when the tab is HOME;
                // for any other tab the options below still apply, giving a single-top launch with
                // restored state.
                if (key.equals(HomeDestination.HOME)) {
                    final String route = key.destination.getRoute();
                    navHolder.clearBackStack(route);
                }
                wrapper.setLaunchSingleTop(true);
                wrapper.setRestoreState(true);
                return Unit.INSTANCE;
            }
            case 6: {
                final DestinationsNavigator holder = (DestinationsNavigator) this.holder;
                final ClubSearchState clubSearchState = (ClubSearchState) layoutHelper;
                final ClubSearchAction clubSearchAction = (ClubSearchAction) p1;
                // Only CLICK and DISMISS act; any other action falls through and just returns
                // Unit.INSTANCE.
                if (clubSearchAction.equals(ClubSearchAction.CLICK)) {
                    final Analytics aggregator = AnalyticsEvents.aggregator;
                    // An unset aggregator throws UninitializedPropertyAccessException, so in that
                    // case the navigation below never runs.
                    if (aggregator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aggregate");
                        throw null;
                    }
                    aggregator.aggregate("CLUB_SEARCH_SCREEN", "HOME");
                    final DestinationsNavigator navHolder = holder;
                    MainScreenRoutes.navigate(navHolder, "club_search_screen");
                }
                else if (clubSearchAction.equals(ClubSearchAction.DISMISS)) {
                    clubSearchState.setClosed(true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final DestinationsNavigator navHolder = (DestinationsNavigator) holder;
                final Function0 callback = (Function0) layoutHelper;
                final SettingsTarget settingsTarget = (SettingsTarget) p1;
                // Ordinal 0 logs an analytics event and then opens settings, 1 opens support and 2
                // opens about; callback runs after any of these three.
                int ordinal = settingsTarget.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reports no match and returns null without calling
                            // callback.
                            Branches.noMatch();
                            return null;
                        }
                        MainScreenRoutes.navigate(navHolder, "about_screen");
                    }
                    else {
                        MainScreenRoutes.navigate(navHolder, "support_screen");
                    }
                }
                else {
                    final Analytics aggregator = AnalyticsEvents.aggregator;
                    if (aggregator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aggregate");
                        throw null;
                    }
                    aggregator.aggregate("SETTINGS_SCREEN", "PROFILE_SCREEN");
                    MainScreenRoutes.navigate(navHolder, "settings_screen");
                }
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                final Function1 onIntent = (Function1) holder;
                final EventTypeScreenState screenState = (EventTypeScreenState) layoutHelper;
                final MatchEventType type = (MatchEventType) p1;
                final SelectionState selection = screenState.getSelection();
                // The player key is always built for the OWN side, whatever the selection holds.
                final TeamSide side = TeamSide.OWN;
                JerseyRef jerseyRef;
                // Only a JerseyRef selection yields a player key; any other selection, or null,
                // sends the event with a null key. For example a selected jersey "7" gives
                // PlayerKey("7", OWN).
                if (selection instanceof JerseyRef) {
                    jerseyRef = (JerseyRef) selection;
                }
                else {
                    jerseyRef = null;
                }
                PlayerKey playerKey;
                if (jerseyRef != null) {
                    final String jerseyNumber = jerseyRef.player.getJerseyNumber();
                    playerKey = new PlayerKey(jerseyNumber, side);
                }
                else {
                    playerKey = null;
                }
                onIntent.invoke(new MatchEventTypeWrapper(type, playerKey, null, 4));
                return Unit.INSTANCE;
            }
            case 10: {
                final Function1 onIntent = (Function1) holder;
                final Function1 onNavigateToPlayer = (Function1) layoutHelper;
                final LeaderboardEntry entry = (LeaderboardEntry) p1;
                final String jerseyNumber2 = entry.getPlayer().getJerseyNumber();
                final TeamSide teamSide = entry.getTeamSide();
                final PlayerKey playerKey = new PlayerKey(jerseyNumber2, teamSide);
                // The tap intent is sent before navigation. The navigation flags come from the
                // entry: an OWN entry with player id "p1" gives (true, true, OVERVIEW_LEADERBOARD,
                // "p1"), while an opponent entry without an id gives (false, false,
                // OVERVIEW_LEADERBOARD, null).
                onIntent.invoke(new PlayerTapped(playerKey));
                final boolean b6 = entry.getTeamSide() == TeamSide.OWN;
                final boolean b7 = entry.getPlayer().getPlayerId() != null;
                final ClickSource overviewLeaderboard = ClickSource.OVERVIEW_LEADERBOARD;
                final String playerId = entry.getPlayer().getPlayerId();
                onNavigateToPlayer.invoke(new PlayerNavigation(b6, b7, overviewLeaderboard, playerId));
                return Unit.INSTANCE;
            }
            case 11: {
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) holder;
                final MutableState mutableValue2 = (MutableState) layoutHelper;
                final ObserverAdapter obj2 = new ObserverAdapter(mutableValue2, 1);
                // Differs from case 3 in that the lifecycle is read from the owner and the
                // DeferredAction stores the owner, not the lifecycle.
                lifecycleOwner.getLifecycle().addObserver(obj2);
                return new DeferredAction(7, lifecycleOwner, obj2);
            }
            case 12: {
                final ExoPlayer player = (ExoPlayer) holder;
                final Function1 onPlayer = (Function1) layoutHelper;
                // A null player skips PlayerReady, but a DeferredAction is still returned,
                // carrying the null player.
                if (player != null) {
                    onPlayer.invoke(new PlayerReady(player));
                }
                return new DeferredAction(8, player, onPlayer);
            }
            case 13: {
                final ClaimState claimState = (ClaimState) holder;
                final Function1 onIntent = (Function1) layoutHelper;
                final Jersey jersey = (Jersey) p1;
                // Loading is cleared and the form shown before the intent is sent.
                claimState.getLoading().setValue(Boolean.FALSE);
                claimState.getShowForm().setValue(Boolean.TRUE);
                final String number = jersey.getNumber();
                final String playerId = jersey.getPlayerId();
                String claimedId = null;
                // The player id is passed only for a claimed jersey: claimed jersey "10" with id
                // "abc" sends ("10", "abc"), while an unclaimed one sends ("10", null).
                if (jersey.getClaimed()) {
                    claimedId = playerId;
                }
                onIntent.invoke(new JerseyClaimed(number, claimedId));
                return Unit.INSTANCE;
            }
            case 24: {
                final PlayerStatsViewModel viewModel = (PlayerStatsViewModel) holder;
                final Function0 responseMapper = (Function0) layoutHelper;
                final Job loadJob = viewModel.getLoadJob();
                // A previous load, if any, is cancelled before the state is reset; with no job
                // this step is skipped.
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                final MutableStateFlow state = viewModel.getUiState();
                Object value3;
                // Compare-and-set loop: each pass reads the current state, derives a new one via
                // withPlayerStats with PlayerStatsLoading, and retries if another writer replaced
                // the value in between, so the reset is always applied to the latest state.
                while (!state.compareAndSet(value3 = state.getValue(),
                        PlayerStatsResets.withPlayerStats((PlayerStatsUiState) value3, PlayerStatsLoading.INSTANCE))) {}
                // responseMapper runs only after the loading state is in place.
                responseMapper.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                final ClubCallback clubCallback = (ClubCallback) holder;
                final UserTeamsByClub.UserClub userClub = (UserTeamsByClub.UserClub) layoutHelper;
                final String value = (String) p1;
                // The club's id is paired with the incoming string.
                clubCallback.select(userClub.getId(), value);
                return Unit.INSTANCE;
            }
            // Any other id, such as 4 or 8, throws with the id in the message.
            default:
                // The other ids are library copies (DispatchingFunctionLibrary, left out).
                throw new IllegalArgumentException("DispatchingFunction " + id);
        }
    }
}
