/*
 * Routes one navigation callback per variant through a shared DestinationsNavigator and returns
 * Unit. Variants 0, 2 and 3 record an aggregated "CLUB" analytics event and open the club screen.
 * Variant 1 opens admin club settings, 4 handles a help action, and 5 records a "MATCH" event and
 * opens match details. Any other variant logs a club tap and opens the club screen from home. The
 * analytics branches read the static AnalyticsEvents.aggregator at call time, so it has to be set
 * before those variants run or the call throws.
 */
package unnamed;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.PlayStream;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import kotlin.Unit;

/**
 * One class serves several navigation callbacks. The variant fixes the argument type: Club for 0
 * to 3, HelpDestination for 4, PlayStream for 5, and a String id otherwise.
 */
public final class ActionDispatchLambda implements UnaryFunction {
    /**
     * Fixed at construction; it picks the branch in invoke and so the cast applied to the
     * argument, where an argument of the wrong type fails with ClassCastException.
     */
    public final int variant;
    /**
     * Every branch navigates through this one navigator, and no branch replaces it.
     */
    public final DestinationsNavigator dispatcher;

    public ActionDispatchLambda(DestinationsNavigator navigator, int i) {
        this.variant = i;
        this.dispatcher = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        DestinationsNavigator dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                Club club = (Club) obj;
                // Calling getClass on the cast argument throws NullPointerException for a null
                // argument, before any event is logged or any navigation happens.
                club.getClass();
                Source source = Source.CLUB;
                Source source2 = Source.ADMIN_CLUBS_LIST;
                source.getClass();
                source2.getClass();
                Analytics analytics = AnalyticsEvents.aggregator;
                // When the aggregator is still null, nothing is navigated:
                // throwUninitializedProperty reports the unset "aggregate" property and the call
                // ends with an exception.
                if (analytics != null) {
                    analytics.aggregate("CLUB", "ADMIN_CLUBS_LIST");
                    String id = club.getId();
                    ClubScreenDestination clubScreenDestination = ClubScreenDestination.INSTANCE;
                    // The source passed to the route is ADMIN_CLUBS_LIST, the same second name
                    // logged just above.
                    dispatcher.navigate(ClubScreenDestination.directionWithSource(id, source2, 2), null, null);
                } else {
                    EqualityUtil.throwUninitializedProperty("aggregate");
                    throw null;
                }
                break;
            case 1:
                Club club2 = (Club) obj;
                club2.getClass();
                String id2 = club2.getId();
                AdminClubSettingsScreenDestination adminClubSettingsScreenDestination = AdminClubSettingsScreenDestination.INSTANCE;
                dispatcher.navigate(AdminClubSettingsScreenDestination.createRoute(id2, club2), null, null);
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
                    analytics2.aggregate("CLUB", "ADMIN_CLUBS_LIST");
                    String id3 = club3.getId();
                    ClubScreenDestination clubScreenDestination2 = ClubScreenDestination.INSTANCE;
                    // This logs the same CLUB/ADMIN_CLUBS_LIST pair as variant 0 but passes a null
                    // source and a different trailing argument, so the club screen opens without a
                    // source.
                    dispatcher.navigate(ClubScreenDestination.directionWithSource(id3, null, 6), null, null);
                } else {
                    EqualityUtil.throwUninitializedProperty("aggregate");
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
                    analytics3.aggregate("CLUB", "ADMIN_STREAM_MANAGEMENT");
                    String id4 = club4.getId();
                    ClubScreenDestination clubScreenDestination3 = ClubScreenDestination.INSTANCE;
                    // Passes ADMIN_STREAM_MANAGEMENT as the source, the same value logged just
                    // before.
                    dispatcher.navigate(ClubScreenDestination.directionWithSource(id4, source6, 2), null, null);
                } else {
                    EqualityUtil.throwUninitializedProperty("aggregate");
                    throw null;
                }
                break;
            case 4:
                HelpDestination navAction = (HelpDestination) obj;
                navAction.getClass();
                // Only BACK is handled, by popping the back stack with navigateUp.
                switch (navAction) {
                    case BACK:
                        dispatcher.navigateUp();
                        break;
                    default:
                        // Any other help action is logged as an error, and invoke returns null
                        // instead of Unit.
                        Logger3.logError();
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
                    analytics4.aggregate("MATCH", "HOME");
                    MatchDetailsDestination matchDetailsDestination = MatchDetailsDestination.INSTANCE;
                    // The route is built from the stream's id and thumbnail only; the stream's
                    // other fields are not read here.
                    dispatcher.navigate(MatchDetailsDestination.createRouteWithMask(playStream.getId(), 124, playStream.getThumbnail(), null), null, null);
                } else {
                    EqualityUtil.throwUninitializedProperty("aggregate");
                    throw null;
                }
                break;
            default:
                String str = (String) obj;
                str.getClass();
                Source source9 = Source.HOME;
                // This branch logs through the two AnalyticsEvents helpers instead of the
                // aggregator: first the tapped id with HOME, then the CLUB/HOME pair.
                AnalyticsEvents.logClubTapped(str, source9);
                AnalyticsEvents.logAggregatedEvent(Source.CLUB, source9);
                Source source10 = Source.HOME;
                ClubScreenDestination clubScreenDestination4 = ClubScreenDestination.INSTANCE;
                dispatcher.navigate(ClubScreenDestination.directionWithSource(str, source10, 2), null, null);
                break;
        }
        // Reached by every branch that did not return early or throw.
        return Unit.INSTANCE;
    }
}
