/*
 * Wraps a tab's composable content as a compose-destinations manual call and registers it through
 * a map view. Putting an entry into the map returned by entries adds that content to the builder
 * under the matching destination.
 */
package unnamed;

import com.ramcosta.composedestinations.manualcomposablecalls.DestinationLambda;
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCallsBuilder;
import com.ramcosta.composedestinations.spec.TypedDestinationSpec;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function3;

/** LambdaCallbackHandler case 16: a tab's content as compose-destinations' manual composable call. */
public final class ComposableDestination {
    public final DestinationLambda lambda;

    public ComposableDestination(ComposeSlot slot) {
        // The slot must also be a Function3 or this cast throws.
        this.lambda = new DestinationLambda.Normal((Function3) slot);
    }

    /** The main tabs' destinations by route: a put adds the content as the destination's manual call. */
    public static Map entries(ManualComposableCallsBuilder builder) {
        // The map never stores anything: its entry set is always empty, so reads and size see
        // nothing, and put only registers with the builder.
        return new AbstractMap<String, ComposableDestination>() {
            @Override
            public ComposableDestination put(String route, ComposableDestination destination) {
                // Only the home screen's route maps to the home destination; any other route goes
                // to MainTabsSecondDestination.
                TypedDestinationSpec spec = route.equals(ScreenDestination.HOME_SCREEN.getRoute())
                        ? ScreenDestination.HOME_SCREEN : MainTabsSecondDestination.INSTANCE;
                builder.add(destination.lambda, spec);
                // Returning null reports that no earlier value was replaced.
                return null;
            }

            @Override
            public Set<Map.Entry<String, ComposableDestination>> entrySet() {
                return Collections.emptySet();
            }
        };
    }
}
