package unnamed;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.PlayStream;

/**
 * One class serves several navigation callbacks. The variant fixes the argument type: Club for 0
 * to 3, NavAction for 4, PlayStream for 5, and a String id otherwise.
 */
public final class ActionDispatchLambda implements UnaryFunction {
    public final int variant;
    public final AppNavigator dispatcher;

    public ActionDispatchLambda(AppNavigator navigator, int i) {
        this.variant = i;
        this.dispatcher = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        AppNavigator dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                Club club = (Club) obj;
                // getClass() null-checks the argument, so a null club throws NullPointerException
                // before tracking.
                club.getClass();
                Source source = Source.CLUB;
                Source source2 = Source.ADMIN_CLUBS_LIST;
                source.getClass();
                source2.getClass();
                Analytics analytics = AnalyticsEvents.aggregator;
                // Navigation happens only after tracking. With no aggregator, throwUninitialized
                // throws, and the following throw null only keeps the branch from falling through.
                if (analytics != null) {
                    analytics.trackNavigation("CLUB", "ADMIN_CLUBS_LIST");
                    String id = club.getId();
                    ClubScreenDestination clubScreenDestination = ClubScreenDestination.INSTANCE;
                    AppNavigator.navigateTo(dispatcher, ClubScreenDestination.buildRouteForClub(id, source2, 2));
                } else {
                    ResponseKt.throwUninitialized("aggregate");
                    throw null;
                }
                break;
            case 1:
                Club club2 = (Club) obj;
                club2.getClass();
                String id2 = club2.getId();
                AdminClubSettingsScreenDestination adminClubSettingsScreenDestination = AdminClubSettingsScreenDestination.INSTANCE;
                AppNavigator.navigateTo(dispatcher, AdminClubSettingsScreenDestination.buildRoute(id2, club2));
                break;
            case 2:
                Club club3 = (Club) obj;
                club3.getClass();
                Source source3 = Source.CLUB;
                Source source4 = Source.ADMIN_CLUBS_LIST;
                source3.getClass();
                source4.getClass();
                Analytics analytics2 = AnalyticsEvents.aggregator;
                if (analytics2 != null) {
                    analytics2.trackNavigation("CLUB", "ADMIN_CLUBS_LIST");
                    String id3 = club3.getId();
                    ClubScreenDestination clubScreenDestination2 = ClubScreenDestination.INSTANCE;
                    // Unlike variant 0, no source is passed for this route.
                    AppNavigator.navigateTo(dispatcher, ClubScreenDestination.buildRouteForClub(id3, null, 6));
                } else {
                    ResponseKt.throwUninitialized("aggregate");
                    throw null;
                }
                break;
            case 3:
                Club club4 = (Club) obj;
                club4.getClass();
                Source source5 = Source.CLUB;
                Source source6 = Source.ADMIN_STREAM_MANAGEMENT;
                source5.getClass();
                source6.getClass();
                Analytics analytics3 = AnalyticsEvents.aggregator;
                if (analytics3 != null) {
                    analytics3.trackNavigation("CLUB", "ADMIN_STREAM_MANAGEMENT");
                    String id4 = club4.getId();
                    ClubScreenDestination clubScreenDestination3 = ClubScreenDestination.INSTANCE;
                    AppNavigator.navigateTo(dispatcher, ClubScreenDestination.buildRouteForClub(id4, source6, 2));
                } else {
                    ResponseKt.throwUninitialized("aggregate");
                    throw null;
                }
                break;
            case 4:
                NavAction navAction = (NavAction) obj;
                navAction.getClass();
                switch (NavActionSwitch.$SwitchMap$unnamed$NavAction[navAction.ordinal()]) {
                    // Only the first mapped action navigates back. Any other logs an unexpected
                    // branch and returns null instead of UnitResult.
                    case 1:
                        dispatcher.navigateBack();
                        break;
                    default:
                        Logger3.unexpectedBranch();
                        return null;
                }
                break;
            case 5:
                PlayStream playStream = (PlayStream) obj;
                playStream.getClass();
                Source source7 = Source.MATCH;
                Source source8 = Source.HOME;
                source7.getClass();
                source8.getClass();
                Analytics analytics4 = AnalyticsEvents.aggregator;
                if (analytics4 != null) {
                    analytics4.trackNavigation("MATCH", "HOME");
                    MatchDetailsDestination matchDetailsDestination = MatchDetailsDestination.INSTANCE;
                    AppNavigator.navigateTo(dispatcher, MatchDetailsDestination.buildRouteForMatch(playStream.getId(), 124, playStream.getThumbnail(), null));
                } else {
                    ResponseKt.throwUninitialized("aggregate");
                    throw null;
                }
                break;
            default:
                // The argument is a club id. The tap and aggregated event are logged before
                // navigating, with HOME as the source.
                String str = (String) obj;
                str.getClass();
                Source source9 = Source.HOME;
                AnalyticsEvents.logClubTapped(str, source9);
                AnalyticsEvents.logAggregatedEvent(Source.CLUB, source9);
                Source source10 = Source.HOME;
                ClubScreenDestination clubScreenDestination4 = ClubScreenDestination.INSTANCE;
                AppNavigator.navigateTo(dispatcher, ClubScreenDestination.buildRouteForClub(str, source10, 2));
                break;
        }
        return UnitResult.INSTANCE;
    }
}
