/*
 * Runs one small UI action per invoke, chosen by caseId, with target and argument cast to the
 * types that branch expects. Most branches hand an event or value to a Function1 target; others
 * share a team or stream link, step back in a WebView, hide player controls, or dismiss and open
 * the stats screen. The three fields are final and set only in the constructors, so an instance
 * always runs the same branch. Any throwable raised inside a branch leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.webkit.WebView;

import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.MatchFilter;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.ui.ThemeMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

// Switches on caseId to run one of several small actions on target and argument.
public final class ActionCallback implements VoidCallback {

    /**
     * Selects the switch branch; any value without its own case, such as 2, 3 or 6, falls to the
     * default branch.
     */
    public final int caseId;

    /**
     * Usually a Function1 or a view model; its runtime type must match what the chosen branch
     * casts to, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Cast per branch like target; it is null when built by the two-argument constructor, which
     * suits cases 7 and 8 since they never read it.
     */
    public final Object argument;

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    ((Function1) this.target).invoke(((SelectableOption) ((State) this.argument).getValue()).getValue());
                    return UnitResult.INSTANCE;
                case 1:
                    ((Function1) this.target).invoke((Stream) this.argument);
                    return UnitResult.INSTANCE;
                case 4:
                    ((Function1) this.target).invoke((Integer) this.argument);
                    return UnitResult.INSTANCE;
                case 5:
                    ((Function1) this.target).invoke((ThemeMode) this.argument);
                    return UnitResult.INSTANCE;
                case 7:
                    ((Function1) this.target).invoke(AnalyticsWhatsNewDismissed.INSTANCE);
                    return UnitResult.INSTANCE;
                case 8:
                    ((Function1) this.target).invoke(FilterCleared.INSTANCE);
                    return UnitResult.INSTANCE;
                case 10: {
                    // With no team loaded this branch does nothing; otherwise it records the share
                    // and then opens the share sheet, and the sheet opens even when analytics is
                    // disabled.
                    ClubDetailsModel model = (ClubDetailsModel) this.target;
                    Context context = (Context) this.argument;
                    Team team = model.getTeamState().getTeam();
                    if (team != null) {
                        String id = team.getId();
                        Source source = Source.CLUB;
                        EventParam[] properties = {new EventParam2(AnalyticsParam.TEAM_ID, id), new EventParam2(AnalyticsParam.SOURCE, source)};
                        if (!AnalyticsDisabled.isDisabled()) {
                            Analytics tracker = AnalyticsEvents.aggregator;
                            if (tracker == null) {
                                // The tracker must be initialised before a team can be shared
                                // while analytics is enabled; otherwise this throws.
                                EqualityUtil.throwUninitializedProperty("aggregate");
                                throw null;
                            }
                            // Both event parameters, team id and the CLUB source, go to the
                            // tracker as a two-element copy of the array.
                            tracker.track("Team Shared", Arrays.copyOf(properties, 2));
                        }
                        Uri uri = Uri.parse(team.getShareUrl());
                        // Shares the team's share URL, parsed into a Uri, with a string resource
                        // as the chooser text, and passes a ShareResultAction built with context
                        // and team.
                        ShareLauncher.shareUrl(context, uri, context.getString(2131952614), new ShareResultAction(3, context, team));
                    }
                    return UnitResult.INSTANCE;
                }
                case 16:
                    ((Function1) this.target).invoke((PickedItem) this.argument);
                    return UnitResult.INSTANCE;
                case 17:
                    ((Function1) this.target).invoke((MatchFilter.TeamFilter) this.argument);
                    return UnitResult.INSTANCE;
                case 19: {
                    WebView webView = (WebView) this.target;
                    Function0 fallback = (Function0) this.argument;
                    // Back navigation stays inside the page history while there is one; only at
                    // the first page does the fallback run.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        fallback.invoke();
                    }
                    return UnitResult.INSTANCE;
                }
                case 20: {
                    PlayerViewModel viewModel = (PlayerViewModel) this.target;
                    // Controls are hidden only while the MutableState flag is true; when it is
                    // false nothing changes.
                    if (((Boolean) ((MutableState) this.argument).getValue()).booleanValue()) {
                        MutableStateFlow controlsVisible = viewModel.getControlsVisible();
                        // Sets the visibility value to false, hiding the controls.
                        controlsVisible.setValue(Boolean.FALSE);
                    }
                    return UnitResult.INSTANCE;
                }
                case 21: {
                    PlayerViewModel viewModel = (PlayerViewModel) this.target;
                    Context context = (Context) this.argument;
                    Object state = viewModel.getScreenState().getState().getValue();
                    // Any other screen state counts as no state, so sharing is skipped.
                    StreamScreenState screenState = state instanceof StreamScreenState ? (StreamScreenState) state : null;
                    if (screenState != null) {
                        PlayStream playStream = screenState.getPlayStream();
                        if (playStream != null) {
                            String shareUrl = playStream.getShareUrl();
                            // A missing play stream or share URL ends the branch silently.
                            if (shareUrl != null) {
                                AppHelpers.shareMatchedStream(context, PlayStreamKt.toStream(playStream), shareUrl, Source.MATCH);
                            }
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 28:
                    ((Function1) this.target).invoke((LeaderboardEntry) this.argument);
                    return UnitResult.INSTANCE;
                default: {
                    // Sends the dismiss signal first, then opens stats at YOUR_PERFORMANCE with
                    // the first flag true, the second false and no final argument.
                    Function1 callback = (Function1) this.target;
                    StatsNavigator navigator = (StatsNavigator) this.argument;
                    callback.invoke(DismissSignal.INSTANCE);
                    navigator.invoke(new StatsNavigationArgs(true, false, StatsSection.YOUR_PERFORMANCE, null));
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The generic cast lets checked exceptions from the callbacks pass out of invoke
            // without being wrapped or declared.
            throw rethrowUnchecked(thrown);
        }
    }

    public ActionCallback(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /** The overlays' callbacks to their handler: 7 the what's-new sheet dismissed, 8 the filter sheet closed. */
    public ActionCallback(Function1 handler, int caseId) {
        // Swaps argument order so the handler becomes target.
        this(caseId, handler, null);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
