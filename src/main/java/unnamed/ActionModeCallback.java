/*
 * Declares the four callbacks an action mode controller makes, for creating and preparing its
 * menu, handling a clicked item, and teardown.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeController actionMode, MenuItem item);

    boolean onCreateActionMode(ActionModeController actionMode, Menu menu);

    void onDestroyActionMode(ActionModeController actionMode);

    boolean onPrepareActionMode(ActionModeController actionMode, Menu menu);
}
