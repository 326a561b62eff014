/*
 * A graph spec that also exposes a default transition style and default start arguments typed as
 * Object.
 */
package unnamed;

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec;

@SuppressWarnings("rawtypes")
public interface DefaultArgsDestination extends TypedNavHostGraphSpec {
  NavHostAnimatedDestinationStyle getDefaultTransitions();
  Object getDefaultStartArgs();
}
