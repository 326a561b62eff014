/*
 * Dispatches a view click to one of several unrelated handlers chosen by the integer kind given at
 * construction, casting the stored target to the type that branch expects. Nothing checks the type
 * before the cast, so a kind paired with the wrong target fails with ClassCastException at click
 * time. Most branches only forward to the target, such as dismissing, finishing or delegating to
 * another listener. The larger logic sits in the media-route branches (9 to 11) and the
 * track-selection branch (15). Any value outside 0 to 15 reaches the default branch, which expects
 * an ExpandedControlsActivity.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.recyclerview.widget.RecyclerView;

import co.eltemex.ui.chromecast.ExpandedControlsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import zendesk.classic.messaging.MessagingActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; each value expects a different target type, and any value below
     * 0 or above 15 goes to the default branch.
     */
    public final int kind;
    /**
     * Read only through the cast in the chosen branch, so it must be an instance of the type that
     * branch expects.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        // Each kind handles clicks for a different type of target.
        switch (this.kind) {
            case 0:
                Dialog2 dialog2 = (Dialog2) this.target;
                // A click cancels only when the dialog is cancelable, currently showing and set to
                // close on outside touches; in every other case the click is ignored.
                if (dialog2.cancelable && dialog2.isShowing()) {
                    if (dialog2.shouldWindowCloseOnTouchOutside()) {
                        dialog2.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((PendingAction) this.target).perform();
                return;
            case 2:
                MessageHolder messageHolder = (MessageHolder) this.target;
                Message message = null;
                // Message.obtain copies the stored template, so the same button message can be
                // sent again on later clicks; only the button matching the clicked view is used,
                // and a matching button with no message sends nothing.
                if (view == messageHolder.positiveButton && messageHolder.positiveMessage != null) {
                    message = Message.obtain(messageHolder.positiveMessage);
                } else if (view == messageHolder.negativeButton && messageHolder.negativeMessage != null) {
                    message = Message.obtain(messageHolder.negativeMessage);
                } else if (view == messageHolder.neutralButton && messageHolder.neutralMessage != null) {
                    message = Message.obtain(messageHolder.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, after any button message and even when no button matched,
                // carrying the holder's payload as its obj.
                messageHolder.handler.obtainMessage(1, messageHolder.payload).sendToTarget();
                return;
            case 3:
                // The registry gets only a WeakReference, so it does not keep the target alive.
                ActivityRegistry.register(new WeakReference(((androidx.fragment.app.r) this.target)));
                return;
            case 4:
                PickerPresenter pickerPresenter = (PickerPresenter) ((RouteHolder) this.target).value;
                PickerActions pickerActions = (PickerActions) pickerPresenter.actions;
                // Index 2 is looked up twice. When it yields nothing the click does nothing;
                // otherwise its intent is launched for a result with its own request code.
                if (pickerActions.getActionForIndex(2) != null) {
                    ActivityRequest actionForIndex = pickerActions.getActionForIndex(2);
                    androidx.fragment.app.m host = (MediaPickerHost) pickerPresenter.host;
                    int initialValue = MediaPickerPopup.INITIAL_VALUE;
                    host.startActivityForResult(actionForIndex.intent, actionForIndex.requestCode);
                    return;
                }
                return;
            case 5:
                MediaPickerPopup mediaPickerPopup = (MediaPickerPopup) this.target;
                PickerPresenter presenter = mediaPickerPopup.presenter;
                Object actions = presenter.actions;
                // If any tracked reference is still live, the popup stays open and the pending
                // notice is shown. With none live, including an empty list, the popup is
                // dismissed.
                for (WeakReference weakReference : (ArrayList<WeakReference>) ((MediaPickerHost) presenter.host).items) {
                    if (weakReference.get() != null) {
                        PickerNotices.showPending();
                        return;
                    }
                }
                mediaPickerPopup.dismiss();
                return;
            case 6:
                ClickHandler onClickListener = (ClickHandler) ((ViewTagHolder) this.target).listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 7:
                ExpandablePanel expandablePanel2 = (ExpandablePanel) this.target;
                int i2 = expandablePanel2.mode;
                // Toggles between modes 1 and 2; any other mode is left unchanged, but the view is
                // refreshed in every case.
                if (i2 == 2) {
                    expandablePanel2.setMode(1);
                } else if (i2 == 1) {
                    expandablePanel2.setMode(2);
                }
                expandablePanel2.refresh(expandablePanel2.getView());
                return;
            case 8:
                ((ConfirmDialog) this.target).dismiss();
                return;
            case 9:
                androidx.mediarouter.app.e eVar = (androidx.mediarouter.app.e) this.target;
                MediaRouterPanel mediaRouterPanel2 = eVar.d;
                // The delayed message 2 is removed only once a route has been recorded, then
                // posted again 500 ms later below, so each tap after the first restarts the delay.
                if (mediaRouterPanel2.volumeRoute != null) {
                    mediaRouterPanel2.handler.removeMessages(2);
                }
                mediaRouterPanel2.volumeRoute = eVar.a;
                // An activated view means unmuting: the volume becomes the unmutedVolumes value
                // for that key, raised to at least 1, or 1 when none is stored (stored 0 gives 1,
                // stored 7 gives 7). Otherwise the entry is muted with volume 0.
                boolean activated = view.isActivated();
                boolean mute = !activated;
                int volume = 0;
                if (activated) {
                    Integer integer = (Integer) mediaRouterPanel2.unmutedVolumes.get(eVar.a.key);
                    if (integer == null) {
                        volume = 1;
                    } else {
                        volume = Math.max(1, integer.intValue());
                    }
                }
                eVar.b(mute);
                eVar.c.setProgress(volume);
                eVar.a.setVolume(volume);
                mediaRouterPanel2.handler.sendEmptyMessageDelayed(2, 500L);
                return;
            case 10:
                RouteItem routeItem = (RouteItem) this.target;
                MediaRouterManager mediaRouterManager = routeItem.presenter.owner.manager;
                MediaRoute mediaRoute2 = routeItem.route;
                mediaRouterManager.getClass();
                // A null route fails before any router state is read; otherwise the router is
                // initialized before its state is fetched.
                if (mediaRoute2 == null) {
                    EventPayloadA.fail("route must not be null");
                    return;
                }
                MediaRouterManager.ensureInitialized();
                RouterState state = MediaRouterManager.getState();
                // Transfer needs a RouteGroupController as the current group; without one the
                // click fails and the views stay as they are.
                if (state.currentGroup instanceof RouteGroupController) {
                    RouteHolder routeHolder = state.selectedRoute.getDynamicState(mediaRoute2);
                    DynamicRouteState routeState;
                    // A route is transferred only when its dynamic state exists and is marked
                    // transferable, and it is passed as the only id in the list.
                    if (routeHolder != null && (routeState = (DynamicRouteState) routeHolder.value) != null && routeState.transferable) {
                        ((RouteGroupController) state.currentGroup).onRoutesChanged(Collections.singletonList(mediaRoute2.id));
                    } else {
                        io.sentry.android.core.m0.p("GlobalMediaRouter", "Ignoring attempt to transfer to a non-transferable route.");
                    }
                    // The swap to INVISIBLE and VISIBLE happens whether or not the transfer was
                    // accepted.
                    routeItem.primaryView.setVisibility(4);
                    routeItem.secondaryView.setVisibility(0);
                    return;
                }
                Logger3.fail("There is no currently selected dynamic group route.");
                return;
            case 11:
                androidx.mediarouter.app.g gVar = (androidx.mediarouter.app.g) this.target;
                // The result of c decides the direction: false adds the route to the dynamic
                // group, true removes it, and z2 is the new state the row is set to.
                boolean c = gVar.c(gVar.a);
                boolean z2 = !c;
                boolean isGroup = gVar.a.isGroup();
                RouteListAdapter routeListAdapter = gVar.n;
                if (!c) {
                    MediaRouterManager mediaRouterManager2 = routeListAdapter.owner.manager;
                    MediaRoute mediaRoute3 = gVar.a;
                    mediaRouterManager2.getClass();
                    if (mediaRoute3 == null) {
                        EventPayloadA.fail("route must not be null");
                        return;
                    }
                    MediaRouterManager.ensureInitialized();
                    RouterState state2 = MediaRouterManager.getState();
                    if (!(state2.currentGroup instanceof RouteGroupController)) {
                        Logger3.fail("There is no currently selected dynamic group route.");
                        return;
                    }
                    RouteHolder routeHolder2 = state2.selectedRoute.getDynamicState(mediaRoute3);
                    DynamicRouteState routeState2;
                    // Adding is refused when the route is already a member, has no dynamic state,
                    // or is not groupable.
                    if (Collections.unmodifiableList(state2.selectedRoute.memberRoutes).contains(mediaRoute3) || routeHolder2 == null || (routeState2 = (DynamicRouteState) routeHolder2.value) == null || !routeState2.groupable) {
                        io.sentry.android.core.m0.p("GlobalMediaRouter", "Ignoring attempt to add a non-groupable route to dynamic group : " + mediaRoute3);
                    } else {
                        ((RouteGroupController) state2.currentGroup).onRouteAdded(mediaRoute3.id);
                    }
                } else {
                    MediaRouterManager mediaRouterManager3 = routeListAdapter.owner.manager;
                    MediaRoute mediaRoute4 = gVar.a;
                    mediaRouterManager3.getClass();
                    if (mediaRoute4 == null) {
                        EventPayloadA.fail("route must not be null");
                        return;
                    }
                    MediaRouterManager.ensureInitialized();
                    RouterState state3 = MediaRouterManager.getState();
                    if (!(state3.currentGroup instanceof RouteGroupController)) {
                        Logger3.fail("There is no currently selected dynamic group route.");
                        return;
                    }
                    RouteHolder routeHolder3 = state3.selectedRoute.getDynamicState(mediaRoute4);
                    DynamicRouteState routeState3;
                    // Removing is refused when the route is not a member or has no holder, or when
                    // its state exists but is not removable; a holder with a null state still
                    // allows removal. Removing the last remaining member is refused as well, so
                    // the group keeps at least one.
                    if (!Collections.unmodifiableList(state3.selectedRoute.memberRoutes).contains(mediaRoute4) || routeHolder3 == null || ((routeState3 = (DynamicRouteState) routeHolder3.value) != null && !routeState3.removable)) {
                        io.sentry.android.core.m0.p("GlobalMediaRouter", "Ignoring attempt to remove a non-unselectable member route : " + mediaRoute4);
                    } else if (Collections.unmodifiableList(state3.selectedRoute.memberRoutes).size() <= 1) {
                        io.sentry.android.core.m0.p("GlobalMediaRouter", "Ignoring attempt to remove the last member route.");
                    } else {
                        ((RouteGroupController) state3.currentGroup).onRouteRemoved(mediaRoute4.id);
                    }
                }
                // Rows are updated even when the router refused the change; only the early
                // failures above return before this.
                gVar.d(z2, !isGroup);
                // For a group route, each of its members whose membership differs from the new
                // state has its own row set the same way, but only when that row is of the same
                // holder type.
                if (isGroup) {
                    List<MediaRoute> unmodifiableList = Collections.unmodifiableList(routeListAdapter.owner.selectedRoute.memberRoutes);
                    Iterator<MediaRoute> it = Collections.unmodifiableList(gVar.a.memberRoutes).iterator();
                    while (it.hasNext()) {
                        MediaRoute next = it.next();
                        if (unmodifiableList.contains(next) != z2) {
                            androidx.mediarouter.app.e eVar3 = (androidx.mediarouter.app.e) routeListAdapter.owner.viewHolders.get(next.key);
                            if (eVar3 instanceof androidx.mediarouter.app.g) {
                                ((androidx.mediarouter.app.g) eVar3).d(z2, true);
                            }
                        }
                    }
                }
                MediaRouterPanel mediaRouterPanel3 = routeListAdapter.owner;
                MediaRoute mediaRoute5 = gVar.a;
                List<MediaRoute> unmodifiableList2 = Collections.unmodifiableList(mediaRouterPanel3.selectedRoute.memberRoutes);
                // Projects the member count after this click: start from the current count (at
                // least 1), then add 1 per changed route when adding or subtract 1 when removing.
                // Example: 2 members minus one single route gives 1; 1 member plus a group of 3
                // non-members gives 4.
                int max = Math.max(1, unmodifiableList2.size());
                if (mediaRoute5.isGroup()) {
                    Iterator<MediaRoute> it2 = Collections.unmodifiableList(mediaRoute5.memberRoutes).iterator();
                    while (it2.hasNext()) {
                        if (unmodifiableList2.contains(it2.next()) != z2) {
                            max += c ? -1 : 1;
                        }
                    }
                } else {
                    max += c ? -1 : 1;
                }
                // Group controls count as shown now when enabled with more than one member
                // selected, and as wanted when enabled with a projected count of at least 2. Only
                // a change between the two animates the height of the holder from F(0), to fVar.f
                // when showing or to 0 when hiding.
                boolean z3 = mediaRouterPanel3.showGroupControls && Collections.unmodifiableList(mediaRouterPanel3.selectedRoute.memberRoutes).size() > 1;
                boolean z = true;
                if (!mediaRouterPanel3.showGroupControls || max < 2) {
                    z = false;
                }
                if (z3 != z) {
                    androidx.recyclerview.widget.g holder = mediaRouterPanel3.recyclerView.F(0);
                    if (holder instanceof androidx.mediarouter.app.f) {
                        androidx.mediarouter.app.f fVar = (androidx.mediarouter.app.f) holder;
                        if (z) {
                            i = fVar.f;
                        } else {
                            i = 0;
                        }
                        routeListAdapter.animateHeight(fVar.itemView, i);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ((MessagingActivity) this.target).finish();
                return;
            case 13:
                // Posting defers the task until the RecyclerView's message queue runs it, instead
                // of running it inside this click.
                ListHolder listHolder = (ListHolder) this.target;
                ((RecyclerView) listHolder.recyclerView).post(new DeferredTask(1, 3, listHolder));
                return;
            case 14:
                Toolbar toolbar = (Toolbar) this.target;
                ExpandedItemPresenter expandedItemPresenter = toolbar.f0;
                // Collapses the expanded action view when there is one; with no presenter or
                // nothing expanded the click does nothing.
                MenuItemEntry menuItemEntry = expandedItemPresenter == null ? null : expandedItemPresenter.expandedItem;
                if (menuItemEntry != null) {
                    menuItemEntry.collapseActionView();
                    return;
                }
                return;
            case 15:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                HashMap hashMap = trackSelectionView.w;
                // Clicks on s or t clear every entry in the map and set B to true or false. Any
                // other view must carry a non-null TrackTag tag, or getClass throws
                // NullPointerException.
                if (view == trackSelectionView.s) {
                    trackSelectionView.B = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.t) {
                    trackSelectionView.B = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.B = false;
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackGroupInfo trackGroupInfo = trackTag.group;
                    MediaTrackGroup mediaTrackGroup = trackGroupInfo.mediaGroup;
                    int i4 = trackTag.index;
                    TrackOverride trackOverride = (TrackOverride) hashMap.get(mediaTrackGroup);
                    // With no entry for this group yet, the clicked index becomes the group's only
                    // selection. Unless y is set, entries for other groups are cleared first, so
                    // only one group holds a selection.
                    if (trackOverride == null) {
                        if (!trackSelectionView.y && !hashMap.isEmpty()) {
                            hashMap.clear();
                        }
                        hashMap.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, TrackUtils.listOf(i4)));
                    } else {
                        ArrayList arrayList = new ArrayList(trackOverride.indices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // Several indices are kept only when x and the group's adaptive flag are
                        // both set; a checked row may also be removed when y is set and v has more
                        // than one element.
                        boolean adaptiveAllowed = trackSelectionView.x && trackGroupInfo.adaptive;
                        boolean z4 = adaptiveAllowed || (trackSelectionView.y && trackSelectionView.v.size() > 1);
                        // Removing the last index drops the group's entry instead of storing an
                        // empty list. A checked row that cannot be removed leaves the map
                        // unchanged.
                        if (isChecked && z4) {
                            arrayList.remove(Integer.valueOf(i4));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(mediaTrackGroup);
                            } else {
                                hashMap.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, arrayList));
                            }
                        } else if (!isChecked) {
                            // Checking a row appends its index when several indices are kept;
                            // otherwise the selection is replaced by that index alone.
                            if (adaptiveAllowed) {
                                arrayList.add(Integer.valueOf(i4));
                                hashMap.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, arrayList));
                            } else {
                                hashMap.put(mediaTrackGroup, new TrackOverride(mediaTrackGroup, TrackUtils.listOf(i4)));
                            }
                        }
                    }
                }
                // Runs after every branch, including the s and t clears.
                trackSelectionView.a();
                return;
            default:
                ExpandedControlsActivity expandedControlsActivity = (ExpandedControlsActivity) this.target;
                // Nothing happens while V is not clickable or when no client is returned.
                if (expandedControlsActivity.V.isClickable()) {
                    PlaybackClient client = expandedControlsActivity.i();
                    if (client != null) {
                        CompositionHelper.checkMainThread();
                        // A client that is not playing gets a play request; a client that is
                        // playing gets a ClientTask with code 5 posted instead.
                        if (!client.isPlaying()) {
                            PlaybackClient.requestPlay();
                            return;
                        } else {
                            PlaybackClient.post(new ClientTask(client, 5));
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
