/*
 * Dispatches a one-argument function over two captured values by caseId. Each case casts first and
 * second to the types that case needs, and treats the argument as its input. The library cases
 * cover view-binding inflation, autofill focus events, job cancellation, image drawing, drag
 * deltas, font resolution, paging ranges, item keys and grid-line measuring. Case ids 0, 1, 2, 10
 * to 16, 19 to 21, 23 and 26 are forwarded to ContinuationFunction with the same id and captures.
 * Any other id falls to the grid-span branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.ui.ClubWithTeamsSearchResult;
import co.eltemex.domain.models.ui.HomePage;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.values.ClubPrivacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/* ContinuationFunction's library cases (Compose, view binding, autofill, fonts, paging, drag, grid spans), left out: the real libraries stand for them. */
public final class ContinuationFunctionLibrary implements Function1 {
    /**
     * Selects the branch of invoke; each id fixes what first and second must hold, and a mismatch
     * fails with a ClassCastException on the first cast.
     */
    public final int caseId;
    /**
     * First captured value; its type depends on caseId, for example a fragment in case 3 or a font
     * resolver in case 22.
     */
    public final Object first;
    /**
     * Second captured value, typed per case like first; the delegated cases pass it on unchanged
     * to ContinuationFunction.
     */
    public final Object second;

    /**
     * No check ties caseId to the captured types; the caller must pair them as the chosen case
     * expects.
     */
    public ContinuationFunctionLibrary(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * The result depends on the case: a View in case 3, a DelegateFunction in cases 6 and 27, a
     * font result in case 22, a key in case 28, a list in the default case and Unit in most
     * others.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 3:
                {
                    androidx.fragment.app.m fragment = (androidx.fragment.app.m) this.first;
                    BindingInflater bindingInflater = (BindingInflater) this.second;
                    Context context = (Context) obj;
                    LayoutInflater layoutInflater;
                    // The fragment's inflater is preferred; a null fragment, or a null inflater
                    // from it, falls back to an inflater built from the context argument.
                    if (fragment == null || (layoutInflater = fragment.getLayoutInflater()) == null) {
                        layoutInflater = LayoutInflater.from(context);
                    }
                    // A fresh FrameLayout is passed only as the parent for layout parameters, with
                    // attach set to false, so the inflated root is not added to it.
                    BindingHolder bindingHolder = (BindingHolder) bindingInflater.inflate(layoutInflater, new FrameLayout(context), Boolean.FALSE);
                    View view = bindingHolder.root;
                    // The binding holder is stored as a tag on its own root, under a fixed
                    // resource id, so code holding only the returned view can get the binding
                    // back.
                    view.setTag(2131361947, bindingHolder);
                    return view;
                }
            case 4:
                {
                    AutofillRef autofill = (AutofillRef) this.first;
                    PositionHolder node = (PositionHolder) this.second;
                    int id = node.id;
                    FocusInfo focus = (FocusInfo) obj;
                    // A null autofill reference turns the whole case into a no-op that still
                    // returns Unit.
                    if (autofill != null) {
                        // Gaining focus reports the node as entered with its bounds, and losing
                        // focus reports it as exited, both under the node's id.
                        if (focus.isFocused()) {
                            LayoutBounds rect = node.bounds;
                            // Entering is reported only once the node has bounds; before
                            // positioning, a focus gain is silently skipped.
                            if ((rect != null ? RectConversions.toAndroidRect(rect) : null) != null) {
                                ComposeAutofill platformAutofill = (ComposeAutofill) autofill;
                                LayoutBounds bounds = node.bounds;
                                if (bounds == null) {
                                    Errors.throwIllegalStateException("requestAutofill called before onChildPositioned()");
                                    return null;
                                }
                                AutofillManager autofillManager = platformAutofill.autofillManager;
                                AndroidComposeView androidComposeView = platformAutofill.composeView;
                                // Each float edge is rounded to the nearest pixel on its own, so
                                // left 10.4 and right 99.6 give a Rect from 10 to 100.
                                int round = Math.round(bounds.left);
                                int round2 = Math.round(bounds.top);
                                int round3 = Math.round(bounds.right);
                                int round4 = Math.round(bounds.bottom);
                                autofillManager.notifyViewEntered(androidComposeView, id, new Rect(round, round2, round3, round4));
                            }
                        } else {
                            // Exit needs no bounds, so it is sent even for a node that was never
                            // positioned.
                            ComposeAutofill platformAutofill = (ComposeAutofill) autofill;
                            platformAutofill.autofillManager.notifyViewExited(platformAutofill.composeView, id);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CancelOwner owner = (CancelOwner) this.first;
                    JobHolder pendingJob = (JobHolder) this.second;
                    Unit result = Unit.INSTANCE;
                    // The running cancellable is cancelled before the pending job is completed, so
                    // whatever waits on that job resumes only after the cancel call has run.
                    CancellableJob cancellableJob = owner.cancellable;
                    if (cancellableJob != null) {
                        cancellableJob.cancel();
                    }
                    // Clearing both references makes a second invoke skip the cancel and the
                    // complete, since both null checks then fail.
                    owner.cancellable = null;
                    CompletableResult job = pendingJob.job;
                    if (job != null) {
                        // The pending job is completed with Unit, the same value this case
                        // returns.
                        job.complete(result);
                    }
                    pendingJob.job = null;
                    return result;
                }
            case 6:
                {
                    Starter starter = (Starter) this.first;
                    Request request = (Request) this.second;
                    // The request starts at once; the returned DelegateFunction of kind 0 keeps
                    // the starter and request together for the caller.
                    starter.start(request);
                    return new DelegateFunction(0, starter, request);
                }
            case 7:
                {
                    ImagePainter painter = (ImagePainter) this.first;
                    ImageBitmapSource image = (ImageBitmapSource) this.second;
                    ResultValue drawScope = (ResultValue) obj;
                    // Cases 7, 8 and 17 call prepare on the draw scope before any drawing.
                    drawScope.prepare();
                    // The painter was captured when this function was built, so each call draws
                    // with that same painter.
                    DrawHelpers.drawImage(drawScope, painter, image, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PainterHolder holder = (PainterHolder) this.first;
                    ImageBitmapSource image = (ImageBitmapSource) this.second;
                    ResultValue drawScope = (ResultValue) obj;
                    drawScope.prepare();
                    // The painter is read from the holder at each draw, so assigning a new painter
                    // to the holder changes what the next draw shows.
                    DrawHelpers.drawImage(drawScope, holder.painter, image, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Counter counter = (Counter) this.first;
                    Listener listener = (Listener) this.second;
                    ((HandlerList) counter.handlers).add(listener);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    SelectionHolder drawingState = (SelectionHolder) this.first;
                    ImageBitmapSource image = (ImageBitmapSource) this.second;
                    ResultValue drawScope = (ResultValue) obj;
                    drawScope.prepare();
                    // The image is drawn at offset zero only while at least one of the two boolean
                    // states is true; with both false nothing is drawn, yet Unit is still
                    // returned.
                    if ((Boolean) drawingState.primary.getValue() || (Boolean) drawingState.secondary.getValue()) {
                        DrawHelpers.drawImageAt(drawScope, image, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Dragger dragger = (Dragger) this.first;
                    DragState dragState = (DragState) this.second;
                    long packedDelta = ((PackedVelocity) obj).packed;
                    long scaled;
                    // Reverse direction flips the sign of both packed components, so a vertical
                    // delta of 12 becomes -12 before it reaches the anchors.
                    if (dragState.reverseDirection) {
                        scaled = OffsetMath.times(-1.0F, packedDelta);
                    } else {
                        scaled = OffsetMath.times(1.0F, packedDelta);
                    }
                    ScrollOrientation orientation = dragState.orientation;
                    FlingSpec defaultSpec = DragConfig.defaultSpec;
                    // the low 32 bits hold y, the high 32 bits hold x
                    float delta = Float.intBitsToFloat((int) (orientation == ScrollOrientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    DraggableAnchorsState anchorsState = dragger.anchorsState;
                    AnchorDragScope dragScope = anchorsState.dragScope;
                    // The anchors state turns the raw delta into a new offset, and that offset is
                    // written to the state reached through its drag scope.
                    float newOffset = anchorsState.newOffsetForDelta(delta);
                    DraggableAnchorsState target = dragScope.state;
                    // The offset is set directly rather than animated, so the change is visible at
                    // once.
                    target.offset.set(newOffset);
                    // Velocity is reset to zero on each drag step, so a later settle does not
                    // reuse a velocity from before this step.
                    target.lastVelocity.set(0.0F);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    FontResolver resolver = (FontResolver) this.first;
                    FontRequest request = (FontRequest) this.second;
                    Function1 onAsyncCompletion = (Function1) obj;
                    FontLoadScope loadScope = resolver.loadScope;
                    ContextResourceFactory resourceFactory = resolver.factory;
                    FallbackFontLoader fallback = resolver.fallback;
                    FontSource source = request.source;
                    Object result;
                    // Only a FontFamilyList source is matched against resource fonts; any other
                    // source leaves result null and goes to the platform fallback further down.
                    if (!(source instanceof FontFamilyList)) {
                        result = null;
                    } else {
                        List fonts = ((FontFamilyList) source).fonts;
                        FontWeightValue weight = request.weight;
                        int style = request.style;
                        // Both lists are sized to the full font count, the most matches a pass can
                        // keep.
                        ArrayList<Object> matches = new ArrayList<>(fonts.size());
                        int fontCount = fonts.size();
                        for (int i = 0; i < fontCount; i++) {
                            Object font = fonts.get(i);
                            // A font matches only on exact weight and the requested style.
                            if (Intrinsics.areEqual(((ResourceFontKey) font).weight, weight) && ((ResourceFontKey) font).style.value == style) {
                                matches.add(font);
                            }
                        }
                        // The weight search below runs only when no font has both the exact weight
                        // and the requested style.
                        if (matches.isEmpty()) {
                            ArrayList<Object> sameStyle = new ArrayList<>(fonts.size());
                            int styleCount = fonts.size();
                            for (int i = 0; i < styleCount; i++) {
                                Object font = fonts.get(i);
                                if (((ResourceFontKey) font).style.value == style) {
                                    sameStyle.add(font);
                                }
                            }
                            // The fonts of the requested style are searched, or all fonts when
                            // none has it.
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // The request falls into one of three bands: under LOWER_MIDDLE, over
                            // UPPER_MIDDLE, or between them inclusive; each band uses its own
                            // nearest-weight search.
                            int comparison = weight.compareTo(FontWeightValue.LOWER_MIDDLE);
                            int target = weight.value;
                            // pick the closest available weight below and above the requested one
                            if (comparison < 0) {
                                int count = fonts.size();
                                FontWeightValue below = null;
                                FontWeightValue above = null;
                                for (int i = 0; i < count; i++) {
                                    FontWeightValue candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                    int candidateValue = candidate.value;
                                    // A lighter candidate replaces below only if it is heavier
                                    // than the current below, so below ends as the closest weight
                                    // under the target.
                                    if (Intrinsics.compare(candidateValue, target) < 0) {
                                        if (below == null || Intrinsics.compare(candidateValue, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        // A candidate of exactly the target weight becomes both
                                        // below and above and ends the scan at once.
                                        if (Intrinsics.compare(candidateValue, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(candidateValue, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // With no lighter font, the closest heavier weight is used
                                // instead.
                                if (below == null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    // All fonts with the chosen weight are kept, and the first of
                                    // them is loaded later.
                                    if (Intrinsics.areEqual(((ResourceFontKey) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                FontWeightValue upper = FontWeightValue.UPPER_MIDDLE;
                                // In the heavy band the preference flips: the nearest heavier
                                // weight wins, and the nearest lighter one is used only when
                                // nothing heavier exists.
                                if (weight.compareTo(upper) > 0) {
                                    int count = fonts.size();
                                    FontWeightValue below = null;
                                    FontWeightValue above = null;
                                    for (int i = 0; i < count; i++) {
                                        FontWeightValue candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                        int candidateValue = candidate.value;
                                        if (Intrinsics.compare(candidateValue, target) < 0) {
                                            if (below == null || Intrinsics.compare(candidateValue, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(candidateValue, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFontKey) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    // In the middle band the first search only sees fonts at or
                                    // under UPPER_MIDDLE, still preferring the nearest heavier
                                    // weight among them.
                                    int count = fonts.size();
                                    FontWeightValue below = null;
                                    FontWeightValue above = null;
                                    for (int i = 0; i < count; i++) {
                                        FontWeightValue candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                        if (Intrinsics.compare(candidate.value, upper.value) <= 0) {
                                            int candidateValue = candidate.value;
                                            if (Intrinsics.compare(candidateValue, target) < 0) {
                                                if (below == null || Intrinsics.compare(candidateValue, below.value) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || Intrinsics.compare(candidateValue, above.value) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int matchCount = fonts.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFontKey) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                    // If nothing at or under UPPER_MIDDLE was found, the search is
                                    // run again over fonts at or above UPPER_MIDDLE, with the same
                                    // preference for the nearest heavier weight.
                                    if (matches.isEmpty()) {
                                        FontWeightValue lowerLimit = FontWeightValue.UPPER_MIDDLE;
                                        int limitCount = fonts.size();
                                        FontWeightValue limitBelow = null;
                                        FontWeightValue limitAbove = null;
                                        for (int i = 0; i < limitCount; i++) {
                                            FontWeightValue candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                            // lowerLimit is set to a constant just above, so only
                                            // the weight comparison decides whether a candidate
                                            // takes part.
                                            if (lowerLimit == null || Intrinsics.compare(candidate.value, lowerLimit.value) >= 0) {
                                                int candidateValue = candidate.value;
                                                if (Intrinsics.compare(candidateValue, target) < 0) {
                                                    if (limitBelow == null || Intrinsics.compare(candidateValue, limitBelow.value) > 0) {
                                                        limitBelow = candidate;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                        limitBelow = candidate;
                                                        limitAbove = limitBelow;
                                                        break;
                                                    }
                                                    if (limitAbove == null || Intrinsics.compare(candidateValue, limitAbove.value) < 0) {
                                                        limitAbove = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (limitAbove != null) {
                                            limitBelow = limitAbove;
                                        }
                                        matches = new ArrayList<>(fonts.size());
                                        int limitMatchCount = fonts.size();
                                        for (int i = 0; i < limitMatchCount; i++) {
                                            Object font = fonts.get(i);
                                            if (Intrinsics.areEqual(((ResourceFontKey) font).weight, limitBelow)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The font chosen is the first of the matches, and its typeface is looked
                        // up in the cache before any resource is read.
                        TypefaceCache cache = loadScope.cache;
                        ValuePair loaded;
                        if (matches.size() > 0) {
                            ResourceFontKey font = (ResourceFontKey) matches.get(0);
                            LockObject lock = (LockObject) cache.lock;
                            Object typefaceResult;
                            cached: {
                                // The LRU result cache is checked first and then the permanent
                                // cache; an entry from either ends the lookup, even one that holds
                                // null.
                                synchronized (lock) {
                                    CacheKey key = new CacheKey(font);
                                    CachedValue entry = (CachedValue) ((LruMap) cache.resultCache).get(key);
                                    if (entry == null) {
                                        entry = (CachedValue) ((SimpleMap) cache.permanentCache).get(key);
                                    }
                                    if (entry != null) {
                                        typefaceResult = entry.value;
                                        break cached;
                                    }
                                }
                                // The lock is held only for the lookup and for the store, so the
                                // resource load itself runs outside it.
                                try {
                                    Context context = resourceFactory.context;
                                    if (font instanceof ResourceFontKey) {
                                        Typeface typeface = ResourceFontLoader.load(font.resId, context);
                                        typefaceResult = StoreReader.applyVariationSettings(typeface, font.variationSettings, context);
                                    } else {
                                        typefaceResult = null;
                                    }
                                } catch (Exception e) {
                                    // A failed load takes the fallback loader's typeface, and that
                                    // typeface is what gets cached for this key.
                                    typefaceResult = fallback.invoke(request);
                                }
                                CacheKey key = new CacheKey(font);
                                synchronized ((LockObject) cache.lock) {
                                    // A null load is remembered in the permanent cache as a null
                                    // entry, so later requests for this font reuse the null at
                                    // once instead of loading again; non-null typefaces go to the
                                    // LRU cache.
                                    if (typefaceResult == null) {
                                        ((SimpleMap) cache.permanentCache).put(key, new CachedValue(null));
                                    } else {
                                        ((LruMap) cache.resultCache).put(key, new CachedValue(typefaceResult));
                                    }
                                }
                            }
                            // A null typeface, whether loaded or cached, is replaced by the
                            // fallback loader's result before synthesis.
                            Object typeface = typefaceResult == null ? fallback.invoke(request) : typefaceResult;
                            // Synthesis receives the requested weight and style along with the
                            // chosen font, so it can adjust the typeface when the chosen font does
                            // not match them.
                            Object synthesized = TypefaceSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style);
                            loaded = new ValuePair(null, synthesized);
                        } else {
                            Object typeface = fallback.invoke(request);
                            loaded = new ValuePair(null, typeface);
                        }
                        List pending = (List) loaded.first;
                        Object loadedValue = loaded.second;
                        // A null pending list means the typeface is final, and it is wrapped as an
                        // immediate result.
                        if (pending == null) {
                            result = new ImmediateFontResult(loadedValue, true);
                        } else {
                            TypefaceCache asyncCache = loadScope.cache;
                            AsyncFontLoad asyncLoad = new AsyncFontLoad(pending, loadedValue, request, asyncCache, onAsyncCompletion, resourceFactory);
                            CoroutineLauncher.launch(loadScope.scope, null, StartMode.UNDISPATCHED, new LaunchBlock(7, null, asyncLoad), 1);
                            result = new AsyncFontResult(asyncLoad);
                        }
                    }
                    // Null here means the source was not a FontFamilyList, and the platform
                    // typeface factory is tried instead.
                    if (result == null) {
                        Object context = resolver.resources.context;
                        FontSource fallbackSource = request.source;
                        int style = request.style;
                        FontWeightValue weight = request.weight;
                        ImmediateFontResult staticResult;
                        resolved: {
                            Typeface typeface;
                            // A null source or a system source asks the factory for the default
                            // family with the requested weight and style.
                            if (fallbackSource != null && !(fallbackSource instanceof SystemFontSource)) {
                                // An asset source is served with the sans-serif family; any other
                                // source type leaves no result.
                                if (!(fallbackSource instanceof AssetFontSource)) {
                                    staticResult = null;
                                    break resolved;
                                }
                                typeface = FontFactory.create("sans-serif", weight, style);
                            } else {
                                typeface = FontFactory.create(null, weight, style);
                            }
                            staticResult = new ImmediateFontResult(typeface, true);
                        }
                        if (staticResult != null) {
                            result = staticResult;
                        } else {
                            // With no way to build a typeface, the case throws an
                            // IllegalStateException instead of returning null.
                            Errors.throwIllegalStateException("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
            case 24:
                {
                    HandlerHolder holder = (HandlerHolder) this.first;
                    DelayedRunnable runnable = (DelayedRunnable) this.second;
                    // Removes only pending posts of this exact runnable from the holder's handler;
                    // other callbacks stay queued.
                    holder.handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    PageCursor minCursor = (PageCursor) this.first;
                    PageCursor maxCursor = (PageCursor) this.second;
                    PageResult page = (PageResult) obj;
                    // A value of -1 marks the start as unset, so only the first page seen sets it,
                    // while the end moves with every page.
                    if (minCursor.value == -1) {
                        minCursor.value = page.getRange().start;
                    }
                    // The end is stored exclusive, one past the last index: pages covering 0 to 19
                    // and then 20 to 39 leave the start at 0 and the end at 40.
                    maxCursor.value = page.getRange().end + 1;
                    // Callers get an empty string back; the useful output is the two updated
                    // cursors.
                    return "";
                }
            case 27:
                {
                    RegistrationHolder holder = (RegistrationHolder) this.first;
                    LazyHolder wrapper = (LazyHolder) this.second;
                    // The wrapper is registered before started is set to true, so anything
                    // watching started finds it already registered.
                    holder.registry.register(wrapper);
                    holder.started.setValue(Boolean.TRUE);
                    // The returned DelegateFunction of kind 4 holds both the holder and the
                    // wrapper registered here.
                    return new DelegateFunction(4, holder, wrapper);
                }
            case 28:
                {
                    Function1 keyOf = (Function1) this.first;
                    MutableHolder store = (MutableHolder) this.second;
                    int position = (Integer) obj;
                    Object key;
                    // Without a key function each position is its own key.
                    if (keyOf == null) {
                        key = new PositionKey(position);
                    } else {
                        Object item = ((ItemSnapshot) store.items.getValue()).get(position);
                        // A position whose item is null in the current snapshot still gets a
                        // PositionKey, so every position has a key; loaded items get the key from
                        // keyOf.
                        key = item == null ? new PositionKey(position) : keyOf.invoke(item);
                    }
                    return key;
                }
            // A new ContinuationFunction is built on each call, with the same id and captures, and
            // its result is returned unchanged.
            case 0: case 1: case 2: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 19: case 20: case 21: case 23: case 26:
                // The app's cases stand in ContinuationFunction.
                return new ContinuationFunction(this.caseId, this.first, this.second).invoke(obj);
            default:
                {
                    PaintHolder distribution = (PaintHolder) this.first;
                    SpanMeasurer spanMeasurer = (SpanMeasurer) this.second;
                    // The argument is a line index; resolve gives the index of the line's first
                    // item and the spans of its items in order.
                    ColumnInfo columnInfo = distribution.resolve((Integer) obj);
                    int index = columnInfo.startIndex;
                    List spans = columnInfo.items;
                    int size = spans.size();
                    ArrayList<Object> list = new ArrayList<>(size);
                    int count = spans.size();
                    int offset = 0;
                    for (int i = 0; i < count; i++) {
                        // Each span is read as an int and counted in grid cells.
                        int span = (int) ((SpanSize) spans.get(i)).value;
                        Integer itemIndex = index;
                        // Constraints are measured from the running cell offset and the item's
                        // span, so starting at item 5 with spans 1 and 2 gives item 5 at offset 0
                        // width 1, then item 6 at offset 1 width 2.
                        long constraints = spanMeasurer.measure(offset, span);
                        PackedConstraints packed = new PackedConstraints(constraints);
                        list.add(new ValuePair(itemIndex, packed));
                        // The item index and the cell offset both move forward after each span, so
                        // the returned pairs follow the items' order along the line.
                        index++;
                        offset += span;
                    }
                    return list;
                }
        }
    }
}
