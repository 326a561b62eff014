package unnamed;

import com.ramcosta.composedestinations.spec.TypedDestinationSpec;

/** A graph's destination (compose-destinations' TypedDestinationSpec, raw: see HostGraphSpec). */
@SuppressWarnings("rawtypes")
public interface ScreenSpec extends TypedDestinationSpec {
}
