package unnamed;

import com.ramcosta.composedestinations.spec.TypedNavGraphSpec;

/** A nested nav graph (compose-destinations' TypedNavGraphSpec, raw: see HostGraphSpec). */
@SuppressWarnings("rawtypes")
public interface GraphSpec extends TypedNavGraphSpec {
}
