/*
 * Composes the body of a sign-up constraint layout as a Compose lambda that takes a Composer and a
 * change mask. It emits two column layout nodes, each placed through references created from the
 * shared ConstraintLayoutScope. The form holds a title, first-name, last-name, email and password
 * fields and a hint; the footer holds two legal links and the sign-up button. Field values and
 * error texts come from the SignUpViewState in uiStateProvider$delegate, and edits, autofill
 * results and the button press go to SignUpViewModel through remembered method references. Focus
 * requesters link the fields, and animationState runs as a side effect when the scope's helpers
 * hash changes during composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import co.eltemex.ui.feature.signup.SignUpViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import signup.SignUpViewState;
import validation.Validators;

/**
 * Holds everything the content needs in final fields captured at construction; Lambda(2) declares
 * the two-argument arity that invoke implements.
 */
public final class SignUpScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Receives Unit at the start of every composition that is not skipped.
     */
    public final MutableState modifier$delegate;
    public final ConstraintLayoutScope columnScope;
    /**
     * Passed to SideEffect only when building the layout changed the scope's helpers hash.
     */
    public final Function0 animationState;
    public final FocusRequester firstNameField;
    public final SignUpViewModel viewModel;
    /**
     * Handed to the FieldActionCallback of both name fields.
     */
    public final FocusManager onFieldChangeCallbacks;
    public final FocusRequester lastNameField;
    public final FocusRequester emailField;
    public final FocusRequester passwordField;
    public final State uiStateProvider$delegate;
    /**
     * Attached to the sign-up button as its focus requester and captured by the password field's
     * keyboard action.
     */
    public final FocusRequester passwordVisibilityProvider;
    public final Context context;

    public SignUpScreenContent(MutableState modifier, ConstraintLayoutScope columnScope, Function0 animationState,
                               FocusRequester firstNameField, SignUpViewModel viewModel, FocusManager onFieldChangeCallbacks,
                               FocusRequester lastNameField, FocusRequester emailField,
                               FocusRequester passwordField, State uiStateProvider,
                               FocusRequester passwordVisibilityProvider, Context context) {
        super(2);
        this.modifier$delegate = modifier;
        this.columnScope = columnScope;
        this.animationState = animationState;
        this.firstNameField = firstNameField;
        this.viewModel = viewModel;
        this.onFieldChangeCallbacks = onFieldChangeCallbacks;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.uiStateProvider$delegate = uiStateProvider;
        this.passwordVisibilityProvider = passwordVisibilityProvider;
        this.context = context;
    }

    /**
     * Rebuilds the whole layout unless Compose reports nothing changed. The low two bits of p2 are
     * the change flags: for p2 = 6, 6 & 3 = 2, and if the composer may also skip, skipToGroupEnd
     * keeps the previous output and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedValue = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedValue == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        this.modifier$delegate.setValue(unit);
        ConstraintLayoutScope columnScope = this.columnScope;
        // The hash is read before reset so the end of invoke can tell whether this composition
        // altered the constraint helpers; reset then lets createRefs hand out references afresh.
        int helpersHashCode = columnScope.getHelpersHashCode();
        columnScope.reset();
        // Opens a replace group that endReplaceGroup closes just before the hash check; every
        // emission in between belongs to it.
        composer.startReplaceGroup(29501621);
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = columnScope.createRefs();
        // Destructuring order decides the roles: the first reference places the footer, the second
        // the form.
        ConstrainedLayoutReference footerRef = refs.component1();
        ConstrainedLayoutReference formRef = refs.component2();
        // Remembered slots are read by position, so rememberedValue calls must come in the same
        // order on every composition. A slot still holding ComposerConstants.EMPTY has never been
        // written, so the shared form constraints are stored there once.
        Object formConstraintsValue = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (formConstraintsValue == empty) {
            formConstraintsValue = SharedLambdas.FORM_CONSTRAINTS;
            composer.updateRememberedValue(formConstraintsValue);
        }
        Function1 formConstraints = (Function1) formConstraintsValue;
        Modifier base = Modifier.Companion;

        // Form column: title and input fields
        Modifier formModifier = IntUtils.padding(IntUtils.paddingSymmetric(columnScope.constrainAs(base, formRef, formConstraints), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
        Arrangement.Vertical top = Arrangements.TOP;
        Alignment.Horizontal start = Alignments.START;
        // Both columns use the same top arrangement and start alignment.
        MeasurePolicy formPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier formMaterialized = IntUtils.materialize(composer, formModifier);
        NodeConstructor nodeConstructor = LayoutNode2.constructor;
        // Emits the form column node: a new node while inserting, the existing one on
        // recomposition. Its measure policy, composition locals, key hash, reuse check and
        // modifier are then written, and children emitted before endNode become its content.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNode2.setMeasurePolicy;
        NodeUpdater.set(setMeasurePolicy, composer, formPolicy);
        NodeSetter setLocals = LayoutNode2.setLocals;
        NodeUpdater.set(setLocals, composer, locals);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = LayoutNode2.setKeyHash;
        NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
        NodeInitializer onReuse = LayoutNode2.reuseCheck;
        NodeUpdater.init(composer, onReuse);
        NodeSetter setModifier = LayoutNode2.setModifier;
        NodeUpdater.set(setModifier, composer, formMaterialized);
        String title = StringResources.get(2131952644, composer);
        CompositionLocal typographyKey = TypographyLocals.LocalTypography;
        // Title text styled with titleStyle from the current Typography composition local.
        Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 65534);

        // Reading the State during composition subscribes this content, so a new SignUpViewState
        // triggers recomposition; the value is read again at each use below.
        State uiState = this.uiStateProvider$delegate;
        String firstName = ((SignUpViewState) uiState.getValue()).firstName;
        Modifier firstNameFocus = FocusRequesterModifierKt.focusRequester(IntUtils.padding(base, 0.0F, 50.0F, 0.0F, 0.0F, 13), this.firstNameField);
        List firstNameAutofill = CollectionsKt.listOf(AutofillType.PersonFirstName);
        SignUpViewModel viewModel = this.viewModel;
        // The autofill callback is rebuilt when the view model instance changes or the slot is
        // new, so it never calls setFirstName on an earlier view model.
        boolean firstNameAutofillChanged = composer.changedInstance(viewModel);
        Object firstNameAutofillCallback = composer.rememberedValue();
        if (firstNameAutofillChanged || firstNameAutofillCallback == empty) {
            firstNameAutofillCallback = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setFirstName", "setFirstName(Ljava/lang/String;)V", 0, 0, 10);
            composer.updateRememberedValue(firstNameAutofillCallback);
        }
        // Autofill of PersonFirstName delivers its value to setFirstName, the same setter that
        // typing reaches.
        Modifier firstNameModifier = CoroutineUtils.autofill(firstNameFocus, firstNameAutofill, (Function1) firstNameAutofillCallback, composer);
        String firstNameLabel = StringResources.get(2131952638, composer);
        KeyboardOptions firstNameKeyboard = LoginFields.keyboard(1, 6, 114);
        FocusManager fieldCallbacks = this.onFieldChangeCallbacks;
        boolean firstNameActionChanged = composer.changedInstance(fieldCallbacks);
        Object firstNameActionValue = composer.rememberedValue();
        if (firstNameActionChanged || firstNameActionValue == empty) {
            // Both name fields get a FieldActionCallback over the same FocusManager, differing
            // only in the second argument: 0 here and 1 for the last name.
            firstNameActionValue = new FieldActionCallback(fieldCallbacks, 0);
            composer.updateRememberedValue(firstNameActionValue);
        }
        Function1 onFirstNameAction = (Function1) firstNameActionValue;
        KeyboardActions firstNameActions = LoginFields.actions(null, onFirstNameAction, null, 59);
        String firstNameError = ((SignUpViewState) uiState.getValue()).firstNameError;
        SignUpViewState firstNameState = (SignUpViewState) uiState.getValue();
        String currentFirstName = firstNameState.firstName;
        boolean firstNameInvalid;
        // For a non-null name, the field is flagged only when the name is not blank and
        // firstNameError is set; a blank name is never flagged. E.g. a name with an error gives
        // true, while an empty name gives false whatever the error.
        if (currentFirstName != null && !StringChecks.isBlank(currentFirstName) && firstNameState.firstNameError == null || StringChecks.isBlank(((SignUpViewState) uiState.getValue()).firstName)) {
            firstNameInvalid = false;
        } else {
            firstNameInvalid = true;
        }
        boolean firstNameChangeChanged = composer.changedInstance(viewModel);
        Object firstNameChange = composer.rememberedValue();
        if (firstNameChangeChanged || firstNameChange == empty) {
            // onValueChange gets its own reference in a separate slot from the autofill callback,
            // though both are bound to setFirstName.
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setFirstName", "setFirstName(Ljava/lang/String;)V", 0, 0, 11);
            composer.updateRememberedValue(reference);
            firstNameChange = reference;
        }
        // The error text is passed apart from the invalid flag, so the field may receive an error
        // string while not being marked invalid.
        LoginFields.nameField(firstNameLabel, firstNameKeyboard, firstNameInvalid, firstNameModifier, firstName, firstNameActions, null, firstNameError, (Function1) firstNameChange, composer, 48);

        // The last-name field repeats the first-name wiring with its own requester, autofill type,
        // setter and error.
        String lastName = ((SignUpViewState) uiState.getValue()).lastName;
        Modifier lastNameFocus = FocusRequesterModifierKt.focusRequester(IntUtils.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), this.lastNameField);
        List lastNameAutofill = CollectionsKt.listOf(AutofillType.PersonLastName);
        boolean lastNameAutofillChanged = composer.changedInstance(viewModel);
        Object lastNameAutofillCallback = composer.rememberedValue();
        if (lastNameAutofillChanged || lastNameAutofillCallback == empty) {
            lastNameAutofillCallback = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setLastName", "setLastName(Ljava/lang/String;)V", 0, 0, 12);
            composer.updateRememberedValue(lastNameAutofillCallback);
        }
        Modifier lastNameModifier = CoroutineUtils.autofill(lastNameFocus, lastNameAutofill, (Function1) lastNameAutofillCallback, composer);
        String lastNameLabel = StringResources.get(2131952642, composer);
        KeyboardOptions lastNameKeyboard = LoginFields.keyboard(1, 6, 114);
        boolean lastNameActionChanged = composer.changedInstance(fieldCallbacks);
        Object lastNameActionValue = composer.rememberedValue();
        if (lastNameActionChanged || lastNameActionValue == empty) {
            lastNameActionValue = new FieldActionCallback(fieldCallbacks, 1);
            composer.updateRememberedValue(lastNameActionValue);
        }
        Function1 onLastNameAction = (Function1) lastNameActionValue;
        KeyboardActions lastNameActions = LoginFields.actions(null, onLastNameAction, null, 59);
        String lastNameError = ((SignUpViewState) uiState.getValue()).lastNameError;
        SignUpViewState lastNameState = (SignUpViewState) uiState.getValue();
        String currentLastName = lastNameState.lastName;
        boolean lastNameInvalid;
        // Same rule as the first name, applied to lastName and lastNameError.
        if (currentLastName != null && !StringChecks.isBlank(currentLastName) && lastNameState.lastNameError == null || StringChecks.isBlank(((SignUpViewState) uiState.getValue()).lastName)) {
            lastNameInvalid = false;
        } else {
            lastNameInvalid = true;
        }
        boolean lastNameChangeChanged = composer.changedInstance(viewModel);
        Object lastNameChange = composer.rememberedValue();
        if (lastNameChangeChanged || lastNameChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setLastName", "setLastName(Ljava/lang/String;)V", 0, 0, 13);
            composer.updateRememberedValue(reference);
            lastNameChange = reference;
        }
        LoginFields.nameField(lastNameLabel, lastNameKeyboard, lastNameInvalid, lastNameModifier, lastName, lastNameActions, null, lastNameError, (Function1) lastNameChange, composer, 48);

        Modifier emailModifier = IntUtils.padding(FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.b.e(base, 1.0F), this.emailField), 0.0F, 16.0F, 0.0F, 0.0F, 13);
        String email = ((SignUpViewState) uiState.getValue()).email;
        String emailError = ((SignUpViewState) uiState.getValue()).emailError;
        SignUpViewState emailState = (SignUpViewState) uiState.getValue();
        // Unlike the names, email is also checked with Validators.isValidEmail: it is flagged when
        // it fails that check or emailError is set, but never while blank. E.g. a non-blank value
        // failing isValidEmail with no emailError is flagged.
        boolean emailInvalid = (!Validators.isValidEmail(emailState.email) || emailState.emailError != null) && !StringChecks.isBlank(((SignUpViewState) uiState.getValue()).email);
        boolean emailChangeChanged = composer.changedInstance(viewModel);
        Object emailChange = composer.rememberedValue();
        if (emailChangeChanged || emailChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 0, 14);
            composer.updateRememberedValue(reference);
            emailChange = reference;
        }
        LoginFields.emailField(email, emailInvalid, emailModifier, emailError, (Function1) emailChange, composer, 0, 0);

        Modifier passwordModifier = IntUtils.padding(FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.b.e(base, 1.0F), this.passwordField), 0.0F, 16.0F, 0.0F, 0.0F, 13);
        String password = ((SignUpViewState) uiState.getValue()).password;
        KeyboardOptions passwordKeyboard = LoginFields.keyboard(7, 6, 115);
        // This slot is filled only when empty and not keyed on the requester, so the FocusLambda
        // keeps the requester from the first composition; the password keyboard action therefore
        // targets the sign-up button's requester.
        Object passwordActionValue = composer.rememberedValue();
        FocusRequester buttonFocus = passwordVisibilityProvider;
        if (passwordActionValue == empty) {
            passwordActionValue = new FocusLambda(4, buttonFocus);
            composer.updateRememberedValue(passwordActionValue);
        }
        Function1 onPasswordAction = (Function1) passwordActionValue;
        KeyboardActions passwordActions = LoginFields.actions(null, onPasswordAction, null, 59);
        String passwordError = ((SignUpViewState) uiState.getValue()).passwordError;
        SignUpViewState passwordState = (SignUpViewState) uiState.getValue();
        // Same pattern as email, using Validators.isValidPassword and passwordError.
        boolean passwordInvalid = (!Validators.isValidPassword(passwordState.password) || passwordState.passwordError != null) && !StringChecks.isBlank(((SignUpViewState) uiState.getValue()).password);
        boolean passwordChangeChanged = composer.changedInstance(viewModel);
        Object passwordChange = composer.rememberedValue();
        if (passwordChangeChanged || passwordChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 0, 15);
            composer.updateRememberedValue(reference);
            passwordChange = reference;
        }
        LoginFields.passwordField(password, passwordModifier, passwordKeyboard, passwordActions, passwordError, passwordInvalid, (Function1) passwordChange, composer, 384, 0);
        // Caption-styled hint in the scheme's hintColor, placed below the password field.
        String hint = StringResources.get(2131952640, composer);
        Modifier hintModifier = IntUtils.paddingSymmetric(base, 0.0F, 10.0F, 1);
        TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
        CompositionLocal colorsKey = ColorLocals.LocalColors;
        Texts.text(hint, hintModifier, ((ColorScheme) composer.consume(colorsKey)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
        // Closes the form column; the footer node that follows is its sibling inside the
        // constraint layout.
        composer.endNode();

        // Footer column: links and the sign-up button
        Modifier footerBase = IntUtils.padding(IntUtils.paddingSymmetric(androidx.compose.foundation.layout.b.r(base, 3), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 14.0F,
                7);
        // Keyed with changed (equality) on formRef, so the footer constraints are rebuilt whenever
        // createRefs yields a reference that compares unequal to the last one.
        boolean formRefChanged = composer.changed(formRef);
        Object footerConstraints = composer.rememberedValue();
        if (formRefChanged || footerConstraints == empty) {
            footerConstraints = new RefLinkConstraints(formRef, 6);
            composer.updateRememberedValue(footerConstraints);
        }
        Modifier footerModifier = CommonUtils.background(columnScope.constrainAs(footerBase, footerRef, (Function1) footerConstraints), ((ColorScheme) composer.consume(colorsKey)).panelColor, CornerShapes.TOP_ROUNDED);
        MeasurePolicy footerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
        Modifier footerMaterialized = IntUtils.materialize(composer, footerModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
        NodeUpdater.set(setLocals, composer, footerLocals);
        // Writes the key hash and runs the reuse check in one call, the two steps done separately
        // for the form column.
        NodeUpdater.setKeyHashAndInit(footerKeyHash, composer, setKeyHash, composer, onReuse);
        NodeUpdater.set(setModifier, composer, footerMaterialized);
        Modifier linksBase = IntUtils.paddingSymmetric(IntUtils.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2);
        Alignment.Horizontal center = Alignments.CENTER;
        Modifier linksModifier = linksBase.then(new HorizontalAlignElement(center));
        Context context = this.context;
        // Each link handler captures the Context and is rebuilt when the Context instance changes;
        // the two differ only in the number given to LinkLauncher (2 and 3).
        boolean firstLinkChanged = composer.changedInstance(context);
        Object firstLink = composer.rememberedValue();
        if (firstLinkChanged || firstLink == empty) {
            firstLink = new LinkLauncher(context, 2);
            composer.updateRememberedValue(firstLink);
        }
        Function0 onFirstLink = (Function0) firstLink;
        boolean secondLinkChanged = composer.changedInstance(context);
        Object secondLink = composer.rememberedValue();
        if (secondLinkChanged || secondLink == empty) {
            secondLink = new LinkLauncher(context, 3);
            composer.updateRememberedValue(secondLink);
        }
        LoginContent.legalLinks(linksModifier, onFirstLink, (Function0) secondLink, composer, 0);
        // The button is focusable and registered with buttonFocus, the target of the password
        // field's keyboard action.
        Modifier buttonModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.b.e(IntUtils.padding(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), 1.0F), buttonFocus),
                true, null);
        // The button is disabled while the view state reports loading.
        boolean buttonEnabled = !((SignUpViewState) uiState.getValue()).isLoading;
        boolean signUpChanged = composer.changedInstance(viewModel);
        Object signUpAction = composer.rememberedValue();
        if (signUpChanged || signUpAction == empty) {
            // Arity 0 matches the no-argument signUp, so the reference serves as the button's
            // Function0.
            BoundMethodReference reference = new BoundMethodReference(0, viewModel, SignUpViewModel.class, "signUp", "signUp()V", 0, 0, 16);
            composer.updateRememberedValue(reference);
            signUpAction = reference;
        }
        Buttons.primaryButton(2131952636, buttonModifier, null, buttonEnabled, (Function0) signUpAction, composer, 0, 60);
        composer.endNode();
        // Ends the replace group opened before createRefs.
        composer.endReplaceGroup();
        // SideEffect runs animationState after this composition is applied, and only on
        // compositions where the helpers hash differs from the value read before reset.
        if (columnScope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(this.animationState, composer, 0);
        }
        return unit;
    }
}
