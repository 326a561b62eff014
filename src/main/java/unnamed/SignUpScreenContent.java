package unnamed;

import android.content.Context;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Composable body of the sign-up screen. It builds a form column and a footer column, placed by
 * constraint references created in one scope.
 */
public final class SignUpScreenContent extends FunctionBase implements SuspendFunction2 {
    public final MutableState modifier$delegate;
    public final ConstraintScope columnScope;
    public final VoidCallback animationState;
    public final SubscriptionHandle firstNameField;
    public final SignUpViewModel viewModel;
    public final KeyHandler onFieldChangeCallbacks;
    public final SubscriptionHandle lastNameField;
    public final SubscriptionHandle emailField;
    public final SubscriptionHandle passwordField;
    public final MutableState uiStateProvider$delegate;
    public final SubscriptionHandle passwordVisibilityProvider;
    public final Context context;

    public SignUpScreenContent(MutableState modifier, ConstraintScope columnScope, VoidCallback animationState,
                               SubscriptionHandle firstNameField, SignUpViewModel viewModel, KeyHandler onFieldChangeCallbacks,
                               SubscriptionHandle lastNameField, SubscriptionHandle emailField,
                               SubscriptionHandle passwordField, MutableState uiStateProvider,
                               SubscriptionHandle passwordVisibilityProvider, Context context) {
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

    @Override
    public final Object renderContent(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the low two bits of the changed flags matter. A value of 2 while the composer is
        // skipping means nothing changed, so the group is skipped.
        int changedValue = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedValue == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        this.modifier$delegate.setValue(unit);
        ConstraintScope columnScope = this.columnScope;
        // Captured before reset so that a change to the helpers during this pass can be detected
        // at the end.
        int helpersHashCode = columnScope.helpersHashCode;
        columnScope.reset();
        composer.startReplaceGroup(29501621);
        ConstraintScope refs = (ConstraintScope) columnScope.createRefs().scope;
        ConstraintReference footerRef = refs.createRef();
        ConstraintReference formRef = refs.createRef();
        // Remembered slots are matched by call order. Adding, removing or reordering any
        // rememberedValue block shifts every later slot.
        Object formConstraintsValue = composer.rememberedValue();
        EmptyValue empty = ComposerConstants.EMPTY;
        if (formConstraintsValue == empty) {
            // The constraint block never depends on inputs, so it is stored once and reused.
            formConstraintsValue = Lambdas.constrainBlock;
            composer.updateRememberedValue(formConstraintsValue);
        }
        ValueCallback formConstraints = (ValueCallback) formConstraintsValue;
        BaseModifier base = BaseModifier.INSTANCE;

        // Form column: title and input fields
        Modifier formModifier = IntUtils.padding(IntUtils.paddingSymmetric(ConstraintScope.constrainAs(base, formRef, formConstraints), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
        VerticalArrangement top = Arrangements.TOP;
        HorizontalAlignment start = Alignments.START;
        MeasurePolicy formPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues locals = composer.currentCompositionLocalMap();
        Modifier formMaterialized = IntUtils.materializeModifier(composer, formModifier);
        NodeConstructor nodeConstructor = NodeSetters.constructor;
        // The column node is created on first insertion and reused afterwards. The setters below
        // then apply policy, locals, key hash and modifier to it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        AnimationComposeUtils.set(setMeasurePolicy, composer, formPolicy);
        NodeSetter setLocals = NodeSetters.setCompositionLocals;
        AnimationComposeUtils.set(setLocals, composer, locals);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        AnimationComposeUtils.setKeyHash(composer, keyHashValue, setKeyHash);
        NodeAction onReuse = NodeSetters.onReuse;
        AnimationComposeUtils.apply(composer, onReuse);
        NodeSetter setModifier = NodeSetters.setModifier;
        AnimationComposeUtils.set(setModifier, composer, formMaterialized);
        String title = StringResources.getString(2131952644, composer);
        CompositionLocalKey typographyKey = TypographyLocals.LOCAL;
        Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).titleStyle, composer, 0, 0, 65534);

        State uiState = this.uiStateProvider$delegate;
        String firstName = ((SignUpUiState) uiState.getValue()).firstName;
        // Leaves a 50 gap between the title and the first-name field.
        Modifier firstNameFocus = FocusModifiers.focusRequester(IntUtils.padding(base, 0.0F, 50.0F, 0.0F, 0.0F, 13), this.firstNameField);
        List firstNameAutofill = CommonUtils.listOf(AutofillType.PersonFirstName);
        SignUpViewModel viewModel = this.viewModel;
        boolean firstNameAutofillChanged = composer.changedInstance(viewModel);
        Object firstNameAutofillCallback = composer.rememberedValue();
        // The callback is rebuilt only when the view model instance changes, so autofill does not
        // receive a fresh lambda on every recomposition.
        if (firstNameAutofillChanged || firstNameAutofillCallback == empty) {
            firstNameAutofillCallback = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onFirstNameChanged", "onFirstNameChanged(Ljava/lang/String;)V", 0, 0, 10);
            composer.updateRememberedValue(firstNameAutofillCallback);
        }
        Modifier firstNameModifier = CoroutineUtils.autofill(firstNameFocus, firstNameAutofill, (ValueCallback) firstNameAutofillCallback, composer);
        String firstNameLabel = StringResources.getString(2131952638, composer);
        KeyboardConfig firstNameKeyboard = new KeyboardConfig(1, 6, 114);
        KeyHandler fieldCallbacks = this.onFieldChangeCallbacks;
        boolean firstNameActionChanged = composer.changedInstance(fieldCallbacks);
        Object firstNameActionValue = composer.rememberedValue();
        if (firstNameActionChanged || firstNameActionValue == empty) {
            // The index distinguishes the first-name action (0) from the last-name action (1) on
            // the same handler.
            firstNameActionValue = new FieldActionCallback(fieldCallbacks, 0);
            composer.updateRememberedValue(firstNameActionValue);
        }
        ValueCallback onFirstNameAction = (ValueCallback) firstNameActionValue;
        // Only the second action slot is filled. The other slots are null.
        KeyboardCallbacks firstNameActions = new KeyboardCallbacks(null, onFirstNameAction, null, 59);
        String firstNameError = ((SignUpUiState) uiState.getValue()).firstNameError;
        SignUpUiState firstNameState = (SignUpUiState) uiState.getValue();
        String currentFirstName = firstNameState.firstName;
        Pattern pattern = Validators.pattern;
        boolean firstNameInvalid;
        // For a non-null name, the net effect is that the field is flagged only when it is
        // non-blank and carries an error. A blank field is never flagged, so an untouched form
        // shows no errors.
        if (currentFirstName != null && !StringChecks.isBlank(currentFirstName) && firstNameState.firstNameError == null || StringChecks.isBlank(((SignUpUiState) uiState.getValue()).firstName)) {
            firstNameInvalid = false;
        } else {
            firstNameInvalid = true;
        }
        // This is a separate remembered slot from the autofill reference, although both point to
        // onFirstNameChanged.
        boolean firstNameChangeChanged = composer.changedInstance(viewModel);
        Object firstNameChange = composer.rememberedValue();
        if (firstNameChangeChanged || firstNameChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onFirstNameChanged", "onFirstNameChanged(Ljava/lang/String;)V", 0, 0, 11);
            composer.updateRememberedValue(reference);
            firstNameChange = reference;
        }
        SignUpFields.nameField(firstNameLabel, firstNameKeyboard, firstNameInvalid, firstNameModifier, firstName, firstNameActions, null, firstNameError, (ValueCallback) firstNameChange, composer, 48);

        String lastName = ((SignUpUiState) uiState.getValue()).lastName;
        Modifier lastNameFocus = FocusModifiers.focusRequester(IntUtils.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), this.lastNameField);
        List lastNameAutofill = CommonUtils.listOf(AutofillType.PersonLastName);
        boolean lastNameAutofillChanged = composer.changedInstance(viewModel);
        Object lastNameAutofillCallback = composer.rememberedValue();
        if (lastNameAutofillChanged || lastNameAutofillCallback == empty) {
            lastNameAutofillCallback = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onLastNameChanged", "onLastNameChanged(Ljava/lang/String;)V", 0, 0, 12);
            composer.updateRememberedValue(lastNameAutofillCallback);
        }
        Modifier lastNameModifier = CoroutineUtils.autofill(lastNameFocus, lastNameAutofill, (ValueCallback) lastNameAutofillCallback, composer);
        String lastNameLabel = StringResources.getString(2131952642, composer);
        // Uses the same keyboard settings as the first-name field.
        KeyboardConfig lastNameKeyboard = new KeyboardConfig(1, 6, 114);
        boolean lastNameActionChanged = composer.changedInstance(fieldCallbacks);
        Object lastNameActionValue = composer.rememberedValue();
        if (lastNameActionChanged || lastNameActionValue == empty) {
            lastNameActionValue = new FieldActionCallback(fieldCallbacks, 1);
            composer.updateRememberedValue(lastNameActionValue);
        }
        ValueCallback onLastNameAction = (ValueCallback) lastNameActionValue;
        KeyboardCallbacks lastNameActions = new KeyboardCallbacks(null, onLastNameAction, null, 59);
        String lastNameError = ((SignUpUiState) uiState.getValue()).lastNameError;
        SignUpUiState lastNameState = (SignUpUiState) uiState.getValue();
        String currentLastName = lastNameState.lastName;
        boolean lastNameInvalid;
        if (currentLastName != null && !StringChecks.isBlank(currentLastName) && lastNameState.lastNameError == null || StringChecks.isBlank(((SignUpUiState) uiState.getValue()).lastName)) {
            lastNameInvalid = false;
        } else {
            lastNameInvalid = true;
        }
        boolean lastNameChangeChanged = composer.changedInstance(viewModel);
        Object lastNameChange = composer.rememberedValue();
        if (lastNameChangeChanged || lastNameChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onLastNameChanged", "onLastNameChanged(Ljava/lang/String;)V", 0, 0, 13);
            composer.updateRememberedValue(reference);
            lastNameChange = reference;
        }
        SignUpFields.nameField(lastNameLabel, lastNameKeyboard, lastNameInvalid, lastNameModifier, lastName, lastNameActions, null, lastNameError, (ValueCallback) lastNameChange, composer, 48);

        Modifier emailModifier = IntUtils.padding(FocusModifiers.focusRequester(androidx.compose.foundation.layout.b.e(base, 1.0F), this.emailField), 0.0F, 16.0F, 0.0F, 0.0F, 13);
        String email = ((SignUpUiState) uiState.getValue()).email;
        String emailError = ((SignUpUiState) uiState.getValue()).emailError;
        SignUpUiState emailState = (SignUpUiState) uiState.getValue();
        // Email is flagged when it is non-blank and either fails the format check or has an error
        // from the view model. Blank input is never flagged.
        boolean emailInvalid = (!Validators.isValidEmail(emailState.email) || emailState.emailError != null) && !StringChecks.isBlank(((SignUpUiState) uiState.getValue()).email);
        boolean emailChangeChanged = composer.changedInstance(viewModel);
        Object emailChange = composer.rememberedValue();
        if (emailChangeChanged || emailChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0, 0, 14);
            composer.updateRememberedValue(reference);
            emailChange = reference;
        }
        SignUpFields.emailField(email, emailInvalid, emailModifier, emailError, (ValueCallback) emailChange, composer, 0, 0);

        Modifier passwordModifier = IntUtils.padding(FocusModifiers.focusRequester(androidx.compose.foundation.layout.b.e(base, 1.0F), this.passwordField), 0.0F, 16.0F, 0.0F, 0.0F, 13);
        String password = ((SignUpUiState) uiState.getValue()).password;
        // The password field uses its own keyboard settings, unlike the name fields.
        KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 6, 115);
        Object passwordActionValue = composer.rememberedValue();
        SubscriptionHandle buttonFocus = passwordVisibilityProvider;
        // Remembered on first composition only, with no change check. It captures buttonFocus, the
        // same handle attached to the sign-up button below.
        if (passwordActionValue == empty) {
            passwordActionValue = new FocusLambda(4, buttonFocus);
            composer.updateRememberedValue(passwordActionValue);
        }
        ValueCallback onPasswordAction = (ValueCallback) passwordActionValue;
        KeyboardCallbacks passwordActions = new KeyboardCallbacks(null, onPasswordAction, null, 59);
        String passwordError = ((SignUpUiState) uiState.getValue()).passwordError;
        SignUpUiState passwordState = (SignUpUiState) uiState.getValue();
        // Uses the same rule as email: flagged only when non-blank and either fails validation or
        // has an error.
        boolean passwordInvalid = (!Validators.isValidPassword(passwordState.password) || passwordState.passwordError != null) && !StringChecks.isBlank(((SignUpUiState) uiState.getValue()).password);
        boolean passwordChangeChanged = composer.changedInstance(viewModel);
        Object passwordChange = composer.rememberedValue();
        if (passwordChangeChanged || passwordChange == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, viewModel, SignUpViewModel.class, "onPasswordChanged", "onPasswordChanged(Ljava/lang/String;)V", 0, 0, 15);
            composer.updateRememberedValue(reference);
            passwordChange = reference;
        }
        SignUpFields.passwordField(password, passwordModifier, passwordKeyboard, passwordActions, passwordError, passwordInvalid, (ValueCallback) passwordChange, composer, 384, 0);
        String hint = StringResources.getString(2131952640, composer);
        Modifier hintModifier = IntUtils.paddingSymmetric(base, 0.0F, 10.0F, 1);
        TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
        CompositionLocalKey colorsKey = ColorLocals.LOCAL;
        Texts.text(hint, hintModifier, ((AppColors) composer.consume(colorsKey)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
        // Closes the form column node.
        composer.endGroup(true);

        // Footer column: links and the sign-up button
        Modifier footerBase = IntUtils.padding(IntUtils.paddingSymmetric(androidx.compose.foundation.layout.b.r(base, 3), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 14.0F,
                7);
        // The footer constraints refer to formRef, so they are rebuilt whenever formRef changes.
        boolean formRefChanged = composer.changed(formRef);
        Object footerConstraints = composer.rememberedValue();
        if (formRefChanged || footerConstraints == empty) {
            footerConstraints = new IndexedLambda(formRef, 6);
            composer.updateRememberedValue(footerConstraints);
        }
        // The footer is drawn on panelColor with the default shape, behind the links and the
        // button.
        Modifier footerModifier = CommonUtils.background(ConstraintScope.constrainAs(footerBase, footerRef, (ValueCallback) footerConstraints), ((AppColors) composer.consume(colorsKey)).panelColor, Shapes.defaultShape);
        MeasurePolicy footerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
        int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValues footerLocals = composer.currentCompositionLocalMap();
        Modifier footerMaterialized = IntUtils.materializeModifier(composer, footerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        AnimationComposeUtils.set(setMeasurePolicy, composer, footerPolicy);
        AnimationComposeUtils.set(setLocals, composer, footerLocals);
        // Performs the same key hash and reuse steps as the form column, combined into one call.
        NodeKeyUtils.updateKeyHash(footerKeyHash, composer, setKeyHash, composer, onReuse);
        AnimationComposeUtils.set(setModifier, composer, footerMaterialized);
        Modifier linksBase = IntUtils.paddingSymmetric(IntUtils.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 32.0F, 0.0F, 2);
        HorizontalAlignment center = Alignments.CENTER;
        Modifier linksModifier = linksBase.then(new HorizontalAlignModifier(center));
        Context context = this.context;
        // Both link callbacks depend only on context. The index (2 or 3) selects which link each
        // one opens.
        boolean firstLinkChanged = composer.changedInstance(context);
        Object firstLink = composer.rememberedValue();
        if (firstLinkChanged || firstLink == empty) {
            firstLink = new ContextLambda(context, 2);
            composer.updateRememberedValue(firstLink);
        }
        VoidCallback onFirstLink = (VoidCallback) firstLink;
        boolean secondLinkChanged = composer.changedInstance(context);
        Object secondLink = composer.rememberedValue();
        if (secondLinkChanged || secondLink == empty) {
            secondLink = new ContextLambda(context, 3);
            composer.updateRememberedValue(secondLink);
        }
        LinkRow.render(0, onFirstLink, (VoidCallback) secondLink, composer, linksModifier);
        // The button spans the full width below a 28 gap and carries buttonFocus, so the password
        // action can reach it.
        Modifier buttonModifier = ModifierFlags.withFlag(FocusModifiers.focusRequester(androidx.compose.foundation.layout.b.e(IntUtils.padding(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), 1.0F), buttonFocus),
                true, null);
        // Disabled while loading, so signUp cannot be triggered again before the current attempt
        // finishes.
        boolean buttonEnabled = !((SignUpUiState) uiState.getValue()).isLoading;
        boolean signUpChanged = composer.changedInstance(viewModel);
        Object signUpAction = composer.rememberedValue();
        if (signUpChanged || signUpAction == empty) {
            BoundActionReference reference = new BoundActionReference(0, viewModel, SignUpViewModel.class, "signUp", "signUp()V", 0, 0, 16);
            composer.updateRememberedValue(reference);
            signUpAction = reference;
        }
        Buttons.primaryButton(2131952636, buttonModifier, null, buttonEnabled, (VoidCallback) signUpAction, composer, 0, 60);
        composer.endGroup(true);
        // Closes the replace group opened before the refs were created.
        composer.endGroup(false);
        // The animation callback runs as a side effect only when the constraint helpers changed
        // during this pass.
        if (columnScope.helpersHashCode != helpersHashCode) {
            Effects.runSideEffect(this.animationState, composer);
        }
        return unit;
    }
}
