package unnamed;

import android.content.Context;

/**
 * Two-argument composable body (composer, change flags) holding two screens. The constructor used
 * fixes variant, and variant decides how the shared fields are cast in invoke.
 */
public final class LoginComposable extends FunctionBase implements SuspendFunction2 {
    // 0: login form, 1: animated splash content
    public final int variant;
    public final ConstraintScope constraints;
    public final ComposeState visibleState;
    public final VoidCallback updateCallback;
    public final ComposeState loadingState;
    public final Object payload;
    public final Object viewModel;
    public final Context context;
    public final Object contentSlot;

    /**
     * Login form: payload is the forgot-password callback, viewModel the LoginViewModel, and
     * contentSlot the focus handle for the sign-in button.
     */
    public LoginComposable(ComposeState visibleState, ConstraintScope constraints, VoidCallback updateCallback, LoginViewModel viewModel, Context context, VoidCallback payload, ComposeState loadingState, FocusHandle contentSlot) {
        super(2);
        this.variant = 0;
        this.visibleState = visibleState;
        this.constraints = constraints;
        this.updateCallback = updateCallback;
        this.viewModel = viewModel;
        this.context = context;
        this.payload = payload;
        this.loadingState = loadingState;
        this.contentSlot = contentSlot;
    }

    /**
     * Splash content: payload holds logo visibility, viewModel holds content visibility,
     * loadingState goes to SplashEffect, and contentSlot goes to SplashContent.
     */
    public LoginComposable(ComposeState visibleState, ConstraintScope constraints, VoidCallback updateCallback, ComposeState loadingState, ComposeState payload, ComposeState viewModel, Context context, SplashTarget contentSlot) {
        super(2);
        this.variant = 1;
        this.visibleState = visibleState;
        this.constraints = constraints;
        this.updateCallback = updateCallback;
        this.loadingState = loadingState;
        this.payload = payload;
        this.viewModel = viewModel;
        this.context = context;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        VoidCallback updateCallback = this.updateCallback;
        Object contentSlot = this.contentSlot;
        Context context = this.context;
        ComposeState loadingState = this.loadingState;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        ComposeState visibleState = this.visibleState;
        ConstraintScope constraints = this.constraints;
        Object payload = this.payload;
        Object viewModel = this.viewModel;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    VoidCallback forgotPasswordCallback = (VoidCallback) payload;
                    LoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    // Low two bits equal to 2 with a skipping composer means nothing changed. The
                    // previous output is kept and no state is written.
                    if ((changed & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Written on every run that is not skipped, before the constraint scope is
                        // rebuilt.
                        visibleState.setValue(unit);
                        // The helper hash is saved before reset so that a change made while
                        // building can be detected at the end and reported through updateCallback.
                        int previousHelpersHash = constraints.helpersHash;
                        constraints.reset();
                        composer.startGroup(1361819330);
                        ConstraintScope scope = (ConstraintScope) constraints.refs().scope;
                        // Refs come from the freshly reset scope. Create them in the same order on
                        // each run.
                        ConstrainedRef bottomRef = scope.createRef();
                        ConstrainedRef formRef = scope.createRef();
                        // Remembered slots are read by position, and EMPTY means first
                        // composition. Every rememberedValue call must keep its order, or later
                        // slots read the wrong object.
                        Object formConstraints = composer.rememberedValue();
                        if (formConstraints == empty) {
                            formConstraints = SharedLambdas.FORM_CONSTRAINTS;
                            composer.updateRememberedValue(formConstraints);
                        }
                        UnaryCallback formBlock = (UnaryCallback) formConstraints;
                        Fill modifierRoot = Fill.EMPTY;
                        Modifier2 formModifier = ConstraintScope.constrainAs(modifierRoot, formRef, formBlock);
                        ReadableValue uiState = loadingState;
                        Modifier2 columnModifier = LayoutModifiers.padding(LayoutModifiers.paddingSymmetric(formModifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        VerticalArrangement top = Arrangements.TOP;
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        Modifier2 materialized = LayoutModifiers.materialize(composer, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                        // On first composition a node is created with constructor. Afterwards the
                        // existing node is reused and only the setters below update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeOps.SET_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
                        NodeUpdate refresh = UiNodeOps.REFRESH;
                        NodeUpdater.update(composer, refresh);
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        TextLabel.text(StringResources.get(2131951726, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((TypographyTokens) composer.consume(TypographyLocal.CURRENT)).titleStyle, composer, 0, 0, 65534);
                        Modifier2 emailModifier = LayoutModifiers.padding(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, 50.0F, 0.0F, 0.0F, 13);
                        String email = ((LoginUiState) uiState.getValue()).email;
                        // The error flag is recomputed from current state on every run, so it
                        // follows each edit.
                        boolean emailError = !CredentialValidator.isValidEmail(((LoginUiState) uiState.getValue()).email);
                        // The method reference is rebuilt only when a different view model
                        // instance arrives. Otherwise the remembered one is reused.
                        boolean emailViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onEmailChanged = composer.rememberedValue();
                        if (emailViewModelChanged || onEmailChanged == empty) {
                            onEmailChanged = new MethodRef1(1, loginViewModel, LoginViewModel.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0, 0,
                                    8);
                            composer.updateRememberedValue(onEmailChanged);
                        }
                        LoginFields.emailField(email, emailError, emailModifier, null, (UnaryCallback) (MethodRefBase) onEmailChanged, composer, 384, 8);
                        Modifier2 passwordModifier = LayoutModifiers.padding(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        String password = ((LoginUiState) uiState.getValue()).password;
                        KeyboardSpec keyboard = new KeyboardSpec(7, 2, 115);
                        // The done action captures both view model and context, so a change in
                        // either rebuilds it. The non-short-circuit | makes both changedInstance
                        // calls run, which keeps the slot reads in step.
                        boolean doneChanged = composer.changedInstance(loginViewModel) | composer.changedInstance(context);
                        Object doneAction = composer.rememberedValue();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new ContextAction(16, loginViewModel, context);
                            composer.updateRememberedValue(doneAction);
                        }
                        UnaryCallback onDone = (UnaryCallback) doneAction;
                        KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(onDone, null, null, 61);
                        boolean passwordError = !CredentialValidator.isValidPassword(((LoginUiState) uiState.getValue()).password);
                        boolean passwordViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onPasswordChanged = composer.rememberedValue();
                        if (passwordViewModelChanged || onPasswordChanged == empty) {
                            onPasswordChanged = new MethodRef1(1, loginViewModel, LoginViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V",
                                    0, 0, 9);
                            composer.updateRememberedValue(onPasswordChanged);
                        }
                        LoginFields.passwordField(password, passwordModifier, keyboard, keyboardActions, null, passwordError, (UnaryCallback) (MethodRefBase) onPasswordChanged, composer, 432, 16);
                        Modifier2 linkPadding = LayoutModifiers.padding(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        HorizontalAlign end = Alignments.END;
                        Modifier2 linkModifier = linkPadding.then(new AlignElement(end));
                        PaddingValuesSpec contentPadding = ButtonDefaultValues.CONTENT_PADDING;
                        LocalKey colorsLocal = ColorLocals.CURRENT;
                        ButtonColorSet linkColors = ButtonDefaultValues.textButtonColors(0L, ((AppColors) composer.consume(colorsLocal)).accent, composer, 13);
                        // Uses changed, which compares by equality, so an equal callback keeps the
                        // remembered invoker.
                        boolean callbackChanged = composer.changed(forgotPasswordCallback);
                        Object onForgotPassword = composer.rememberedValue();
                        if (callbackChanged || onForgotPassword == empty) {
                            onForgotPassword = new CallbackInvoker(1, forgotPasswordCallback);
                            composer.updateRememberedValue(onForgotPassword);
                        }
                        Buttons.textButton((VoidCallback) onForgotPassword, linkModifier, false, null, linkColors, null, LoginContent.FORGOT_PASSWORD_LABEL, composer, 805306368, 492);
                        // Closes the column node opened above; the bottom panel below is its
                        // sibling.
                        composer.end(true);
                        Modifier2 bottomModifier = LayoutModifiers.padding(LayoutModifiers.paddingSymmetric(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.r(modifierRoot,
                                3), 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        // The bottom panel is constrained against formRef, so its block is rebuilt
                        // when that ref changes.
                        boolean formRefChanged = composer.changed(formRef);
                        Object bottomConstraints = composer.rememberedValue();
                        if (formRefChanged || bottomConstraints == empty) {
                            bottomConstraints = new RefLinkConstraints(formRef, 5);
                            composer.updateRememberedValue(bottomConstraints);
                        }
                        Modifier2 bottomBackground = Decoration.background(ConstraintScope.constrainAs(bottomModifier, bottomRef, (UnaryCallback) bottomConstraints), ((AppColors) composer.consume(colorsLocal)).surface, CornerShapes.TOP_ROUNDED);
                        ColumnPolicy bottomPolicy = ColumnPolicies.columnPolicy(top, Alignments.CENTER, composer, 48);
                        int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues bottomLocals = composer.currentLocals();
                        Modifier2 bottomMaterialized = LayoutModifiers.materialize(composer, bottomBackground);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, bottomPolicy);
                        NodeUpdater.set(setLocals, composer, bottomLocals);
                        NodeUpdates.setKeyHashAndUpdate(bottomKeyHash, composer, setKeyHash, composer, refresh);
                        NodeUpdater.set(setModifier, composer, bottomMaterialized);
                        Modifier2 linksModifier = LayoutModifiers.paddingSymmetric(LayoutModifiers.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2);
                        // Both launchers key only on context and each has its own slot. The 0 or 1
                        // argument tells them apart.
                        boolean firstContextChanged = composer.changedInstance(context);
                        Object firstLink = composer.rememberedValue();
                        if (firstContextChanged || firstLink == empty) {
                            firstLink = new LinkLauncher(context, 0);
                            composer.updateRememberedValue(firstLink);
                        }
                        VoidCallback onFirstLink = (VoidCallback) firstLink;
                        boolean secondContextChanged = composer.changedInstance(context);
                        Object secondLink = composer.rememberedValue();
                        if (secondContextChanged || secondLink == empty) {
                            secondLink = new LinkLauncher(context, 1);
                            composer.updateRememberedValue(secondLink);
                        }
                        LoginContent.legalLinks(48, onFirstLink, (VoidCallback) secondLink, composer, linksModifier);
                        Modifier2 buttonModifier = FocusModifiers.focusHandle(androidx.compose.foundation.layout.b.e(LayoutModifiers.padding(modifierRoot, 0.0F, 28.0F, 0.0F, 0.0F, 13),
                                1.0F), (FocusHandle) contentSlot);
                        // The constant semantics block is stored once and never rebuilt.
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = SharedLambdas.BUTTON_SEMANTICS;
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier2 buttonSemantics = ModifierHelper.semantics(buttonModifier, false, (UnaryCallback) semanticsBlock);
                        boolean signInViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onSignIn = composer.rememberedValue();
                        if (signInViewModelChanged || onSignIn == empty) {
                            onSignIn = new MethodRef0(0, loginViewModel, LoginViewModel.class, "signIn", "signIn()V", 0, 0, 15);
                            composer.updateRememberedValue(onSignIn);
                        }
                        PrimaryButtons.button(2131951726, buttonSemantics, null, false, (VoidCallback) (MethodRefBase) onSignIn, composer, 0, 124);
                        // The first end closes the bottom panel node; the second closes the group
                        // opened with startGroup.
                        composer.end(true);
                        composer.end(false);
                        // Only a changed helper hash schedules updateCallback, so an unchanged
                        // layout does not trigger it again.
                        if (constraints.helpersHash != previousHelpersHash) {
                            Effects.sideEffect(updateCallback, composer);
                        }
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ComposeState contentVisible = (ComposeState) viewModel;
                    ComposeState logoVisible = (ComposeState) payload;
                    // Same skip rule as the login branch.
                    if ((changed & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(unit);
                        int previousHelpersHash = constraints.helpersHash;
                        constraints.reset();
                        composer.startGroup(1172753928);
                        ConstraintScope scope = (ConstraintScope) constraints.refs().scope;
                        ConstrainedRef logoRef = scope.createRef();
                        ConstrainedRef contentRef = scope.createRef();
                        // horizontal guideline at 20% of the height
                        Integer helperIndex;
                        // Post-increment gives each helper created in this pass its own index.
                        HelperId guidelineId = new HelperId(helperIndex = constraints.helperCount++);
                        ConstraintObject guideline = constraints.helper(guidelineId);
                        ConstraintElement typeValue = new ConstraintString("hGuideline".toCharArray());
                        // Start 0 and end 9 span the ten characters of "hGuideline".
                        typeValue.start = 0L;
                        typeValue.setEnd(9L);
                        guideline.put("type", typeValue);
                        guideline.put("percent", new ConstraintNumber(0.2F));
                        // Each property is folded into the hash modulo 1000000007. Starting from
                        // 0, adding 8 gives 8; then adding Float.hashCode(0.2F) = 1045220557 gives
                        // (8*1009 + 1045220557) % 1000000007 = 45228622.
                        constraints.helpersHash = (constraints.helpersHash * 1009 + 8) % 1000000007;
                        int percentHash = Float.hashCode(0.2F);
                        constraints.helpersHash = (constraints.helpersHash * 1009 + percentHash) % 1000000007;
                        // Built from the same index and id, so the logo constraints below follow
                        // this guideline.
                        HorizontalAnchor guidelineAnchor = new HorizontalAnchor(helperIndex, 0, guidelineId);
                        // Remembered without keys, so the effect is built once and keeps the state
                        // objects from first composition even if new ones are passed later.
                        Object effect = composer.rememberedValue();
                        if (effect == empty) {
                            effect = new SplashEffect(loadingState, logoVisible, contentVisible);
                            composer.updateRememberedValue(effect);
                        }
                        LaunchEffects.launch((VoidCallback) effect, composer, 6);
                        Fill modifierRoot = Fill.EMPTY;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                        // A new anchor is made on each run; changed uses equality to decide
                        // whether the logo block is rebuilt.
                        boolean anchorChanged = composer.changed(guidelineAnchor);
                        Object logoConstraints = composer.rememberedValue();
                        if (anchorChanged || logoConstraints == empty) {
                            logoConstraints = new AnchorConstraints(6, guidelineAnchor);
                            composer.updateRememberedValue(logoConstraints);
                        }
                        Modifier2 logoModifier = androidx.compose.foundation.layout.b.r(ConstraintScope.constrainAs(fullWidth, logoRef, (UnaryCallback) logoConstraints), 3);
                        // Reading the flags here makes this body recompose when the effect toggles
                        // them, which starts the enter animations.
                        boolean logoShown = (Boolean) logoVisible.getValue();
                        EnterSpec logoEnter = Transitions.fadeIn(AnimationSpecs.tween(2000, 500, null, 4), null, 2);
                        TweenSpec logoTween = AnimationSpecs.tween(1500, 800, null, 4);
                        Visibility.animated(logoShown, logoModifier, logoEnter.plus(new EnterSpec(new TransitionData(new TransitionPart(logoTween), null, null, null, null, 126))),
                                Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 3)), null, ComposableSlots.SPLASH_LOGO, composer, 200064, 16);
                        Object contentConstraints = composer.rememberedValue();
                        if (contentConstraints == empty) {
                            contentConstraints = SharedLambdas.CONTENT_CONSTRAINTS;
                            composer.updateRememberedValue(contentConstraints);
                        }
                        Modifier2 contentModifier = androidx.compose.foundation.layout.b.r(ConstraintScope.constrainAs(modifierRoot, contentRef, (UnaryCallback) contentConstraints), 3);
                        boolean contentShown = (Boolean) contentVisible.getValue();
                        TweenSpec slideTween = AnimationSpecs.tween(1000, 1200, null, 4);
                        Object slideOffset = composer.rememberedValue();
                        if (slideOffset == empty) {
                            slideOffset = SharedLambdas.SLIDE_OFFSET;
                            composer.updateRememberedValue(slideOffset);
                        }
                        // Content slides and expands in. Its slot content is remembered under a
                        // fixed key together with context and target.
                        Visibility.animated(contentShown, contentModifier, Transitions.slideIn(slideTween, (UnaryCallback) slideOffset).plus(Transitions.expandIn(AnimationSpecs.tween(2000, 900, null, 4), 2)),
                                Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 3)), null, ComposableSlots.remember(1304176076, new SplashContent(1, context, (SplashTarget) contentSlot), composer),
                                composer, 200064, 16);
                        // Closes the group from startGroup; this branch opens no nodes directly.
                        composer.end(false);
                        if (constraints.helpersHash != previousHelpersHash) {
                            Effects.sideEffect(updateCallback, composer);
                        }
                    }
                    return unit;
                }
        }
    }
}
