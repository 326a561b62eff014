/*
 * Holds static helpers plus a few abstract hooks for subclasses. The modifier helpers wrap their
 * arguments in a node and append it with then. The packed helpers treat a long as two 32-bit
 * halves: x in the high half, y in the low. Other helpers cover coroutine resumption inside
 * thread-context elements, exception validation, a lazily built background executor, resource
 * lookup with fallbacks, service provider loading, snapshot read observation, a static block of
 * constants, and a composable that remembers its state and handlers across recompositions before
 * building a horizontal lazy layout.
 */
package unnamed;

// Library copies that stood in LoadingState.java, moved here unchanged and left out of the build:
// Compose (offset and background modifiers, packed Offset math, rememberSaveable, observeReads,
// graphics layer, click and border modifiers, bounds checks), kotlinx.coroutines
// (DispatchedTask.resume, suppressed-exception handling, the service loader), Material Components'
// MaterialResources (colour state lists, drawables, font scale), and the listener-registry hooks
// with the sheet's slide offset; the static fields and their initialiser (Phenotype's ApiFeatures,
// Compose's bias alignments and composable singletons, kotlinx's NONE/PENDING symbols), and
// passStatsContent, foundation's LazyList (a horizontal one: LazyRow's body). The real libraries
// run these jobs.
abstract class LoadingStateLibrary implements SlideEdge {
    /**
     * The offset node goes after everything already in the modifier chain, so it acts on the
     * result of those earlier modifiers.
     */
    public static final Modifier2 withOffsetModifier(Modifier2 modifier, ValueCallback block) {
        OffsetModifier offsetModifier = new OffsetModifier(block);
        return modifier.then(offsetModifier);
    }

    // Adds the integer halves of the second packed value to the float halves of the first.
    public static final long addPackedFloats(long a, long b) {
        // Example: a holds x=1.5f and y=2.0f, and b holds ints 3 and -1; the result holds 4.5f and
        // 1.0f. The (int) cast of b's low half turns 0xFFFFFFFF back into -1.
        float az = Float.intBitsToFloat((int) (a >> 32)) + (float) (int) (b >> 32);
        float ay = Float.intBitsToFloat((int) (a & 4294967295L)) + (float) ((int) (b & 4294967295L));
        // The low half is masked so that a negative y's sign extension cannot overwrite the x bits
        // in the high half.
        return ((long) Float.floatToRawIntBits(az) << 32) | (4294967295L & Float.floatToRawIntBits(ay));
    }

    /**
     * A StateFactory is remembered once and passed as the initialiser to rememberSaveable, with no
     * inputs and SavedUiState.SAVER. The state is therefore created on first composition and
     * restored after that. The closing end(false) pairs with startReplaceGroup.
     */
    public static final SavedUiState rememberSavedState(UiComposer composer) {
        composer.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];
        Object factory = composer.rememberedValue();
        // EMPTY means nothing has been remembered in this slot yet. The factory is created only
        // then and reused on every later recomposition.
        if (factory == ComposerEmpty.EMPTY) {
            factory = new StateFactory(25);
            composer.updateRememberedValue(factory);
        }
        VoidCallback init = (VoidCallback) factory;
        SavedUiState state = (SavedUiState) SaveableHelper.rememberSaveable(inputs, SavedUiState.SAVER, init, composer, 384);
        // The dependency is set on every call, including after a restore, so the state always
        // carries the current value of the composition local.
        state.dependency = (StateDependency) composer.consume(StateLocals.LOCAL_DEPENDENCY);
        composer.end(false);
        return state;
    }
    /**
     * Builds the resume value from the task's state: either the success value or a FailureResult
     * that wraps the exception. When not undispatched, it resumes directly. Otherwise it installs
     * the continuation's thread-context elements around the delegate's resumeWith and restores
     * them afterwards, both on normal return and on throw.
     */
    public static final void resumeWithResult(DispatchedWork task, Continuation continuation, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object resultOrException = (exception == null) ? task.successfulResult(state) : new FailureResult(exception);
        if (!undispatched) {
            continuation.resumeWith(resultOrException);
            return;
        }
        ResumableContinuation dispatched = (ResumableContinuation) continuation;
        Continuation delegate = dispatched.delegate;
        Object countOrElement = dispatched.countOrElement;
        CoroutineContext context = delegate.getContext();
        Object oldValue = StoreReader.updateThreadContext(context, countOrElement);
        // An undispatched-completion object exists only when updateThreadContext actually changed
        // something. Its clearThreadContext result then decides whether the restore happens here.
        UndispatchedContext undispatchedContext = oldValue != StoreReader.NO_THREAD_ELEMENTS
                ? ThreadContextUtils.undispatchedCompletion(delegate, context, oldValue) : null;
        try {
            delegate.resumeWith(resultOrException);
        } catch (Throwable th) {
            // The restore runs before rethrowing, so a failing resume does not leave the thread
            // with the coroutine's context installed.
            if (undispatchedContext == null || undispatchedContext.clearThreadContext()) {
                StoreReader.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        if (undispatchedContext == null || undispatchedContext.clearThreadContext()) {
            StoreReader.restoreThreadContext(context, oldValue);
        }
    }

    /**
     * Rounds each float half to the nearest int and packs the ints. Example: x=2.5f gives 3 and
     * y=-1.4f gives -1; the -1 is masked to 0xFFFFFFFF in the low half, with 3 in the high half.
     */
    public static final long roundPackedVector(long a) {
        int x = Math.round(Float.intBitsToFloat((int) (a >> 32)));
        return Math.round(Float.intBitsToFloat((int) (a & 4294967295L))) & 4294967295L | (long) x << 32;
    }

    /**
     * Subtracts delta from both halves and clamps each at zero. Example: x=10f, y=3f and delta=4
     * give 6f and 0f.
     */
    public static final long subtractPacked(float delta, long a) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (a >> 32)) - delta);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) (a & 4294967295L)) - delta);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Returns false at once if e already carries a ValidationFailure, so repeated calls never
     * stack a second one. Otherwise it runs the validator. An invalid result with errors is added
     * to e as a ValidationFailure and the method returns true. An exception thrown by the
     * validator is added as suppressed instead, and the method returns false.
     */
    public static final boolean handleSuppressed(Throwable e, VoidCallback validator) {
        try {
            Integer sdkInt = SdkInfo.sdkInt;
            Throwable failure = null;
            List suppressed;
            // A null sdkInt takes the direct getSuppressed path.
            if (sdkInt != null && sdkInt.intValue() < 19) {
                // Below API 19 the suppressed list is read through reflection.
                Method getSuppressed = ThrowableMethods.getSuppressed;
                if (getSuppressed != null) {
                    Object invoked = getSuppressed.invoke(e, (Object[]) null);
                    if (invoked != null) {
                        suppressed = Arrays.asList((Throwable[]) invoked);
                    } else {
                        suppressed = EmptyThrowables.list;
                    }
                } else {
                    suppressed = EmptyThrowables.list;
                }
            } else {
                Throwable[] arr = e.getSuppressed();
                suppressed = Arrays.asList(arr);
            }
            int n = suppressed.size();
            boolean hasValidationFailure = false;
            // Any suppressed ValidationFailure ends the call before the validator runs.
            for (int i = 0; i < n; i++) {
                if ((Throwable) suppressed.get(i) instanceof ValidationFailure) {
                    return false;
                }
            }
            ValidationResult result = null;
            try {
                result = (ValidationResult) validator.invoke();
                if (result != null) {
                    List errors = result.errors;
                    // A valid result never sets the flag, even when it lists errors. An invalid
                    // one sets it only when its error list is non-empty.
                    if (result.valid) {
                        int errorCount = errors.size();
                        for (int i = 0; i < errorCount; i++) {
                            ((ValidationError) errors.get(i)).getClass();
                        }
                    } else if (!errors.isEmpty()) {
                        hasValidationFailure = true;
                    }
                }
                if (hasValidationFailure) {
                    failure = new ValidationFailure(Objects.requireNonNull(result));
                }
            } catch (Throwable vt) {
                // Whatever the validator throws becomes the failure attached to e. The flag stays
                // false in that case, so the method returns false.
                failure = vt;
            }
            if (failure != null) {
                ThrowableUtils.addSuppressed(e, failure);
            }
            return hasValidationFailure;
        } catch (Throwable thrown) {
            // Failures from the reflective lookup or from addSuppressed are rethrown unchanged and
            // unwrapped, even when they are checked exceptions.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * A null value is replaced by the ResourceUtils.NULL marker, so the box holds that marker
     * rather than null.
     */
    public static final ValueBox boxValue(Object value) {
        return new ValueBox(value == null ? ResourceUtils.NULL : value);
    }
    /**
     * Wraps the colour in a SolidFill and delegates, so both background helpers build the same
     * node type.
     */
    public static final Modifier2 withBackground(Modifier2 modifier, float f, long color, BorderShape shape) {
        return withBackgroundShape(modifier, f, new SolidFill(color), shape);
    }

    public static final Modifier2 withBackgroundShape(Modifier2 modifier, float f, SolidFill fill, BorderShape shape) {
        BackgroundModifier backgroundModifier = new BackgroundModifier(f, fill, shape);
        return modifier.then(backgroundModifier);
    }

    /**
     * Returns silently for any non-null value. Otherwise it throws through NullChecks with the
     * given message.
     */
    public static void requireNonNullMessage(Object value, String message) {
        if (value != null) {
            return;
        }
        NullChecks.throwNullPointer(message);
    }
    /**
     * All four edges are inclusive. With left=0, top=0, right=10, bottom=10, the point (10, 5) is
     * inside but (10.1, 5) is not. A NaN coordinate fails every comparison and gives false.
     */
    public static final boolean isInside(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * The method is synchronized, so two first calls racing each other create a single executor.
     * Its one worker thread is named by the thread factory.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (LoadingState.backgroundExecutor == null) {
            String deviceInfo = PlatformInfo.DEVICE_INFO;
            LoadingState.backgroundExecutor = Executors.newSingleThreadExecutor(
                    new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1));
        }
        return LoadingState.backgroundExecutor;
    }

    /**
     * The resource id is preferred and resolved through ColorResources. The resolver's fallback is
     * used when the attribute is absent, the id is 0, or resolution returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, ColorStateProvider resolver, int index) {
        TypedArray ta = (TypedArray) resolver.typedArray;
        if (ta.hasValue(index)) {
            int resId = ta.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList csl = ColorResources.resolve(resId, context);
                if (csl != null) return csl;
            }
        }
        return resolver.fallbackColorStateList(index);
    }

    /**
     * Falling back to getColorStateList still covers attributes given as an inline colour, which
     * have no resource id.
     */
    public static ColorStateList resolveColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = ColorResources.resolve(resId, context);
                if (list != null) return list;
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Follows the same order as the colour lookups: resolved resource id first, then the
     * TypedArray's own drawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                Drawable d = ResourceUtils.resolve(resId, context);
                if (d != null) return d;
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * The click node goes after the modifiers already in the chain.
     */
    public static final Modifier2 withClickListener(Modifier2 modifier, ValueCallback onClick) {
        ClickModifier clickModifier = new ClickModifier(onClick);
        return modifier.then(clickModifier);
    }

    /**
     * Bit 32 of i replaces f with an elevation of 0, and bit 2048 replaces the shape with the
     * rectangle. Scales and alpha are fixed at 1. Example: i=32|2048 gives elevation 0 on a
     * rectangle.
     */
    public static Modifier2 withDefaultBorder(Modifier2 modifier, float f, BorderShape borderShape, int i) {
        float elevation = (i & 32) != 0 ? 0.0F : f;
        long origin = OriginDefaults.CENTER;
        BorderShape shape = (i & 2048) != 0 ? AppUtils.RECTANGLE_SHAPE : borderShape;
        long shadowColor = ShadowColors.DEFAULT;
        BorderModifier borderModifier = new BorderModifier(1.0F, 1.0F, 1.0F, elevation, origin, shape, false, shadowColor,
                shadowColor, 0);
        return modifier.then(borderModifier);
    }

    /**
     * Bits 1, 2 and 4 reset scaleX, scaleY and alpha to 1. Bit 2048 selects the rectangle, bit
     * 4096 clears hasShape and bit 65536 makes the last argument 0. Example: i=5 keeps f1 as
     * scaleY but uses 1 for scaleX and alpha.
     */
    public static Modifier2 withGraphicsLayer(Modifier2 modifier, float f, float f1, float f2, BorderShape borderShape, int i) {
        float scaleX = (i & 1) != 0 ? 1.0F : f;
        float scaleY = (i & 2) != 0 ? 1.0F : f1;
        float alpha = (i & 4) != 0 ? 1.0F : f2;
        long origin = OriginDefaults.CENTER;
        BorderShape shape = (i & 2048) != 0 ? AppUtils.RECTANGLE_SHAPE : borderShape;
        boolean hasShape = (i & 4096) == 0;
        long shadowColor = ShadowColors.DEFAULT;
        int layerFlag = (i & 65536) != 0 ? 0 : 1;
        return modifier.then(new BorderModifier(scaleX, scaleY, alpha, 0.0F, origin, shape, hasShape, shadowColor, shadowColor,
                layerFlag));
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large.
     */
    public static boolean hasLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Whether android.app.Application loads through the given loader decides the path. If it does
     * not, providers come from ServiceLoader. If it does, each listed class is built through its
     * public no-argument constructor. Both paths then keep only the candidates the filter
     * supports, sort them and return an unmodifiable list.
     */
    public static List loadProviders(Class type, Iterable providerClasses, ClassLoader loader, ProviderFilter filter) {
        Iterable candidates;
        found: {
            try {
                Class.forName("android.app.Application", false, loader);
            } catch (Exception e) {
                // Outside Android the providers come from ServiceLoader.
                ServiceLoader serviceLoader = ServiceLoader.load(type, loader);
                // If the given loader finds no provider, ServiceLoader.load(type) is tried
                // instead, which searches with the thread context class loader.
                candidates = !serviceLoader.iterator().hasNext() ? ServiceLoader.load(type) : serviceLoader;
                break found;
            }
            ArrayList instances = new ArrayList<>();
            candidates = instances;
            for (Class providerClass : (Iterable<Class>) providerClasses) {
                Object instance = null;
                try {
                    // Passing a null parameter array asks for the public no-argument constructor.
                    // asSubclass throws ClassCastException for classes that are not of the
                    // requested type.
                    instance = providerClass.asSubclass(type).getConstructor((Class[]) null).newInstance((Object[]) null);
                } catch (ClassCastException e) {
                    // Classes of another type are skipped.
                } catch (Throwable e) {
                    // Any other failure stops the whole load and names the class that could not be
                    // built.
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s",
                            providerClass.getName(), e), e);
                }
                if (instance == null) {
                    continue;
                }
                instances.add(instance);
            }
        }
        ArrayList supported = new ArrayList<>();
        for (Object provider : candidates) {
            if (!filter.isSupported(provider)) {
                continue;
            }
            supported.add(provider);
        }
        // Reverse order puts the provider the comparator ranks highest first.
        Collections.sort(supported, Collections.reverseOrder(new PriorityComparator(2, filter)));
        return Collections.unmodifiableList(supported);
    }

    /**
     * The owner is created on first use and cached on the node, so later calls reuse it. State
     * read inside block is tracked, and a change to it fires ON_READS_CHANGED for that owner. The
     * node must be a ReadObserverNode for the first call's cast to succeed.
     */
    public static final void observeReads(UiNode node, VoidCallback block) {
        ObserverNodeOwner owner = node.observerOwner;
        if (owner == null) {
            owner = new ObserverNodeOwner((ReadObserverNode) node);
            node.observerOwner = owner;
        }
        SnapshotObserverHolder snapshotObserver = PickerTools.requireOwner(node).getSnapshotObserver();
        ObserverCallbacks callback = ObserverCallbacks.ON_READS_CHANGED;
        snapshotObserver.observer.observeReads(owner, callback, block);
    }

    public abstract void dispose();

    public abstract void bindListener(ListenerRef listener);

    public abstract void dispatchEvent(EventFlag flag, ListenerArg arg);

    /**
     * Only the view's vertical translation is used; the parent is not consulted.
     */
    @Override
    public float slideOffset(ViewGroup viewGroup, View view) {
        return view.getTranslationY();
    }

    public abstract void reportError(String message, Throwable error);

    public abstract void refreshState();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T has no effect at runtime and any Throwable passes
        // through as it is.
        throw (T) thrown;
    }

    public static ExecutorService backgroundExecutor;
    public static SharedHolder sharedHolder;
    public static final int DEFAULT_VALUE;
    public static SharedConfig sharedConfig;
    /**
     * A bias of -1 means start or top and +1 means end or bottom.
     */
    public static final HorizontalBias START_BIAS;
    public static final HorizontalBias END_BIAS;
    public static final VerticalBias TOP_BIAS;
    public static final VerticalBias BOTTOM_BIAS;
    public static final ComposableBlock FIRST_CONTENT;
    public static final ComposableBlock SECOND_CONTENT;
    public static final CoroutineMarkers COROUTINE_SUSPENDED;
    public static final SymbolMarker NONE;
    public static final SymbolMarker PENDING;
    public static final ApiFeature COMMIT_TO_CONFIGURATION_V2_API;
    public static final ApiFeature REGISTER_FLAG_UPDATE_LISTENER_API;
    public static final ApiFeature GET_STORAGE_INFO_API;
    public static final ApiFeature[] ALL_FEATURES;

    static {
        // Every ApiFeature here takes -1 and true. REGISTER_FLAG_UPDATE_LISTENER_API is the only
        // one with 2L rather than 1L as its third argument.
        DEFAULT_VALUE = 0;
        START_BIAS = new HorizontalBias(-1.0F);
        END_BIAS = new HorizontalBias(1.0F);
        TOP_BIAS = new VerticalBias(-1.0F);
        BOTTOM_BIAS = new VerticalBias(1.0F);
        ContentBlock firstBlock = new ContentBlock(0);
        FIRST_CONTENT = new ComposableBlock(firstBlock, 636288403, false);
        ContentBlock secondBlock = new ContentBlock(1);
        SECOND_CONTENT = new ComposableBlock(secondBlock, -1357803046, false);
        COROUTINE_SUSPENDED = CoroutineMarkers.COROUTINE_SUSPENDED;
        NONE = new SymbolMarker("NONE", 7);
        PENDING = new SymbolMarker("PENDING", 7);
        COMMIT_TO_CONFIGURATION_V2_API = new ApiFeature("commit_to_configuration_v2_api", -1, 1L, true);
        // ALL_FEATURES lists all nine features in a fixed order. Three of them are also exposed as
        // named fields, and the others exist only in the array.
        ApiFeature[] features = new ApiFeature[9];
        ApiFeature getServingVersionApi = new ApiFeature("get_serving_version_api", -1, 1L, true);
        ApiFeature getExperimentTokensApi = new ApiFeature("get_experiment_tokens_api", -1, 1L, true);
        REGISTER_FLAG_UPDATE_LISTENER_API = new ApiFeature("register_flag_update_listener_api", -1, 2L, true);
        ApiFeature syncAfterApi = new ApiFeature("sync_after_api", -1, 1L, true);
        ApiFeature syncAfterForApplicationApi = new ApiFeature("sync_after_for_application_api", -1, 1L, true);
        ApiFeature setAppWidePropertiesApi = new ApiFeature("set_app_wide_properties_api", -1, 1L, true);
        ApiFeature setRuntimePropertiesApi = new ApiFeature("set_runtime_properties_api", -1, 1L, true);
        GET_STORAGE_INFO_API = new ApiFeature("get_storage_info_api", -1, 1L, true);
        features[0] = COMMIT_TO_CONFIGURATION_V2_API;
        features[1] = getServingVersionApi;
        features[2] = getExperimentTokensApi;
        features[3] = REGISTER_FLAG_UPDATE_LISTENER_API;
        features[4] = syncAfterApi;
        features[5] = syncAfterForApplicationApi;
        features[6] = setAppWidePropertiesApi;
        features[7] = setRuntimePropertiesApi;
        features[8] = GET_STORAGE_INFO_API;
        ALL_FEATURES = features;
    }

    /**
     * Each parameter has a slot of bits in i, and i1 holds the slots for the last two. A slot of 0
     * asks the composer to compare the value: a change sets the higher bit (4, 32, ...) and no
     * change sets the lower one (2, 16, ...). Example: an unchanged modifier gives 2 in its slot.
     */
    public static final void passStatsContent(Modifier2 modifier, PassStats stats, StatsSpec spec, StatsState state,
            FlingSpec flingSpec, boolean enabled, ExtraSpec extraSpec, ClientEventListener eventListener,
            ClientStatusListener statusListener, ValueCallback onValue, UiComposer composer, int i, int i1) {
        composer.startRestartGroup(708740370);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(stats) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // When bit 0x200 is set, spec is compared by instance rather than by equality.
            i2 |= ((i & 0x200) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(state) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // These two slots compare a fixed false, so they can only ever report unchanged.
            i2 |= composer.changedBoolean(false) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i2 |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= composer.changed(flingSpec) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i2 |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= composer.changed(extraSpec) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i2 |= composer.changed(eventListener) ? 536870912 : 268435456;
        }
        int i3;
        if ((i1 & 6) == 0) {
            i3 = i1 | (composer.changed(statusListener) ? 4 : 2);
        } else {
            i3 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composer.changedInstance(onValue) ? 32 : 16;
        }
        // The body is skipped only if force bit 1 is clear and every slot of i2 and i3 reports
        // unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (i3 & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 1 is set but the remembered defaults are still valid, the defaults group is
            // skipped and its remembered values are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int shifted = i2 >> 3;
            int statsFlags = shifted & 0xe;
            int providerFlags = statsFlags | i3 & 0x70;
            // The latest onValue is kept without re-keying the derived states built from it.
            ObservableValue latestOnValue = StateHolders.rememberUpdatedState(onValue, composer);
            // A changed slot (4) forces a rebuild, and an uncertain slot (0) falls back to a
            // comparison. Example: a same slot (2) gives 2^6=4, which is not above 4, and 2&6 is
            // not 4, so the remembered provider is reused.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(stats) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The chain runs from the latest onValue to a derived value, then to a derived stats
            // calculation, then to a property reference used as the ValueProvider.
            if (providerChanged != 0 || providerValue == empty) {
                Class<StatsValueSource> sourceType = StatsValueSource.class;
                StatePolicies policy = StatePolicies.STRUCTURAL;
                DerivedValue latestValue = StateHolders.derivedStateOf(new LatestValueReader(latestOnValue, 12), policy);
                DerivedValue statsValue = StateHolders.derivedStateOf(new StatsValueCalculation(25, latestValue, stats), policy);
                providerValue = new ValuePropertyReference(0, 0, sourceType, statsValue, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ValueProvider valueProvider = (ValueProvider) providerValue;
            // The scroll state is keyed on stats and the fixed false slot. It is rebuilt only when
            // one of those is judged changed.
            int scrollFlags = statsFlags | i2 >> 9 & 0x70;
            int scrollStatsChanged = (scrollFlags & 0xe ^ 6) > 4 && composer.changed(stats) || (scrollFlags & 6) == 4 ? 1 : 0;
            int scrollChanged = ((scrollFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(false) || (scrollFlags & 0x30) == 32 ? 1 : 0)
                    | scrollStatsChanged;
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged != 0 || scrollValue == empty) {
                scrollValue = new StatsScrollState(stats);
                composer.updateRememberedValue(scrollValue);
            }
            StatsScrollState scrollState = (StatsScrollState) scrollValue;
            // The coroutine scope is created on first composition and never re-keyed.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = StoreReader.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeValue;
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.LAYOUT_DIRECTION);
            // The labels are NullFormat.DEFAULT in left-to-right layouts and null in right-to-left
            // ones.
            TextFormatHolder labels = !((Boolean) composer.consume(UiLocals.IS_RTL)).booleanValue() ? NullFormat.DEFAULT : null;
            // The bits of i2 and i3 are regrouped so that each parameter's slot sits where the
            // following comparisons read it.
            int keyFlags = i2 & 0x7fff0 | i3 << 18 & 0x380000 | i2 >> 6 & 0x1c00000;
            boolean statsChanged = (keyFlags & 0x70 ^ 0x30) > 32 && composer.changed(stats) || (keyFlags & 0x30) == 32;
            boolean inputsChanged = ((keyFlags & 0x380 ^ 0x180) > 256 && composer.changed(spec) || (keyFlags & 0x180) == 256) | statsChanged
                    | ((keyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(state) || (keyFlags & 0xc00) == 2048)
                    | ((0xe000 & keyFlags ^ 0x6000) > 16384 && composer.changedBoolean(false) || (keyFlags & 0x6000) == 16384)
                    | ((0x70000 & keyFlags ^ 0x30000) > 131072 && composer.changedBoolean(false) || (keyFlags & 0x30000) == 131072)
                    | ((keyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(statusListener) || (keyFlags & 0x180000) == 1048576);
            boolean keyChanged = ((keyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(eventListener)
                    || (keyFlags & 0xc00000) == 8388608) | inputsChanged | composer.changed(layoutDirection);
            Object cachedHandler = composer.rememberedValue();
            Object statsHandler;
            // The handler is reused only when it already exists and no keyed input, listener or
            // layout direction changed.
            if (!keyChanged && cachedHandler != empty) {
                statsHandler = cachedHandler;
            } else {
                statsHandler = new StatsHandler(stats, state, valueProvider, spec, eventListener, statusListener, coroutineScope,
                        layoutDirection, labels);
                composer.updateRememberedValue(statsHandler);
            }
            StatsMeasurePolicy measurePolicy = (StatsMeasurePolicy) statsHandler;
            Orientation2 statsKey = Orientation2.Horizontal;
            Modifier2 fill;
            // The two branches open different replace groups, so switching enabled does not mix
            // their remembered slots.
            if (enabled) {
                composer.startReplaceGroup(27281635);
                int labelChanged = (statsFlags ^ 6) > 4 && composer.changed(stats) || (shifted & 6) == 4 ? 1 : 0;
                Object labelProvider = composer.rememberedValue();
                if (labelChanged != 0 || labelProvider == empty) {
                    labelProvider = new StatsLabelProvider(stats);
                    composer.updateRememberedValue(labelProvider);
                }
                // The label provider is keyed on stats alone and feeds a scrollable container in
                // the horizontal orientation.
                fill = StringResources.scrollableContainer((StatsLabelProvider) labelProvider, stats.interactionSource, statsKey);
                composer.end(false);
            } else {
                composer.startReplaceGroup(27577840);
                composer.end(false);
                fill = Fill.INSTANCE;
            }
            // Order of the chain: the caller's modifier, then the outer and inner modifiers of
            // stats, the item semantics, the fill, the scrollbar, and finally the scrollable area.
            Modifier2 headerModifier = PassStatsLayout.scrollableArea(
                    ViewDragCallbacks.itemSemantics(modifier.then(stats.outerModifier).then(stats.innerModifier), valueProvider,
                            scrollState, statsKey, enabled).then(fill).then(stats.scrollbar.modifier),
                    stats, statsKey, extraSpec, enabled, flingSpec, stats.overscrollEffect, null);
            // The lazy layout gets the shared value provider, the assembled modifier and the
            // remembered measure policy.
            StatsRenderer.lazyLayout(valueProvider, headerModifier, stats.prefetchState, measurePolicy, composer, 0);
        } else {
            // When skipped, the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this composition read state. The update block lets the runtime
        // rerun this function with the same arguments when that state changes.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PassStatsUpdate(modifier, stats, spec, state, flingSpec, enabled, extraSpec,
                    eventListener, statusListener, onValue, i, i1);
        }
    }
}
