/*
 * Draws the login and register forms from an AuthUiState and passes every user action out through
 * callbacks, so these functions keep no state of their own. Both forms share one scrolling column
 * and the same private helpers for text fields, the show-password row, the submit button and the
 * error dialog. Items appear in a fixed order: fields, visibility toggle, submit, text links, the
 * "or" divider, provider buttons, then the footer. Dialogs and the back handler sit outside the
 * column, so they do not scroll with the form.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.alnebex.featurelogin.model.LoginProvider
import com.alnebex.featurelogin.model.RegisterField
import com.testtracker.coreui.R

/*
 * The account screens' content, in source form: AuthScreensKt (Java, the compiled form whose
 * restart lambdas are LoginScreenLambda and RegisterScreenLambda) calls these.
 */

/** The email login form; see AuthScreensKt.LoginScreen for the slots. */
@Composable
fun LoginForm(
    state: AuthUiState,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit,
    onBackClick: () -> Unit,
    topBar: @Composable () -> Unit,
    title: @Composable () -> Unit,
    onPasswordChange: (String) -> Unit,
    onDismissError: () -> Unit,
    onSubmit: () -> Unit,
    onResetEmailChange: (String) -> Unit,
    onResetPassword: (String) -> Unit,
    footer: @Composable () -> Unit,
    onForgotPassword: () -> Unit,
    onCancelReset: () -> Unit,
    onDismissReset: () -> Unit,
    modifier: Modifier,
) {
    FormColumn(modifier, topBar, title) {
        // The email field uses Next, so its empty done action never fires and the keyboard moves
        // focus onward; only the password field's Done submits.
        Field(state.email, onEmailChange, R.string.login_email, state.emailError, KeyboardType.Email, ImeAction.Next, {})
        // Pressing Done on the password keyboard calls onSubmit, so the form can be sent without
        // tapping the button.
        PasswordField(state.password, onPasswordChange, R.string.login_password, state.passwordError, state.passwordVisible, onSubmit)
        ShowPassword(state.passwordVisible, onTogglePasswordVisibility)
        // The button is disabled while a request runs, so a second tap cannot start another login.
        Submit(state.loading, R.string.login, onLoginClick)
        TextButton(onClick = onForgotPassword) { Text(stringResource(R.string.login_forgot_password)) }
        TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.login_register)) }
        OrDivider(Modifier)
        // ProviderButton passes the provider and its label, which are ignored here because each
        // button already has its own callback.
        ProviderButton(LoginProvider.GOOGLE, { _, _ -> onGoogleClick() }, Modifier.fillMaxWidth())
        ProviderButton(LoginProvider.FACEBOOK, { _, _ -> onFacebookClick() }, Modifier.fillMaxWidth())
        footer()
    }
    // On the login form, retrying an error runs onSubmit again after the dialog is dismissed.
    ErrorDialog(state.error, onDismissError, onSubmit)
    BackHandler(onBack = onBackClick)
    // The local copy lets the non-null check hold inside the dialog's lambdas. The dialog shows
    // whenever resetEmail is not null: a value of "" still opens it, and only null closes it.
    val reset = state.resetEmail
    if (reset != null) {
        // Both the confirm button and the keyboard's Done send the email currently typed in the
        // dialog. Its field is never flagged as an error.
        AlertDialog(
            onDismissRequest = onDismissReset,
            title = { Text(stringResource(R.string.login_reset_password)) },
            text = { Field(reset, onResetEmailChange, R.string.login_email, false, KeyboardType.Email, ImeAction.Done) { onResetPassword(reset) } },
            confirmButton = { TextButton(onClick = { onResetPassword(reset) }) { Text(stringResource(R.string.login_reset_password)) } },
            dismissButton = { TextButton(onClick = onCancelReset) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** The register form; see AuthScreensKt.RegisterScreen for the slots. */
@Composable
fun RegisterForm(
    state: AuthUiState,
    onRegisterClick: () -> Unit,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onTogglePasswordVisibility: () -> Unit,
    onGoogleClick: () -> Unit,
    topBar: @Composable () -> Unit,
    title: @Composable () -> Unit,
    onEmailChange: (String) -> Unit,
    onFacebookClick: () -> Unit,
    onDismissError: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    footer: @Composable () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    // A field shows as invalid when its RegisterField is in the errors set; an empty set marks
    // nothing.
    val form = state.register
    val errors = state.registerErrors
    FormColumn(modifier, topBar, title) {
        Field(form.name, onNameChange, R.string.login_name, RegisterField.NAME in errors, KeyboardType.Text, ImeAction.Next, {})
        Field(form.email, onEmailChange, R.string.login_email, RegisterField.EMAIL in errors, KeyboardType.Email, ImeAction.Next, {})
        // Only the confirmation field's Done submits; Done on the first password field does
        // nothing. Both fields read the same passwordVisible flag, so one toggle reveals or hides
        // both.
        PasswordField(form.password, onPasswordChange, R.string.login_password, RegisterField.PASSWORD in errors, state.passwordVisible, {})
        PasswordField(form.confirmPassword, onConfirmPasswordChange, R.string.login_confirm_password, RegisterField.CONFIRM_PASSWORD in errors, state.passwordVisible, onSubmit)
        ShowPassword(state.passwordVisible, onTogglePasswordVisibility)
        Submit(state.loading, R.string.login_register, onRegisterClick)
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.login_have_account)) }
        OrDivider(Modifier)
        ProviderButton(LoginProvider.GOOGLE, { _, _ -> onGoogleClick() }, Modifier.fillMaxWidth())
        ProviderButton(LoginProvider.FACEBOOK, { _, _ -> onFacebookClick() }, Modifier.fillMaxWidth())
        TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        footer()
    }
    // Unlike the login form, retry here calls onRetry instead of onSubmit.
    ErrorDialog(state.error, onDismissError, onRetry)
    BackHandler(onBack = onBackClick)
}

@Composable
private fun FormColumn(modifier: Modifier, topBar: @Composable () -> Unit, title: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The scroll wraps the top bar as well, so the bar scrolls away with the form.
    Column(modifier.verticalScroll(rememberScrollState())) {
        topBar()
        // The inner column pads the title and fields by 16dp and spaces each item 8dp apart; the
        // top bar stays outside this padding.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            title()
            content()
        }
    }
}

/**
 * Draws a single-line, full-width field whose label comes from the string resource id. Any error
 * flag shows the same "required" message, whatever caused it.
 */
@Composable
private fun Field(value: String, onChange: (String) -> Unit, label: Int, error: Boolean, type: KeyboardType, ime: ImeAction, onDone: () -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = error,
        supportingText = if (error) ({ Text(stringResource(R.string.login_field_required)) }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = ime),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Always uses a password keyboard with Done. Input is masked unless visible is true.
 */
@Composable
private fun PasswordField(value: String, onChange: (String) -> Unit, label: Int, error: Boolean, visible: Boolean, onDone: () -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        isError = error,
        supportingText = if (error) ({ Text(stringResource(R.string.login_field_required)) }) else null,
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun ShowPassword(visible: Boolean, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox ignores the value it is given and just calls onToggle, so the shown state
        // changes only when the caller flips passwordVisible.
        Checkbox(checked = visible, onCheckedChange = { onToggle() })
        Text(stringResource(R.string.login_show_password))
    }
}

@Composable
private fun Submit(loading: Boolean, label: Int, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
        // While loading, an 18dp spinner replaces the label inside the disabled button.
        if (loading) CircularProgressIndicator(Modifier.size(18.dp)) else Text(stringResource(label))
    }
}

@Composable
private fun ErrorDialog(error: Int?, onDismiss: () -> Unit, onRetry: () -> Unit) {
    // error is a string resource id; null means no dialog is drawn.
    if (error == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(error)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        dismissButton = { TextButton(onClick = { onDismiss(); onRetry() }) { Text(stringResource(R.string.login_retry)) } },
    )
}

/** "or" between the email form and the sign-in services. */
@Composable
fun OrDivider(modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The two dividers have equal weights, so they split the remaining width and keep the text
        // centred.
        HorizontalDivider(Modifier.weight(1f))
        Text(stringResource(R.string.login_or), Modifier.padding(horizontal = 8.dp))
        HorizontalDivider(Modifier.weight(1f))
    }
}

/** A sign-in service's button; [onClick] gets the provider and its label. */
@Composable
fun ProviderButton(provider: LoginProvider, onClick: (LoginProvider, String) -> Unit, modifier: Modifier) {
    // Any provider other than GOOGLE gets the Facebook label, and that label is also what onClick
    // receives.
    val label = stringResource(if (provider == LoginProvider.GOOGLE) R.string.login_google else R.string.login_facebook)
    OutlinedButton(onClick = { onClick(provider, label) }, modifier = modifier) { Text(label) }
}

/** The picture picked for the profile, or a placeholder; a tap picks another. */
@Composable
fun PickedImage(uri: Uri?, onClick: () -> Unit, modifier: Modifier) {
    ProfileImage(null, uri, onClick, modifier)
}
