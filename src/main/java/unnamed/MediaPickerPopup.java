/*
 * Builds a full-window popup holding a bottom sheet of recent device images plus extra and
 * selected files, with a toolbar, a footer and a floating action menu. The constructor finds the
 * views and wires a SignUpRequest presenter to the provider, this popup and the config. It then
 * decides full-screen mode from the provider, window mode, keyboard and accessibility, and that
 * flag steers the toolbar, footer, sheet state and keyboard handling. It fills the grid adapter
 * from the merged file list, marks selected items and tells the config's listeners it is visible.
 * dismiss undoes the status bar tint, clears the config's popup and callback, and notifies the
 * same listeners.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import zendesk.belvedere.FloatingActionMenu;

public final class MediaPickerPopup
extends PopupWindow {
    public static final int INITIAL_VALUE = 0;
    public final FloatingActionMenu actionMenu;
    public final FragmentActivity activity;
    public final View dividerView;
    public final View footerView;
    public final KeyboardHelper keyboardHelper;
    public final RecyclerView recyclerView;
    /**
     * Shared with the header action and menu clicks; its config is the PopupConfig passed in, and
     * dismiss reads it again.
     */
    public final SignUpRequest presenter;
    public final BottomSheetBehavior sheetBehavior;
    public final View sheetView;
    public final View touchOverlay;
    public final Toolbar toolbar;

    public MediaPickerPopup(final FragmentActivity activity, View root, final PopupConfig popupConfig, final MediaPickerOptions belvedereOptions) {
        super(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        this.setFocusable(true);
        this.setTouchable(true);
        // An empty background drawable is set together with outside-touchable so the popup can
        // react to touches outside its bounds.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.sheetView = root.findViewById(2131361953);
        this.touchOverlay = root.findViewById(2131362061);
        this.recyclerView = root.findViewById(2131362218);
        this.toolbar = root.findViewById(2131362221);
        this.footerView = root.findViewById(2131362222);
        this.dividerView = root.findViewById(2131362220);
        this.actionMenu = root.findViewById(2131362174);
        this.activity = activity;
        MediaGridAdapter mediaGridAdapter = new MediaGridAdapter();
        // All three lists are created up front because later setItems calls pass headerItems and
        // mediaItems straight back in.
        mediaGridAdapter.headerItems = new ArrayList<>();
        mediaGridAdapter.mediaItems = new ArrayList<>();
        mediaGridAdapter.extraItems = new ArrayList<>();
        this.keyboardHelper = popupConfig.getKeyboardHelper();
        List touchableItems = belvedereOptions.items;
        MediaSourceProvider fileProvider = new MediaSourceProvider(root.getContext(), belvedereOptions);
        MediaResolver mediaResolver = (MediaResolver) fileProvider.resolver;
        SignUpRequest signUpRequest = new SignUpRequest();
        // The handler is given the request itself, and it is read back later as the IntentHandler
        // for every stream item and the header action.
        signUpRequest.handler = new IntentHandler(signUpRequest);
        signUpRequest.provider = fileProvider;
        signUpRequest.popup = this;
        signUpRequest.config = popupConfig;
        this.presenter = signUpRequest;
        List<MediaFile> selectedFiles = (List<MediaFile>) fileProvider.selectedFiles;
        // Configuration.keyboard equal to 1 means no hardware keys, so any other value, including
        // undefined, forces full screen, as do multi-window, picture-in-picture, the provider's
        // flag or an active accessibility service.
        boolean fullScreen = fileProvider.fullScreenOnly || activity.isInMultiWindowMode() || activity.isInPictureInPictureMode() || activity.getResources().getConfiguration().keyboard != 1 || MediaPickerPopup.isAccessibilityEnabled(activity);
        // The recycler and toolbar are set up before the sheet behavior exists; setupToolbar gives
        // the footer behavior the inverse of fullScreen.
        this.setupRecyclerView(mediaGridAdapter);
        this.setupToolbar(fullScreen);
        this.sheetBehavior = BottomSheetBehavior.from(this.sheetView);
        SheetStateCallback sheetStateCallback = new SheetStateCallback(1, this);
        ArrayList sheetCallbacks = this.sheetBehavior.a0;
        // The state callback is added only when an equal one is not already registered, so the
        // list never holds two.
        if (!sheetCallbacks.contains(sheetStateCallback)) {
            sheetCallbacks.add(sheetStateCallback);
        }
        InsetsHelper.setFitsSystemWindows(this.getContentView(), false);
        this.configureInitialSheetState(fullScreen);
        this.recyclerView.setClickable(true);
        this.sheetView.setVisibility(View.VISIBLE);
        this.touchOverlay.setOnTouchListener(new TouchOutsideListener(this, touchableItems, activity));
        this.actionMenu.setOnSendClickListener(new ClickAction(5, this));
        // Recent images go first in the outer merge, and the extra files and selected files are
        // merged into its second argument.
        List<MediaFile> files = MediaPickerPopup.queryRecentImages(mediaResolver);
        List filedMediaFiles = MediaSourceProvider.merge(files, MediaSourceProvider.merge((List) fileProvider.extraFiles, selectedFiles));
        // Source 2 decides whether a single header action item is shown.
        boolean showActionItem = fileProvider.findSource(2) != null;
        IntentHandler intentHandler = (IntentHandler) this.presenter.handler;
        this.dismissKeyboardIfVisible(fullScreen);
        this.adjustSheetHeight();
        if (showActionItem) {
            // Replaces headerItems with a one-element immutable list and keeps the current
            // mediaItems.
            mediaGridAdapter.setItems(Collections.singletonList(new ActionStreamItem(new ClickAction(4, intentHandler))), mediaGridAdapter.mediaItems);
        }
        Context context = this.sheetView.getContext();
        ArrayList items = new ArrayList<>(filedMediaFiles.size());
        // A file whose MIME type starts with image, such as image/png, gets the two-argument item;
        // any other type, including null, gets the item built with a context.
        for (MediaFile file : (List<MediaFile>) filedMediaFiles) {
            String mimeType = file.mimeType;
            if (mimeType != null && mimeType.startsWith("image")) {
                items.add(new MediaStreamItem(intentHandler, file));
                continue;
            }
            items.add(new MediaStreamItem(intentHandler, file, context));
        }
        mediaGridAdapter.setItems(mediaGridAdapter.headerItems, items);
        // Copies the media list and sets each item's selected flag from whether its file URI is
        // among the selected files. The HashSet compares URIs with equals, and then the copy is
        // installed.
        ArrayList selectionItems = new ArrayList<>(mediaGridAdapter.mediaItems);
        HashSet selectedUris = new HashSet<>();
        for (MediaFile file : selectedFiles) {
            selectedUris.add(file.uri);
        }
        for (StreamItem item : (ArrayList<StreamItem>) selectionItems) {
            item.selected = selectedUris.contains(item.mediaFile.uri);
        }
        mediaGridAdapter.setItems(mediaGridAdapter.headerItems, selectionItems);
        // A single full refresh follows the last setItems call.
        mediaGridAdapter.notifyDataSetChanged();
        // Listeners are held weakly, and ones already collected are skipped.
        for (WeakReference weakRef : (ArrayList<WeakReference>) ((PopupConfig) this.presenter.config).listeners) {
            StreamListener iconListener = (StreamListener) weakRef.get();
            if (iconListener == null) continue;
            iconListener.onVisible();
        }
        // The menu items, the title count and the action-menu state all reflect the starting
        // selection.
        this.updateFab(fileProvider, mediaResolver);
        this.setTitleWithCount(selectedFiles.size());
        this.updateFabVisibility(selectedFiles);
    }

    // Loads up to 500 of the newest images from the external media store.
    private static ArrayList<MediaFile> queryRecentImages(MediaResolver mediaResolver) {
        ArrayList<MediaFile> files = new ArrayList<>();
        ImageQuery imageQuery = (ImageQuery) mediaResolver.query;
        Context context = (Context) imageQuery.context;
        Cursor cursor;
        // Without a context no query runs and the list comes back empty.
        if (context == null) {
            cursor = null;
        } else {
            int sdkInt = imageQuery.sdkInt;
            String sortColumn;
            // The sort column depends on the API level: datetaken from 29 and date_modified below
            // that.
            if (sdkInt >= 29) {
                sortColumn = "datetaken";
            } else {
                sortColumn = "date_modified";
            }
            String[] projection = ImageQuery.PROJECTION;
            // From API 26 the limit and sort go in a Bundle; direction 1 is ContentResolver's
            // descending constant.
            if (sdkInt >= 26) {
                Bundle queryArgs = new Bundle();
                queryArgs.putInt("android:query-arg-limit", 500);
                queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{sortColumn});
                queryArgs.putInt("android:query-arg-sort-direction", 1);
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
            } else {
                // Older levels put the limit in the sort clause, for example date_modified DESC
                // LIMIT 500.
                String sortOrder = sortColumn.concat(" DESC LIMIT 500");
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            }
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Each row's _id becomes a content URI under the external files collection,
                    // and it is used as both URIs of the MediaFile.
                    Uri contentUri = MediaStore.Files.getContentUri("external", cursor.getLong(cursor.getColumnIndex("_id")));
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    long width = cursor.getLong(cursor.getColumnIndex("width"));
                    long height = cursor.getLong(cursor.getColumnIndex("height"));
                    String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    // image/jpeg is kept when the name is empty or has no dot. Otherwise the text
                    // after the last dot decides: IMG_1.png gives png and so image/png, and an
                    // extension MimeTypeMap does not know gives null.
                    String mimeType = "image/jpeg";
                    if (!TextUtils.isEmpty(displayName)) {
                        int lastIndexOf = displayName.lastIndexOf(".");
                        if (lastIndexOf != -1) {
                            MimeTypeMap singleton = MimeTypeMap.getSingleton();
                            mimeType = singleton.getMimeTypeFromExtension(displayName.substring(lastIndexOf + 1));
                        }
                    }
                    files.add(new MediaFile(null, contentUri, contentUri, displayName, mimeType, size, width, height));
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        return files;
    }

    /**
     * In windowed mode it passes the keyboard height plus the sheet's top padding (e.g. 700 + 24 =
     * 724) to t and 4 to u, then listens for keyboard height changes. In full screen it sets K,
     * passes 3 to u and hides any soft keyboard held by the focused view.
     */
    private void configureInitialSheetState(final boolean isFullscreen) {
        BottomSheetBehavior sheetBehavior = this.sheetBehavior;
        if (!isFullscreen) {
            final int sheetTopPadding = this.sheetView.getPaddingTop();
            sheetBehavior.t(this.keyboardHelper.getKeyboardHeight() + sheetTopPadding);
            this.sheetBehavior.u(4);
            this.keyboardHelper.setKeyboardHeightListener(new KeyboardHeightCallback(16, this));
        } else {
            sheetBehavior.K = true;
            sheetBehavior.u(3);
            int defaultHeight = KeyboardHelper.defaultHeight;
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Runs only in windowed mode; the task is posted, so it runs later on the input trap's UI
     * queue rather than inside the constructor.
     */
    private void dismissKeyboardIfVisible(final boolean isFullscreen) {
        if (!isFullscreen) {
            final View inputTrap = this.keyboardHelper.getInputTrap();
            inputTrap.post(new ViewTask(23, inputTrap));
        }
    }

    /**
     * Forces the sheet to fill its parent; setLayoutParams is needed for the new height to take
     * effect.
     */
    private void adjustSheetHeight() {
        ViewGroup.LayoutParams layoutParams = this.sheetView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.sheetView.setLayoutParams(layoutParams);
    }

    /**
     * The column count comes from an integer resource. Change animations are off, so an item
     * updated in place, such as a selection toggle, is rebound without a change animation.
     */
    private void setupRecyclerView(MediaGridAdapter mediaGridAdapter) {
        int spanCount = this.sheetView.getContext().getResources().getInteger(2131427334);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        BaseItemAnimator itemAnimator = new GridItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        this.recyclerView.setItemAnimator(itemAnimator);
        this.recyclerView.setAdapter(mediaGridAdapter);
    }

    /**
     * The navigation listener gets the full-screen flag and the footer behavior gets its inverse;
     * the footer behavior is installed only when the footer already has layout params.
     */
    private void setupToolbar(final boolean isFullscreen) {
        this.toolbar.setNavigationIcon(2131230859);
        this.toolbar.setNavigationContentDescription(2131951791);
        this.toolbar.setBackgroundColor(Color.WHITE);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, isFullscreen));
        CoordinatorParams params = (CoordinatorParams) this.footerView.getLayoutParams();
        if (params != null) {
            params.setBehavior(new FooterBehavior(this, !isFullscreen));
        }
        // The dimension is read in whole pixels and applied as the grid's elevation.
        float elevation = this.sheetView.getContext().getResources().getDimensionPixelSize(2131165271);
        WeakHashMap viewMap = ViewSupport.viewMap;
        this.recyclerView.setElevation(elevation);
    }

    /**
     * True only when an AccessibilityManager exists and at least one enabled service gives spoken,
     * haptic, audible, visual or braille feedback. The mask leaves out generic feedback, so a
     * service offering only that does not count.
     */
    private static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null) {
            int accessibilityFeedbackFlags = AccessibilityServiceInfo.FEEDBACK_SPOKEN | AccessibilityServiceInfo.FEEDBACK_HAPTIC | AccessibilityServiceInfo.FEEDBACK_AUDIBLE | AccessibilityServiceInfo.FEEDBACK_VISUAL | AccessibilityServiceInfo.FEEDBACK_BRAILLE;
            List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(accessibilityFeedbackFlags);
            if (services == null || services.size() <= 0) return false;
            return true;
        }
        return false;
    }

    /**
     * A positive count is appended in parentheses using the default locale, so 3 gives the title
     * string followed by (3); zero or less shows the plain title.
     */
    public final void setTitleWithCount(int n) {
        if (n > 0) {
            Object[] arguments = new Object[2];
            arguments[0] = this.activity.getString(2131951780);
            Locale locale = Locale.getDefault();
            arguments[1] = n;
            this.toolbar.setTitle(String.format(locale, "%s (%d)", arguments));
            return;
        }
        this.toolbar.setTitle(2131951780);
    }

    /**
     * Both menu items need source 1. The first is added only when the named package is installed
     * and enabled, with a missing package treated as absent, and the second always follows, so the
     * menu gets one or two items in that order.
     */
    private void updateFab(final MediaSourceProvider fileProvider, final MediaResolver mediaResolver) {
        if (fileProvider.findSource(1) != null) {
            Context context = (Context) mediaResolver.context;
            boolean hasGooglePhotos = false;
            try {
                // Flag 128 is PackageManager.GET_META_DATA; only the enabled field is read.
                hasGooglePhotos = context.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 128).enabled;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (hasGooglePhotos) {
                MenuItemClick photos = new MenuItemClick(this.presenter, 0);
                if (this.actionMenu != null) {
                    int id = 2131361944;
                    int iconResId = 2131230860;
                    int labelResId = 2131951778;
                    this.actionMenu.a(iconResId, id, labelResId, photos);
                }
            }
        }
        if (fileProvider.findSource(1) != null) {
            MenuItemClick camera = new MenuItemClick(this.presenter, 1);
            if (this.actionMenu != null) {
                int id = 2131361943;
                int iconResId = 2131230861;
                int labelResId = 2131951777;
                this.actionMenu.a(iconResId, id, labelResId, camera);
            }
        }
    }

    /**
     * With nothing selected and s not empty, the image resource is reset when v is set, and v is
     * then cleared; any selection calls c instead.
     */
    private void updateFabVisibility(List<MediaFile> selectedFiles) {
        if (selectedFiles.size() == 0) {
            if (!this.actionMenu.s.isEmpty()) {
                if (this.actionMenu.v) {
                    this.actionMenu.q.setImageResource(2131230852);
                }
                this.actionMenu.v = false;
            }
        } else {
            this.actionMenu.c();
        }
    }

    /**
     * After the window closes, a zero offset resets the status bar to the collapsed color and
     * clears its light flag. The config's popup is cleared before notifyScrolled and its callback
     * after, so that notification still runs with the callback set; then every live listener is
     * told the popup is gone.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        this.applyStatusBarTint(0.0f);
        PopupConfig popupConfig = (PopupConfig) this.presenter.config;
        popupConfig.popup = null;
        popupConfig.notifyScrolled(0, 0, 0.0f);
        popupConfig.callback = null;
        for (WeakReference weakRef : (ArrayList<WeakReference>) popupConfig.listeners) {
            StreamListener iconListener = (StreamListener) weakRef.get();
            if (iconListener == null) continue;
            iconListener.onDismissed();
        }
    }

    /**
     * The collapsed color comes from a theme attribute: raw data when it resolves to no resource,
     * the resource's color otherwise, and black when it does not resolve. Only an offset of
     * exactly 1.0 counts as expanded. Then, if the bar still shows the collapsed color, a 100 ms
     * ARGB animation runs to the color resource, so a repeat call does not restart it once the bar
     * has changed.
     */
    public final void applyStatusBarTint(float slideOffset) {
        int startColor = this.toolbar.getResources().getColor(2131099689);
        Context context = this.toolbar.getContext();
        TypedValue typedValue = new TypedValue();
        int endColor;
        if (context.getTheme().resolveAttribute(2130968932, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId == 0) {
                endColor = typedValue.data;
            } else {
                endColor = context.getColor(resourceId);
            }
        } else {
            endColor = Color.BLACK;
        }
        boolean isExpanded = slideOffset == 1.0f;
        Window window = this.activity.getWindow();
        if (isExpanded) {
            int currentColor = window.getStatusBarColor();
            if (currentColor == endColor) {
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), endColor, startColor);
                colorAnimation.setDuration(100L);
                int updateListenerIndex = 1;
                colorAnimation.addUpdateListener(new ColorUpdateListener(updateListenerIndex, window, colorAnimation, false));
                colorAnimation.start();
            }
        } else {
            window.setStatusBarColor(endColor);
        }
        // setSystemUiVisibility replaces every flag, so the expanded state leaves only the
        // light-status-bar flag and the collapsed state clears all of them.
        View decorView = window.getDecorView();
        if (isExpanded) {
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
            return;
        }
        int flags = 0;
        decorView.setSystemUiVisibility(flags);
    }
}
