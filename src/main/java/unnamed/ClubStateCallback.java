/*
 * Callback that runs one of six actions on a ClubViewModel, chosen by kind, and always returns
 * Unit. Kind 0 takes a ClubState, passes it to withdrawClubState and then loads teams for the
 * club's id. Kind 1 reports an exception and hands it to addAffectedNodes. Kinds 2, 4 and above
 * write a copied ViewState back. Kind 3 takes a team list, picks and stores a team, then sends
 * SelectTeam. Every state write goes through savedStateHandle under the "VIEW_STATE_HANDLE" key.
 * Each new state is built from the value currently held in viewState.flow.
 */
package unnamed;

import co.eltemex.domain.models.ui.ClubPage;
import co.eltemex.domain.models.ui.Team;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClubStateCallback implements Function1 {
    // Selects which of the view model callbacks this instance performs.
    public final int kind;
    public final ClubViewModel viewModel;

    public ClubStateCallback(ClubViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = null;
        Team team;
        Unit unit = Unit.INSTANCE;
        ClubViewModel clubViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ClubState clubPage = (ClubState) obj;
                // getClass() throws NullPointerException on null, so a null state fails here
                // before the view model is touched.
                clubPage.getClass();
                StateHandle savedStateHandle = clubViewModel.savedStateHandle;
                ViewState viewState = (ViewState) clubViewModel.viewState.flow.getValue();
                clubViewModel.withdrawClubState(clubPage);
                // withdrawClubState has already run, so a state without a club is still applied;
                // there is just no id to load teams for.
                if (clubPage.getClub() == null) {
                    return unit;
                }
                String id = clubPage.getClub().getId();
                clubViewModel.loadTeams(id);
                return unit;
            case 1:
                Exception exc = (Exception) obj;
                // Same null guard as kind 0, so a null exception fails before it is reported.
                exc.getClass();
                ErrorReporter.report(exc);
                StateHandle savedStateHandle2 = clubViewModel.savedStateHandle;
                ViewState viewState2 = (ViewState) clubViewModel.viewState.flow.getValue();
                clubViewModel.addAffectedNodes(exc);
                return unit;
            case 2:
                Exception exc2 = (Exception) obj;
                ErrorReporter.report(exc2);
                StateHandle savedStateHandle3 = clubViewModel.savedStateHandle;
                ViewState viewState3 = (ViewState) clubViewModel.viewState.flow.getValue();
                // Stores a copy of the current view state with only the first boolean argument set
                // to true.
                savedStateHandle3.set(ViewState.copy(viewState3, true, false, false, false, null, null, null, null, 1010), "VIEW_STATE_HANDLE");
                return unit;
            case 3:
                List list = (List) obj;
                StateHandle savedStateHandle4 = clubViewModel.savedStateHandle;
                StateFlowHolder mutableStateFlow = clubViewModel.viewState;
                ViewState viewState4 = (ViewState) mutableStateFlow.flow.getValue();
                String str = clubViewModel.screenArgs.teamIdOrSlug;
                // Without a requested id or slug the search is skipped and the first team is used.
                if (str != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            team = null;
                            break;
                        }
                        Object next = it.next();
                        Team team2 = (Team) next;
                        // The first team whose id or slug equals the request wins. For a request
                        // of "u19", a team with slug "u19" matches even when its id differs.
                        if (EqualityUtil.areEqual(team2.getId(), str) || EqualityUtil.areEqual(team2.getSlug(), str)) {
                            team = team2;
                            break;
                        }
                    }
                } else {
                    team = null;
                }
                // No match falls back to the first team, or null when the list is empty.
                if (team == null) {
                    team = (Team) CollectionsKt.firstOrNull(list);
                }
                // The chosen team starts with an empty member list.
                TeamRoster teamRoster = new TeamRoster(team, Collections.emptyList());
                savedStateHandle4.set(ViewState.copy(viewState4, false, false, false, false, null, teamRoster, list, null, 623), "VIEW_STATE_HANDLE");
                SelectTeam selectTeam = SelectTeam.INSTANCE;
                // The team is read back from the flow, so the id sent with SelectTeam is whatever
                // the flow holds after the write. It is null when there is no team.
                Team team3 = ((ViewState) mutableStateFlow.flow.getValue()).roster.team;
                if (team3 != null) {
                    str2 = team3.getId();
                }
                clubViewModel.onIntent(selectTeam, str2);
                return unit;
            case 4:
                Exception exc3 = (Exception) obj;
                ErrorReporter.report(exc3);
                StateHandle savedStateHandle5 = clubViewModel.savedStateHandle;
                ViewState viewState5 = (ViewState) clubViewModel.viewState.flow.getValue();
                // Like kind 2, the exception is reported, but every boolean argument of the copy
                // here is false.
                savedStateHandle5.set(ViewState.copy(viewState5, false, false, false, false, null, null, null, null, 1007), "VIEW_STATE_HANDLE");
                return unit;
            default:
                // Any kind other than 0 to 4 lands here. Unlike kinds 1, 2 and 4, it does not
                // report the exception.
                Exception exc4 = (Exception) obj;
                StateHandle savedStateHandle6 = clubViewModel.savedStateHandle;
                ViewState viewState6 = (ViewState) clubViewModel.viewState.flow.getValue();
                savedStateHandle6.set(ViewState.copy(viewState6, false, false, false, false, null, null, null, null, 991), "VIEW_STATE_HANDLE");
                return unit;
        }
    }
}
