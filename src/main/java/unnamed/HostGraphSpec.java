package unnamed;

import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec;

/**
 * A nav host graph that is its own direction (compose-destinations' DirectionNavHostGraphSpec,
 * whose Unit-typed members Java can't implement; taken raw, so the graphs' Object-typed members
 * implement it).
 */
@SuppressWarnings("rawtypes")
public interface HostGraphSpec extends TypedNavHostGraphSpec, DefaultArgsDestination, Direction {
}
