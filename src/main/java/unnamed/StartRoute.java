package unnamed;

import com.ramcosta.composedestinations.spec.TypedRoute;

/** A graph's start route (compose-destinations' TypedRoute, raw: see HostGraphSpec). */
@SuppressWarnings("rawtypes")
public interface StartRoute extends TypedRoute {
}
