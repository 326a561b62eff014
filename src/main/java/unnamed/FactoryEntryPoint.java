package unnamed;

import java.util.Map;

/** What the activity's view-model factory asks of the activity's component: the view models' keys. */
public interface FactoryEntryPoint {
    Map<String, Boolean> buildSettings();
}
