/*
 * Chooses what the account route draws from two flows: the account's signed-in user and the view
 * model's profile. With both present it shows the profile editor and wires each edit to the view
 * model. Otherwise it shows the login form, or the register form while the local registering flag
 * is set. The auth screens get positional callbacks, Any?-typed text lambdas cast back to String,
 * slots wrapped by slot, and an explicit composer.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.j_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.alnebex.featurelogin.model.LoginProvider
import com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount
import com.quanoria.android.apps.webcam.coredesignsystem.component.ThemedSurface
import com.testtracker.coreui.R

/**
 * The account route: signed out, the login screen (or the register screen it leads to); signed in
 * ([account] holds the user), the profile editor. [onBack] leaves the route. The nav host passes
 * null for [modifier] and [viewModel]: Hilt's view model is used then.
 */
@Composable
fun TrackerDataAccountRoute(account: TrackerDataAccount, onBack: () -> Unit, modifier: Modifier?, viewModel: LoginViewModel?) {
    val model = viewModel ?: hiltViewModel<LoginViewModel>()
    val user by account.observeAccount().collectAsState()
    val state by model.uiState.collectAsState()
    val profile by model.profile.collectAsState()
    // The flag is held with remember, not rememberSaveable, so it resets to the login form when
    // the route leaves composition or the activity is recreated.
    var registering by remember { mutableStateOf(false) }
    // Once signed in, signing out again starts at the login form.
    LaunchedEffect(user) { if (user != null) registering = false }
    val screenModifier = (modifier ?: Modifier).fillMaxSize()
    // The value is copied into a local so the null check below can smart-cast it; a delegated
    // property cannot be smart-cast.
    val details = profile
    if (user != null && details != null) {
        // The editor's white texts and buttons are drawn for the dark theme's backdrop, whatever the stored theme.
        ThemedSurface.render(slot {
            ProfileEditorScreen(
                details, model::onImage, model::onWeightChange, model::onHeightChangeCm, model::onHeightChangeFtIn,
                model::requestAccountDeletion, model::saveProfile, model::logout, screenModifier.padding(16.dp),
            )
        } as Function2<Composer, Int, Any?>, currentComposer, 0)
        // Returns early so the login or register form is not drawn as well as the editor.
        return
    }
    val title = slot {
        Text(stringResource(if (registering) R.string.login_register else R.string.login), style = MaterialTheme.typography.headlineSmall)
    }
    // One empty slot, passed for each slot parameter that neither screen fills.
    val none = slot {}
    val composer = currentComposer as j_2
    val formModifier = screenModifier as p
    if (registering) {
        // Each field lambda copies this snapshot of the form with one field replaced. For example,
        // typing a name sends form.copy(name = ...) and keeps the email, password and confirmation
        // from the last composition.
        val form = state.register
        // Several parameters share one action: register is passed three times, and every
        // back-style callback clears registering, which returns to the login form.
        AuthScreensKt.RegisterScreen(
            state, model::register, { registering = false }, { registering = false },
            { name: Any? -> model.onRegisterChange(form.copy(name = name as String)) }, model::onTogglePasswordVisibility,
            { model.loginWith(LoginProvider.GOOGLE) }, none, title,
            { email: Any? -> model.onRegisterChange(form.copy(email = email as String)) }, { model.loginWith(LoginProvider.FACEBOOK) },
            model::onDismissError, { password: Any? -> model.onRegisterChange(form.copy(password = password as String)) },
            { confirm: Any? -> model.onRegisterChange(form.copy(confirmPassword = confirm as String)) }, none,
            model::register, model::register, { registering = false }, formModifier, composer, 0, 0,
        )
    } else {
        // The sign-up callback sets registering. onBack is passed only to the login form, so going
        // back from the register form stays inside the route.
        AuthScreensKt.LoginScreen(
            state, model::login, { registering = true }, { model.loginWith(LoginProvider.GOOGLE) },
            { model.loginWith(LoginProvider.FACEBOOK) }, { email: Any? -> model.onEmailChange(email as String) },
            model::onTogglePasswordVisibility, onBack, none, title, { password: Any? -> model.onPasswordChange(password as String) },
            model::onDismissError, model::login, { email: Any? -> model.onResetEmailChange(email as String) },
            { email: Any? -> model.resetPassword(email as String) }, none, model::onForgotPassword, model::onCancelReset,
            model::onCancelReset, formModifier, composer, 0, 0,
        )
    }
}

/** A composable slot as the compiled AuthScreensKt takes it. */
@Suppress("UNCHECKED_CAST")
private fun slot(content: @Composable () -> Unit): (Any?, Any?) -> Any? = content as (Any?, Any?) -> Any?
