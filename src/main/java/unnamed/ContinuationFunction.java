/*
 * Implements one Kotlin Function1 whose behaviour is picked by caseId, with the captured objects
 * first and second as context and the invoke argument as the per-call input. The cases send
 * events, write updated club, match and search view states back through a handle under the key
 * "VIEW_STATE_HANDLE", log analytics, navigate to match details, lay out constraints and search
 * sections, and attach listeners to an ExoPlayer. Case 16 builds case 15 instances, one per club,
 * so team clicks carry that club's id. Most cases return Unit, but some return a copied state, a
 * Boolean or a new function object, and any caseId without a case throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult;
import co.eltemex.domain.models.ui.HomePage;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.values.ClubPrivacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Shared lambda body; caseId selects which one runs. */
public final class ContinuationFunction implements Function1 {
    /**
     * Picks the branch in invoke; ids with no case, such as 3 through 9, reach the default branch
     * and throw.
     */
    public final int caseId;
    /**
     * The meaning of first and second depends on caseId. Each branch casts them, so a mismatched
     * pair fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values without checking them against caseId.
     */
    public ContinuationFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    // Cases 0 and 21 ignore the invoke argument and send the captured event to the
                    // captured sink each time they run.
                    EventSink sink = (EventSink) this.first;
                    PendingEvent event = (PendingEvent) this.second;
                    sink.send(event);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ClubPrivacy privacy = (ClubPrivacy) this.first;
                    ClubHolder holder = (ClubHolder) this.second;
                    Club club = (Club) obj;
                    // Locale.ROOT keeps the lowercased status the same on every device locale; for
                    // example, a constant named ABC_DEF is sent as "abc_def".
                    String status = privacy.name().toLowerCase(Locale.ROOT);
                    EventParam[] params = {new StringEventParam(AnalyticsParam.STATUS, status)};
                    // Tracking is skipped when analytics is disabled. Otherwise a null aggregator
                    // throws an uninitialized-property exception instead of being skipped, so
                    // AnalyticsEvents.aggregator must be set before this runs.
                    if (!AnalyticsDisabled.isDisabled()) {
                        Analytics aggregator = AnalyticsEvents.aggregator;
                        if (aggregator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("aggregate");
                            throw null;
                        }
                        aggregator.track("Club Privacy Settings Changed", Arrays.copyOf(params, 1));
                    }
                    // Reads the current settings state at call time and stores a copy holding the
                    // new club, so the handle, not the local variable, carries the change.
                    holder.handle.set(ClubSettingsViewState.withClub((ClubSettingsViewState) holder.viewState.state.getValue(), club, null, null, 2), "VIEW_STATE_HANDLE");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 onMove = (Function1) this.first;
                    Stream stream = (Stream) this.second;
                    SwipeToDismissBoxValue value = (SwipeToDismissBoxValue) obj;
                    // Only an EndToStart swipe calls onMove with the stream. The branch returns
                    // false for every value, including after onMove has run.
                    if (value == SwipeToDismissBoxValue.EndToStart) {
                        onMove.invoke(stream);
                    }
                    return Boolean.FALSE;
                }
            case 10:
                {
                    String id = (String) this.first;
                    Long position = (Long) this.second;
                    MatchDetailsViewState state = (MatchDetailsViewState) obj;
                    // Falls back to the position as a decimal string when id is null; for example,
                    // id null and position 42 give "42". If both are null, longValue() throws a
                    // NullPointerException.
                    String streamId = id == null ? String.valueOf(position.longValue()) : id;
                    // Returns a copy of the passed state carrying the new StreamId and leaves the
                    // argument itself unchanged.
                    return MatchDetailsViewState.copy$default(state, false, null, false, null, null, null, null, new StreamId(streamId), false, null, null, null,
                            0, false, 0, null, null, null, null, 4193279);
                }
            case 11:
                {
                    TimeoutToken timeoutToken = (TimeoutToken) this.first;
                    MutableValue isPlaying = (MutableValue) this.second;
                    TimeoutValue timeoutValue = (TimeoutValue) obj;
                    // Each call sets the playing flag to true and then stores the received timeout
                    // on the shared token.
                    isPlaying.setValue(Boolean.TRUE);
                    timeoutToken.timeout = timeoutValue;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ConstrainedLayoutReference fromState = (ConstrainedLayoutReference) this.first;
                    ConstrainedLayoutReference toState = (ConstrainedLayoutReference) this.second;
                    DimensionSolver options = (DimensionSolver) obj;
                    // Constrains options from fromState's start and bottom to toState's start and
                    // the parent's bottom, then applies the "spread" dimension.
                    DimensionSolver.solve$default(options, fromState.getStart(), fromState.getBottom(), toState.getStart(), options.parent.getBottom(), 16368);
                    options.applySpec(new DimensionDescription("spread"));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Navigator navigator = (Navigator) this.first;
                    ValueHolder viewStateHolder = (MutableValue) this.second;
                    PlayStream stream = (PlayStream) obj;
                    // When the roster has no team, teamId is null and is sent as the TEAM_ID value
                    // unchanged.
                    Team team = ((ViewState) viewStateHolder.getValue()).roster.team;
                    String teamId = team != null ? team.getId() : null;
                    String streamId = stream.getId();
                    Source source = Source.CLUB;
                    StringEventParam teamParam = new StringEventParam(AnalyticsParam.TEAM_ID, teamId);
                    StringEventParam matchParam = new StringEventParam(AnalyticsParam.MATCH_ID, streamId);
                    EventParam[] params = {teamParam, matchParam, new StringEventParam(AnalyticsParam.SOURCE, source.name())};
                    if (!AnalyticsDisabled.isDisabled()) {
                        Analytics aggregator = AnalyticsEvents.aggregator;
                        if (aggregator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("aggregate");
                            throw null;
                        }
                        // Logs "Match Tapped" with team, match and a fixed CLUB source, under the
                        // same aggregator rule as case 1, before navigating.
                        aggregator.track("Match Tapped", Arrays.copyOf(params, 3));
                    }
                    MatchDetailsDestination matchDetailsDestination = MatchDetailsDestination.INSTANCE;
                    // The route is built from the tapped stream's id and thumbnail, so navigation
                    // works even when no team is set.
                    Navigator.navigate(navigator, MatchDetailsDestination.createRouteWithMask(stream.getId(), 124, stream.getThumbnail(), null));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ClubIntent reader = (ClubIntent) this.first;
                    ClubViewModel viewModel = (ClubViewModel) this.second;
                    ViewStateHandle savedStateHandle = viewModel.savedStateHandle;
                    ViewStateStore viewState = viewModel.viewState;
                    HomePage page = (HomePage) obj;
                    // For a PagingReader, the page is merged with the items already in the roster.
                    // For any other reader, the roster items are replaced by the page's items.
                    // Both paths keep the current team and store the page's next page token.
                    if (reader instanceof PagingReader) {
                        TeamRoster roster = ((ViewState) viewState.state.getValue()).roster;
                        ViewState value = (ViewState) viewState.state.getValue();
                        ArrayList merged = ListHelper.concatenate(roster.items, page.getItems());
                        HashSet<Object> seen = new HashSet<>();
                        ArrayList<Object> distinct = new ArrayList<>();
                        // keep only the first stream for each id
                        for (Object item : merged) {
                            // Deduplicates by stream id in merged order, keeping the first
                            // occurrence. If merged is [A, B, B2, C] and B2 shares B's id, the
                            // result is [A, B, C]. Any element that is not a PlayStream throws
                            // ClassCastException.
                            if (seen.add(((PlayStream) item).getId())) {
                                distinct.add(item);
                            }
                        }
                        Team team = roster.team;
                        savedStateHandle.set(ViewState.copyWith$default(value, true, false, false, false, null, new TeamRoster(team, distinct), null,
                                page.getNextPageToken(), 378), "VIEW_STATE_HANDLE");
                    } else {
                        ViewState value = (ViewState) viewState.state.getValue();
                        TeamRoster roster = ((ViewState) viewState.state.getValue()).roster;
                        List<PlayStream> items = page.getItems();
                        Team team = roster.team;
                        savedStateHandle.set(ViewState.copyWith$default(value, true, false, false, false, null, new TeamRoster(team, items), null,
                                page.getNextPageToken(), 374), "VIEW_STATE_HANDLE");
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    TeamClickListener listener = (TeamClickListener) this.first;
                    ClubWithTeamsSearchResult.ClubWithTeams club = (ClubWithTeamsSearchResult.ClubWithTeams) this.second;
                    String teamId = (String) obj;
                    listener.onTeamClick(club.getId(), teamId);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ItemList clubWithTeams = (ItemList) this.first;
                    TeamClickListener listener = (TeamClickListener) this.second;
                    ItemScope scope = (ItemScope) obj;
                    // For each club, turns its teams into TeamItem entries and adds one section.
                    // The section's click handler is a case 15 function bound to the listener and
                    // that club, so a click reports the club id with the clicked team id.
                    for (ClubWithTeamsSearchResult.ClubWithTeams club : (List<ClubWithTeamsSearchResult.ClubWithTeams>) clubWithTeams.items) {
                        String name = club.getName();
                        Iterable teams = club.getTeams();
                        int capacity = CollectionUtils.collectionSize(teams, 10);
                        ArrayList<TeamItem> teamItems = new ArrayList<>(capacity);
                        for (ClubWithTeamsSearchResult.ClubWithTeams.Team team : (Iterable<ClubWithTeamsSearchResult.ClubWithTeams.Team>) teams) {
                            String id = team.getId();
                            String teamName = team.getName();
                            teamItems.add(new TeamItem(id, teamName));
                        }
                        SectionList.addSectionItems(scope, name, null, teamItems, new ContinuationFunction(15, listener, club), club.getCrest());
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ExoPlayer player = (ExoPlayer) this.first;
                    MutableValue statusState = (MutableValue) this.second;
                    // The player must be a PlayerImpl or the cast throws. The sink added to its
                    // listeners writes into statusState, and the returned DelegateFunction holds
                    // the same player and sink.
                    StatusStateSink statusStateSink = new StatusStateSink(statusState);
                    ((PlayerImpl) player).listeners.add(statusStateSink);
                    return new DelegateFunction(3, player, statusStateSink);
                }
            case 20:
                {
                    List items = (List) this.first;
                    Function1 content = (Function1) this.second;
                    ItemScope scope = (ItemScope) obj;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
                    SwitchLambda keyLambda = new SwitchLambda(26);
                    // The count is read once from items here, and the key and content objects all
                    // capture the same list.
                    int size = items.size();
                    Function1 switchCallback = new IndexedKey(7, items);
                    IndexedKey indexedKey = new IndexedKey(1, items);
                    ItemContent itemContent = new ItemContent(items, modifier, content, 0);
                    scope.items(size, switchCallback, indexedKey, new ComposeSlot(itemContent, 802480018, true));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    EventSink sink = (EventSink) this.first;
                    UiEvent uiEvent = (UiEvent) this.second;
                    // Same as case 0, but the captured value is a UiEvent.
                    sink.send(uiEvent);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PlayerController controller = (PlayerController) this.first;
                    ExoPlayer player = (ExoPlayer) this.second;
                    PlayerTrackerHolder playerHolder = controller.holder;
                    // The player is stored on the holder before the tracker is created from that
                    // holder. The tracker is then both kept on holder.tracker and registered as a
                    // player listener, and a DisposeAction wrapping a controller callback is
                    // returned.
                    playerHolder.player = player;
                    RemoteTrackerImpl remoteTracker = (RemoteTrackerImpl) (playerHolder.tracker = new RemoteTrackerImpl(playerHolder, player));
                    ((PlayerImpl) player).listeners.add(remoteTracker);
                    ControllerCallback callback = new ControllerCallback(controller, 4);
                    return new DisposeAction(8, callback);
                }
            case 26:
                {
                    LoadStrategy loadStrategy = (LoadStrategy) this.first;
                    SearchHolder holder = (SearchHolder) this.second;
                    ViewStateStore viewState = holder.viewState;
                    HomePage homePage = (HomePage) obj;
                    // When loadStrategy is a RefreshStrategy, the page is merged into the current
                    // search items with the same first-id-wins deduplication as case 14. Otherwise
                    // the items are replaced by the page's items. Either way the next page token
                    // is stored.
                    boolean refreshing = loadStrategy instanceof RefreshStrategy;
                    ViewStateHandle savedState = holder.savedState;
                    if (refreshing) {
                        SearchViewState value = (SearchViewState) viewState.state.getValue();
                        ArrayList merged = ListHelper.concatenate(((SearchViewState) viewState.state.getValue()).items, homePage.getItems());
                        HashSet<Object> seen = new HashSet<>();
                        ArrayList<Object> distinct = new ArrayList<>();
                        // keep only the first stream for each id
                        for (Object element : merged) {
                            if (seen.add(((PlayStream) element).getId())) {
                                distinct.add(element);
                            }
                        }
                        // Stores a copy of the current search state holding the deduplicated list
                        // and the page's next page token.
                        savedState.set(SearchViewState.copy$default(value, false, false, distinct, false, homePage.getNextPageToken(), 42), "VIEW_STATE_HANDLE");
                    } else {
                        savedState.set(SearchViewState.copy$default((SearchViewState) viewState.state.getValue(), false, false, homePage.getItems(), false, homePage.getNextPageToken(),
                                38), "VIEW_STATE_HANDLE");
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The message includes the unknown caseId, so a bad constructor argument shows up
                // only when the function is first invoked.
                throw new IllegalArgumentException("ContinuationFunction: no app case " + this.caseId);
        }
    }
}
