package unnamed;

import com.ramcosta.composedestinations.spec.TypedDestinationSpec;

/**
 * A graph's destination (compose-destinations' TypedDestinationSpec, raw: see HostGraphSpec); as
 * a route, any of them may start a graph.
 */
@SuppressWarnings("rawtypes")
public interface ScreenSpec extends TypedDestinationSpec, StartRoute {
}
