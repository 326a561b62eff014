/*
 * Composes one of two screens inside a ConstraintLayout scope, chosen by variant: a sign-in form
 * backed by SignInViewModel, or a splash whose logo and content appear through visibility
 * animations. Each constructor fixes the variant and puts its arguments into shared fields whose
 * names fit only loosely, so invoke casts each field per branch. Both branches write visibleState,
 * record the helpers hash, reset and recreate constraint references, and emit content inside a
 * replace group. They then schedule updateCallback when the hash changed. Callbacks are cached in
 * remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import co.eltemex.ui.feature.signin.SignInViewModel;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import signin.SignInViewState;
import validation.Validators;

public final class LoginComposable extends Lambda implements kotlin.jvm.functions.Function2 {
    // 0: login form, 1: animated splash content
    public final int variant;
    /**
     * Scope shared with the enclosing ConstraintLayout; reset and createRefs are called on it on
     * every composition that is not skipped.
     */
    public final ConstraintLayoutScope constraints;
    /**
     * Written with Unit at the start of each non-skipped composition; the write itself is what its
     * readers observe.
     */
    public final MutableState visibleState;
    /**
     * Run as a side effect only when the helpers hash after composing differs from the one read
     * before reset.
     */
    public final Function0 updateCallback;
    public final State loadingState;
    public final Object payload;
    public final Object viewModel;
    public final Context context;
    public final Object contentSlot;

    /**
     * In the form variant, payload holds the forgot-password action and viewModel the
     * SignInViewModel. loadingState holds the SignInViewState, and contentSlot is the focus
     * requester for the sign-in button.
     */
    public LoginComposable(MutableState visibleState, ConstraintLayoutScope constraints, Function0 updateCallback, SignInViewModel viewModel, Context context, Function0 payload, State loadingState, FocusRequester contentSlot) {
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
     * In the splash variant, loadingState is handed to SplashEffect, and payload and viewModel
     * hold the logo and content visibility states. contentSlot is the navigator passed to the
     * splash content.
     */
    public LoginComposable(MutableState visibleState, ConstraintLayoutScope constraints, Function0 updateCallback, MutableState loadingState, MutableState payload, MutableState viewModel, Context context, DestinationsNavigator contentSlot) {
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
        Function0 updateCallback = this.updateCallback;
        Object contentSlot = this.contentSlot;
        Context context = this.context;
        State loadingState = this.loadingState;
        // Sentinel that rememberedValue returns for a slot never written; each cache below
        // compares against it to detect the first composition.
        Object empty = ComposerConstants.EMPTY;
        MutableState visibleState = this.visibleState;
        ConstraintLayoutScope constraints = this.constraints;
        Object payload = this.payload;
        Object viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function0 forgotPasswordCallback = (Function0) payload;
                    SignInViewModel loginViewModel = (SignInViewModel) viewModel;
                    // When the low two bits of changed are 2 and the composer reports skipping,
                    // the group is skipped, so none of the state writes, resets or emissions below
                    // happen.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(unit);
                        // The hash is read before reset so the check at the end of the branch can
                        // tell whether this pass changed the helpers.
                        int previousHelpersHash = constraints.getHelpersHashCode();
                        constraints.reset();
                        // Remembered values inside this group are read by position, so the order
                        // and number of rememberedValue and changed calls below must stay the same
                        // on every composition.
                        composer.startReplaceGroup(1361819330);
                        // The two references come back in order: the first constrains the bottom
                        // block and the second the form column.
                        ConstraintLayoutScope.ConstrainedLayoutReferences scope = constraints.createRefs();
                        ConstrainedLayoutReference bottomRef = scope.component1();
                        ConstrainedLayoutReference formRef = scope.component2();
                        // The form's constraint block has no inputs, so one shared instance is
                        // stored on first composition and reused afterwards.
                        Object formConstraints = composer.rememberedValue();
                        if (formConstraints == empty) {
                            formConstraints = SharedLambdas.FORM_CONSTRAINTS;
                            composer.updateRememberedValue(formConstraints);
                        }
                        Function1 formBlock = (Function1) formConstraints;
                        Modifier modifierRoot = Modifier.Companion;
                        Modifier formModifier = constraints.constrainAs(modifierRoot, formRef, formBlock);
                        State uiState = loadingState;
                        Modifier columnModifier = IntUtils.padding(IntUtils.paddingSymmetric(formModifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        Arrangement.Vertical top = Arrangements.TOP;
                        // Both columns use top arrangement; the form column aligns children to the
                        // start, while the bottom column centers them.
                        MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, Alignments.START, composer, 0);
                        // The composite key hash is folded to an int and stored on the node
                        // together with the current composition locals.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = IntUtils.materialize(composer, columnModifier);
                        LayoutNodeHolder.companion.getClass();
                        NodeConstructor constructor = LayoutNode2.constructor;
                        // On first insertion a node is created, otherwise the existing one is
                        // reused. Measure policy, locals, key hash, the reuse check and the
                        // materialized modifier are then pushed before the children compose, and
                        // endNode below closes it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutNode2.setMeasurePolicy;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutNode2.setLocals;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutNode2.setKeyHash;
                        NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
                        NodeInitializer refresh = LayoutNode2.reuseCheck;
                        NodeUpdater.init(composer, refresh);
                        NodeSetter setModifier = LayoutNode2.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The title and the sign-in button below use the same string resource id.
                        Texts.text(StringResources.get(2131951726, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(TypographyLocals.LocalTypography)).titleStyle, composer, 0, 0, 65534);
                        Modifier emailModifier = IntUtils.padding(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, 50.0F, 0.0F, 0.0F, 13);
                        // Reading uiState through getValue here and below ties this composition to
                        // the view state, so edits to email or password recompose the form.
                        String email = ((SignInViewState) uiState.getValue()).email;
                        // The error flag is the negated validator result, recomputed from the
                        // current email on every composition.
                        boolean emailError = !Validators.isValidEmail(((SignInViewState) uiState.getValue()).email);
                        boolean emailViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onEmailChanged = composer.rememberedValue();
                        // The setEmail reference is rebuilt only on first composition or when the
                        // view model instance changes, so otherwise the field receives the
                        // identical Function1.
                        if (emailViewModelChanged || onEmailChanged == empty) {
                            onEmailChanged = new MethodRef1(1, loginViewModel, SignInViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 0,
                                    8);
                            composer.updateRememberedValue(onEmailChanged);
                        }
                        LoginFields.emailField(email, emailError, emailModifier, null, (Function1) onEmailChanged, composer, 384, 8);
                        Modifier passwordModifier = IntUtils.padding(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        String password = ((SignInViewState) uiState.getValue()).password;
                        KeyboardOptions keyboard = LoginFields.keyboard(7, 2, 115);
                        // The non-short-circuit or makes both changedInstance calls run every
                        // time, keeping the slot order stable. A new view model or a new context
                        // rebuilds the done action.
                        boolean doneChanged = composer.changedInstance(loginViewModel) | composer.changedInstance(context);
                        Object doneAction = composer.rememberedValue();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new ContextAction(16, loginViewModel, context);
                            composer.updateRememberedValue(doneAction);
                        }
                        Function1 onDone = (Function1) doneAction;
                        KeyboardActions keyboardActions = LoginFields.actions(onDone, null, null, 61);
                        // Same negated-validator rule as the email field, applied to the password.
                        boolean passwordError = !Validators.isValidPassword(((SignInViewState) uiState.getValue()).password);
                        boolean passwordViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onPasswordChanged = composer.rememberedValue();
                        if (passwordViewModelChanged || onPasswordChanged == empty) {
                            onPasswordChanged = new MethodRef1(1, loginViewModel, SignInViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V",
                                    0, 0, 9);
                            composer.updateRememberedValue(onPasswordChanged);
                        }
                        LoginFields.passwordField(password, passwordModifier, keyboard, keyboardActions, null, passwordError, (Function1) onPasswordChanged, composer, 432, 16);
                        Modifier linkPadding = IntUtils.padding(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        Alignment.Horizontal end = Alignments.END;
                        // The forgot-password link is pushed to the end edge of the column through
                        // HorizontalAlignElement.
                        Modifier linkModifier = linkPadding.then(new HorizontalAlignElement(end));
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        CompositionLocal colorsLocal = ColorLocals.LocalColors;
                        // The link's text color is the accent of the colors composition local.
                        ButtonColors linkColors = MaterialBridges.textButtonColors(0L, ((ColorScheme) composer.consume(colorsLocal)).accent, composer, 0, 13);
                        // changed compares the callback by equality, unlike the identity-based
                        // changedInstance checks used for the view model and context.
                        boolean callbackChanged = composer.changed(forgotPasswordCallback);
                        Object onForgotPassword = composer.rememberedValue();
                        if (callbackChanged || onForgotPassword == empty) {
                            onForgotPassword = new CallbackInvoker(1, forgotPasswordCallback);
                            composer.updateRememberedValue(onForgotPassword);
                        }
                        ButtonKt.TextButton((Function0) onForgotPassword, linkModifier, false, null, linkColors, null, null, contentPadding, null, LoginContent.FORGOT_PASSWORD_LABEL, composer, 805306368, 492);
                        // Closes the form column, so the title, both fields and the
                        // forgot-password link are its children.
                        composer.endNode();
                        Modifier bottomModifier = IntUtils.padding(IntUtils.paddingSymmetric(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.r(modifierRoot,
                                3), 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        boolean formRefChanged = composer.changed(formRef);
                        Object bottomConstraints = composer.rememberedValue();
                        // The bottom block's constraints capture formRef, so they are rebuilt
                        // whenever that reference changes.
                        if (formRefChanged || bottomConstraints == empty) {
                            bottomConstraints = new RefLinkConstraints(formRef, 5);
                            composer.updateRememberedValue(bottomConstraints);
                        }
                        // The bottom column is constrained to bottomRef and drawn on the scheme's
                        // surface color with the top-rounded shape.
                        Modifier bottomBackground = CommonUtils.background(constraints.constrainAs(bottomModifier, bottomRef, (Function1) bottomConstraints), ((ColorScheme) composer.consume(colorsLocal)).surface, CornerShapes.TOP_ROUNDED);
                        MeasurePolicy bottomPolicy = ColumnLayout.columnPolicy(top, Alignments.CENTER, composer, 48);
                        int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                        Modifier bottomMaterialized = IntUtils.materialize(composer, bottomBackground);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, bottomPolicy);
                        NodeUpdater.set(setLocals, composer, bottomLocals);
                        // Same node setup as the form column, with the key hash and the reuse
                        // check applied in one helper call.
                        NodeUpdater.setKeyHashAndInit(bottomKeyHash, composer, setKeyHash, composer, refresh);
                        NodeUpdater.set(setModifier, composer, bottomMaterialized);
                        Modifier linksModifier = IntUtils.paddingSymmetric(IntUtils.padding(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2);
                        // The two link launchers sit in separate slots, each keyed on the context,
                        // and differ only in their integer argument.
                        boolean firstContextChanged = composer.changedInstance(context);
                        Object firstLink = composer.rememberedValue();
                        if (firstContextChanged || firstLink == empty) {
                            firstLink = new LinkLauncher(context, 0);
                            composer.updateRememberedValue(firstLink);
                        }
                        Function0 onFirstLink = (Function0) firstLink;
                        boolean secondContextChanged = composer.changedInstance(context);
                        Object secondLink = composer.rememberedValue();
                        if (secondContextChanged || secondLink == empty) {
                            secondLink = new LinkLauncher(context, 1);
                            composer.updateRememberedValue(secondLink);
                        }
                        LoginContent.legalLinks(linksModifier, onFirstLink, (Function0) secondLink, composer, 48);
                        // The sign-in button can receive focus through the focus requester held in
                        // contentSlot.
                        Modifier buttonModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.b.e(IntUtils.padding(modifierRoot, 0.0F, 28.0F, 0.0F, 0.0F, 13),
                                1.0F), (FocusRequester) contentSlot);
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics block has no inputs, so one shared instance is stored
                        // once.
                        if (semanticsBlock == empty) {
                            semanticsBlock = SharedLambdas.BUTTON_SEMANTICS;
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier buttonSemantics = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semanticsBlock);
                        boolean signInViewModelChanged = composer.changedInstance(loginViewModel);
                        Object onSignIn = composer.rememberedValue();
                        // Pressing the button calls SignInViewModel.submit through a method
                        // reference rebuilt only when the view model instance changes.
                        if (signInViewModelChanged || onSignIn == empty) {
                            onSignIn = new MethodRef1(0, loginViewModel, SignInViewModel.class, "submit", "submit()V", 0, 0, 15);
                            composer.updateRememberedValue(onSignIn);
                        }
                        Buttons.primaryButton(2131951726, buttonSemantics, null, true, (Function0) onSignIn, composer, 0, 124);
                        // Closes the bottom column; the replace group opened at the start of this
                        // branch is closed next.
                        composer.endNode();
                        composer.endReplaceGroup();
                        // SideEffect defers updateCallback until this composition has been
                        // applied, and it is scheduled only when the helpers hash moved.
                        if (constraints.getHelpersHashCode() != previousHelpersHash) {
                            EffectsKt.SideEffect(updateCallback, composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // In this branch, viewModel and payload hold the content and logo visibility
                    // states.
                    MutableState contentVisible = (MutableState) viewModel;
                    MutableState logoVisible = (MutableState) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // As in the form branch, the state write, hash capture and reset come
                        // before any content is emitted.
                        visibleState.setValue(unit);
                        int previousHelpersHash = constraints.getHelpersHashCode();
                        constraints.reset();
                        composer.startReplaceGroup(1172753928);
                        ConstraintLayoutScope.ConstrainedLayoutReferences scope = constraints.createRefs();
                        // The first reference places the logo and the second the content block.
                        ConstrainedLayoutReference logoRef = scope.component1();
                        ConstrainedLayoutReference contentRef = scope.component2();
                        // horizontal guideline at 20% of the height
                        // The library's own guideline (its helper id, "hGuideline" at percent 0.2,
                        // folded into the helpers' hash), which the compiled code had inlined.
                        HorizontalAnchor guidelineAnchor = constraints.createGuidelineFromTop(0.2F);
                        // The splash effect is built once from the loading, logo and content
                        // states, and SideEffect runs it after every applied composition of this
                        // branch.
                        Object effect = composer.rememberedValue();
                        if (effect == empty) {
                            effect = new SplashEffect((MutableState) loadingState, logoVisible, contentVisible);
                            composer.updateRememberedValue(effect);
                        }
                        EffectsKt.SideEffect((Function0) effect, composer, 6);
                        Modifier modifierRoot = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                        // The logo's constraints capture the guideline anchor and are rebuilt when
                        // the anchor changes.
                        boolean anchorChanged = composer.changed(guidelineAnchor);
                        Object logoConstraints = composer.rememberedValue();
                        if (anchorChanged || logoConstraints == empty) {
                            logoConstraints = new AnchorConstraints(6, guidelineAnchor);
                            composer.updateRememberedValue(logoConstraints);
                        }
                        Modifier logoModifier = androidx.compose.foundation.layout.b.r(constraints.constrainAs(fullWidth, logoRef, (Function1) logoConstraints), 3);
                        // Logo visibility drives an animated visibility. Its enter transition
                        // joins two fade-ins with different tween settings, and its exit fades and
                        // shrinks out.
                        boolean logoShown = (Boolean) logoVisible.getValue();
                        EnterAnim logoEnter = Transitions.fadeIn(AnimationSpecs.tween(2000, 500, null, 4), 2);
                        TweenSpec logoTween = AnimationSpecs.tween(1500, 800, null, 4);
                        Visibility.animatedVisibility(logoShown, logoModifier, logoEnter.plus(Transitions.fadeIn(logoTween, 2)),
                                Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 3)), null, ComposableSlots.SPLASH_LOGO, composer, 200064, 16);
                        // Content constraints and the slide offset are shared instances with no
                        // inputs, stored once each.
                        Object contentConstraints = composer.rememberedValue();
                        if (contentConstraints == empty) {
                            contentConstraints = SharedLambdas.CONTENT_CONSTRAINTS;
                            composer.updateRememberedValue(contentConstraints);
                        }
                        Modifier contentModifier = androidx.compose.foundation.layout.b.r(constraints.constrainAs(modifierRoot, contentRef, (Function1) contentConstraints), 3);
                        // Content visibility is read from its state on each composition, so
                        // toggling it recomposes this branch and runs the enter or exit animation.
                        boolean contentShown = (Boolean) contentVisible.getValue();
                        TweenSpec slideTween = AnimationSpecs.tween(1000, 1200, null, 4);
                        Object slideOffset = composer.rememberedValue();
                        if (slideOffset == empty) {
                            slideOffset = SharedLambdas.SLIDE_OFFSET;
                            composer.updateRememberedValue(slideOffset);
                        }
                        // The content slides in by the stored offset while expanding, and exits
                        // the same way as the logo. Its body is a remembered composable lambda
                        // built from the context and the navigator.
                        Visibility.animatedVisibility(contentShown, contentModifier, Transitions.slideIn(slideTween, (Function1) slideOffset).plus(Transitions.expandIn(AnimationSpecs.tween(2000, 900, null, 4), 2)),
                                Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 3)), null, ComposableLambdas.remember(1304176076, new SplashContent(1, context, (DestinationsNavigator) contentSlot), composer),
                                composer, 200064, 16);
                        composer.endReplaceGroup();
                        // Same helpers-hash check and deferred updateCallback as the form branch.
                        if (constraints.getHelpersHashCode() != previousHelpersHash) {
                            EffectsKt.SideEffect(updateCallback, composer, 0);
                        }
                    }
                    return unit;
                }
        }
    }
}
