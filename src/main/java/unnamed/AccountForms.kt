@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import co.eltemex.live.R
import co.eltemex.ui.feature.signin.SignInViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// The account forms' parts (LoginComposable: the sign-in form and the splash; SignUpScreenContent:
// the sign-up form), in the shapes their compiled calls make them.

/**
 * ConstraintLayout for Compose (1.1.1's inline ConstraintLayout, without animated changes) whose
 * content is a compiled content lambda: [content] makes it from the layout's content tracker, its
 * scope and the call that asks for a new measure when the scope's helpers change, which the
 * content lambdas (LoginComposable, SignUpScreenContent) take as the inlined layout gave them.
 */
@Composable
fun constraintLayout(modifier: Modifier, content: (MutableState<Unit>, ConstraintLayoutScope, () -> Unit) -> Any) {
    val density = LocalDensity.current
    val measurer = remember { Measurer2(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequesterState = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val placeables = mutableMapOf<Measurable, Placeable>()
            contentTracker.value
            val size = measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, placeables, Optimizer.OPTIMIZATION_STANDARD,
            )
            remeasureRequesterState.value
            layout(size.width, size.height) {
                val placement = this
                with(measurer) { placement.performLayout(measurables, placeables) }
            }
        }
    }
    val onHelpersChanged = remember {
        {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
    }
    @Suppress("UNCHECKED_CAST")
    val body = ComposableLambdas.remember(-1003410150, content(contentTracker, scope, onHelpersChanged), currentComposer) as @Composable () -> Unit
    MultiMeasureLayout(modifier, body, measurePolicy)
}

/**
 * The sign-in and sign-up screens' frame (gz7.o, eo8.j): [form] in a [constraintLayout], then the
 * server's refusal [error] and the text button [switchLabel] to the other form; [onDone] runs once
 * [done] turns true.
 */
@Composable
internal fun accountFormScreen(
    done: Boolean, onDone: () -> Unit, error: String?, switchLabel: Int, onSwitch: () -> Unit,
    form: (MutableState<Unit>, ConstraintLayoutScope, () -> Unit) -> Any,
) {
    val latestOnDone by rememberUpdatedState(onDone)
    LaunchedEffect(done) {
        if (done) latestOnDone()
    }
    Column(Modifier.fillMaxSize()) {
        constraintLayout(Modifier.fillMaxWidth().weight(1f), form)
        error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        TextButton(onSwitch, Modifier.align(Alignment.CenterHorizontally)) { Text(stringResource(switchLabel)) }
    }
}

/** The account forms' text fields. */
object LoginFields {
    /** An email field: flagged when [isError], with [error] under it. */
    @JvmStatic
    @Composable
    fun emailField(value: String, isError: Boolean, modifier: Modifier, error: String? = null, onValueChange: (String) -> Unit) {
        OutlinedTextField(
            value, onValueChange, modifier.semantics(properties = fieldDescription(1)),
            label = { Text(stringResource(R.string.sign_in_email)) },
            supportingText = error?.let { { Text(it) } },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            singleLine = true,
        )
    }

    /** A password field, its text hidden: flagged when [isError], with [error] under it. */
    @JvmStatic
    @Composable
    fun passwordField(
        value: String, modifier: Modifier, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        error: String? = null, isError: Boolean, onValueChange: (String) -> Unit,
    ) {
        OutlinedTextField(
            value, onValueChange, modifier.semantics(properties = fieldDescription(0)),
            label = { Text(stringResource(R.string.sign_in_password)) },
            supportingText = error?.let { { Text(it) } },
            isError = isError,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }

    /** The email (1) or password (0) field's description for accessibility (ConverterFunction). */
    @Suppress("UNCHECKED_CAST")
    private fun fieldDescription(kind: Int) = ConverterFunction(kind) as (SemanticsPropertyReceiver) -> Unit

    /** A name field labelled [label], showing [placeholder] while empty: flagged when [isError], with [error] under it. */
    @JvmStatic
    @Composable
    fun nameField(
        label: String, keyboardOptions: KeyboardOptions, isError: Boolean, modifier: Modifier, value: String,
        keyboardActions: KeyboardActions, placeholder: String?, error: String?, onValueChange: (String) -> Unit,
    ) {
        OutlinedTextField(
            value, onValueChange, modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            supportingText = error?.let { { Text(it) } },
            isError = isError,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }

    /**
     * KeyboardOptions as the forms build them: [keyboardType] and [imeAction] by their values; a
     * clear bit 0 of [mask] capitalizes words (the name fields).
     */
    @JvmStatic
    fun keyboard(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
        capitalization = if ((mask and 1) == 0) KeyboardCapitalization.Words else KeyboardCapitalization.None,
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        },
    )

    /**
     * KeyboardActions with the given callbacks: a clear bit of [mask] gives the action its callback
     * in the order done, go, next (bits 0, 1, 2).
     */
    @JvmStatic
    fun actions(
        first: ((KeyboardActionScope) -> Unit)?, second: ((KeyboardActionScope) -> Unit)?,
        third: ((KeyboardActionScope) -> Unit)?, mask: Int,
    ): KeyboardActions {
        val given = listOfNotNull(first, second, third).iterator()
        fun next(bit: Int) = if ((mask and (1 shl bit)) == 0 && given.hasNext()) given.next() else null
        val onDone = next(0)
        val onGo = next(1)
        val onNext = next(2)
        return KeyboardActions(onDone = onDone, onGo = onGo, onNext = onNext)
    }
}

/** The account forms' buttons. */
object Buttons {
    /** The form's main button, labelled [text] (a string resource), with an optional leading [icon]. */
    @JvmStatic
    @Composable
    fun primaryButton(text: Int, modifier: Modifier, icon: Painter? = null, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick, modifier, enabled = enabled) {
            icon?.let { Icon(it, null, Modifier.padding(end = 8.dp)) }
            Text(stringResource(text))
        }
    }
}

/** The account forms' texts and links. */
object LoginContent {
    /** The forgot-password link's label. */
    @JvmField
    val FORGOT_PASSWORD_LABEL: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.forgot_password_title)) }

    /** The links to the privacy policy ([onPrivacyPolicy]) and the terms of use ([onTermsOfUse]), side by side. */
    @JvmStatic
    @Composable
    fun legalLinks(modifier: Modifier, onPrivacyPolicy: () -> Unit, onTermsOfUse: () -> Unit) {
        Row(modifier, horizontalArrangement = Arrangement.Center) {
            TextButton(onPrivacyPolicy) { Text(stringResource(R.string.privacy_policy_title), style = MaterialTheme.typography.labelMedium) }
            TextButton(onTermsOfUse) { Text(stringResource(R.string.terms_of_use_title), style = MaterialTheme.typography.labelMedium) }
        }
    }

    /**
     * The splash's content: the ways to sign in and to sign up ([navigator]'s routes) above the
     * legal links.
     */
    @JvmStatic
    @Composable
    fun welcomeActions(context: Context, navigator: DestinationsNavigator) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button({ navigator.navigate(RouteDirection("sign_in_screen")) {} }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.sign_in))
            }
            OutlinedButton({ navigator.navigate(RouteDirection("sign_up_screen")) {} }, Modifier.fillMaxWidth().padding(top = 12.dp)) {
                Text(stringResource(R.string.sign_up_button))
            }
            legalLinks(Modifier.padding(top = 12.dp), LinkLauncher(context, 0), LinkLauncher(context, 1))
        }
    }
}

/** The splash's composable slots. */
object ComposableSlots {
    /** The splash's logo: the app's name. */
    @JvmField
    val SPLASH_LOGO: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.app_name), Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.displaySmall, textAlign = TextAlign.Center,
        )
    }
}

/** The forms' constant blocks. */
object SharedLambdas {
    /** The form at the top of the layout, across its width. */
    @JvmField
    val FORM_CONSTRAINTS: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }

    /** The splash's content at the bottom of the layout, across its width. */
    @JvmField
    val CONTENT_CONSTRAINTS: (ConstrainScope) -> Unit = {
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }

    /** The splash's content slides in from below its place, its own height down. */
    @JvmField
    val SLIDE_OFFSET: (IntSize) -> IntOffset = { IntOffset(0, it.height) }

    /** The sign-in button's test tag. */
    @JvmField
    val BUTTON_SEMANTICS: (SemanticsPropertyReceiver) -> Unit = { it.testTag = "sign_in_button" }
}

/**
 * A form's bottom panel below [ref] (the form; 5 the sign-in form's, 6 the sign-up form's), at the
 * bottom of the layout and across its width.
 */
class RefLinkConstraints(private val ref: ConstrainedLayoutReference, @Suppress("UNUSED_PARAMETER") id: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.verticalBias = 1f
    }
}

/** The splash's logo below [anchor] (a guideline), across the layout's width. */
class AnchorConstraints(@Suppress("UNUSED_PARAMETER") id: Int, private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}

/** Opens a legal page in the browser: the privacy policy (0, 2) or the terms of use (1, 3). */
class LinkLauncher(private val context: Context, private val id: Int) : () -> Unit {
    override fun invoke() {
        val url = context.getString(if (id % 2 == 0) R.string.privacy_policy_url else R.string.terms_of_use_url)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The sign-in form's go key (16): closes the keyboard and signs in. */
class ContextAction(@Suppress("UNUSED_PARAMETER") id: Int, private val viewModel: SignInViewModel, private val context: Context) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        var activity: Context? = context
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        (activity as? Activity)?.currentFocus?.let { view ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
        viewModel.submit()
    }
}

/** Runs [callback] (1: the forgot-password link's). */
class CallbackInvoker(@Suppress("UNUSED_PARAMETER") id: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}

/** A field's key action (4: the sign-up password's) that moves the focus to [target] (the button). */
class FocusLambda(@Suppress("UNUSED_PARAMETER") id: Int, private val target: FocusRequester) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        target.requestFocus()
    }
}

/** A name field's next key (0 the first name's, 1 the last name's): the focus goes to the field below. */
class FieldActionCallback(private val focusManager: FocusManager, @Suppress("UNUSED_PARAMETER") field: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

/**
 * The splash's effect after each composition: the app's own splash is done ([loading] false), and
 * the logo and the content show (their enter animations hold their own delays).
 */
class SplashEffect(
    private val loading: MutableState<Boolean>, private val logoVisible: MutableState<Boolean>,
    private val contentVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loading.value = false
        logoVisible.value = true
        contentVisible.value = true
    }
}
