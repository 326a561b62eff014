/*
 * Implements an action mode on top of an ActionBarContextView. Title, subtitle, custom view and
 * title-optional state are forwarded to the bar view, while menu preparation, item clicks and
 * destruction go to the callback. The fields are public and there is no constructor, so the owner
 * must assign context, actionBarView, callback and menu before these methods are called. The
 * finished flag makes finish run the destroy callback at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ViewHandle callback;
    /**
     * Held weakly so the mode does not keep the view alive; getCustomView returns null once the
     * view has been collected or after setCustomView(null).
     */
    public WeakReference customViewRef;
    public boolean finished;
    public ActionMenu menu;

    @Override
    public final void finish() {
        // A second finish does nothing, so onDestroyActionMode is not delivered twice.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        if (customViewRef != null) {
            return (View) customViewRef.get();
        } else {
            return null;
        }
    }

    @Override
    public final ActionMenu getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on each call, using the bar view's context rather than the
        // context field.
        return new ActionMenuInflater(actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return actionBarView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        // Item clicks go to the callback's wrapped ActionModeCallback; the cast fails if wrapped
        // holds another type.
        return ((ActionModeCallback) callback.wrapped).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        // Read from the bar view, which setTitleOptional updates together with the inherited
        // titleOptional field.
        return actionBarView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        actionBarView.setCustomView(view);
        WeakReference weakReference;
        if (view != null) {
            weakReference = new WeakReference(view);
        } else {
            weakReference = null;
        }
        customViewRef = weakReference;
    }

    @Override
    public final void setSubtitle(int i) {
        // The resource id is resolved through the context field, then handled like any other
        // CharSequence subtitle.
        setSubtitle((CharSequence) context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle((CharSequence) context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        actionBarView.setTitleOptional(z);
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        // The menu is prepared again first, and then the overflow menu is shown when the bar view
        // has a presenter.
        invalidate();
        OverflowMenuPresenter presenter = this.actionBarView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
