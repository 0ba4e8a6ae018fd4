package com.alnebex.featurelogin;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.alnebex.featurelogin.model.LoginProvider;

/**
 * The account screens in compiled form, as their restart lambdas (LoginScreenLambda,
 * RegisterScreenLambda) and the app's compiled callers call them, with an explicit composer; each
 * draws its source-form content (AuthContent.kt). A null modifier is the plain Modifier.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AuthScreensKt {
    private AuthScreensKt() {
    }

    /**
     * The email login: its buttons (log in, go to register, Google, Facebook), the email and
     * password fields, the password's visibility, the back action, the top bar and title slots,
     * the error's dismissal, the keyboard's submit, the password reset dialog (its email, its send,
     * its opening, cancel and dismissal) and a footer slot.
     */
    public static void LoginScreen(AuthUiState state, kotlin.jvm.functions.Function0 onLoginClick, kotlin.jvm.functions.Function0 onRegisterClick,
            kotlin.jvm.functions.Function0 onGoogleClick, kotlin.jvm.functions.Function0 onFacebookClick, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function0 onTogglePasswordVisibility,
            kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function1 onPasswordChange, kotlin.jvm.functions.Function0 onDismissError,
            kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onResetEmailChange, kotlin.jvm.functions.Function1 onResetPassword, kotlin.jvm.functions.Function2 footer,
            kotlin.jvm.functions.Function0 onForgotPassword, kotlin.jvm.functions.Function0 onCancelReset, kotlin.jvm.functions.Function0 onDismissReset, androidx.compose.ui.p modifier,
            androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1604839470);
        AuthContentKt.LoginForm(state, onLoginClick, onRegisterClick, onGoogleClick, onFacebookClick, onEmailChange,
                onTogglePasswordVisibility, onBackClick, topBar, title, onPasswordChange, onDismissError, onSubmit,
                onResetEmailChange, onResetPassword, footer, onForgotPassword, onCancelReset, onDismissReset,
                modifierOf(modifier), c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginScreenLambda(state, (s9.a_2) onLoginClick, (s9.a_2) onRegisterClick, (s9.a_2) onGoogleClick, (s9.a_2) onFacebookClick, (s9.k_2) onEmailChange, (s9.a_2) onTogglePasswordVisibility, (s9.a_2) onBackClick, (s9.n_2) topBar, (s9.n_2) title, (s9.k_2) onPasswordChange, (s9.a_2) onDismissError, (s9.a_2) onSubmit, (s9.k_2) onResetEmailChange, (s9.k_2) onResetPassword, (s9.n_2) footer, (s9.a_2) onForgotPassword, (s9.a_2) onCancelReset, (s9.a_2) onDismissReset, modifier, changed, defaults));
        }
    }

    /**
     * The register form: register, back and "I have an account", the name, email, password and
     * confirmation fields, the password's visibility, Google and Facebook, the top bar and title
     * slots, the error's dismissal and retry, the keyboard's submit, a cancel button and a footer slot.
     */
    public static void RegisterScreen(AuthUiState state, kotlin.jvm.functions.Function0 onRegisterClick, kotlin.jvm.functions.Function0 onBackClick,
            kotlin.jvm.functions.Function0 onLoginClick, kotlin.jvm.functions.Function1 onNameChange, kotlin.jvm.functions.Function0 onTogglePasswordVisibility, kotlin.jvm.functions.Function0 onGoogleClick,
            kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function0 onFacebookClick, kotlin.jvm.functions.Function0 onDismissError,
            kotlin.jvm.functions.Function1 onPasswordChange, kotlin.jvm.functions.Function1 onConfirmPasswordChange, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.p modifier, androidx.compose.runtime.j_2 composer, int changed,
            int defaults) {
        Composer c = composer.startRestartGroup(1219735187);
        AuthContentKt.RegisterForm(state, onRegisterClick, onBackClick, onLoginClick, onNameChange,
                onTogglePasswordVisibility, onGoogleClick, topBar, title, onEmailChange, onFacebookClick, onDismissError,
                onPasswordChange, onConfirmPasswordChange, footer, onSubmit, onRetry, onCancel, modifierOf(modifier), c, 0, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RegisterScreenLambda(state, (s9.a_2) onRegisterClick, (s9.a_2) onBackClick, (s9.a_2) onLoginClick, (s9.k_2) onNameChange, (s9.a_2) onTogglePasswordVisibility, (s9.a_2) onGoogleClick, (s9.n_2) topBar, (s9.n_2) title, (s9.k_2) onEmailChange, (s9.a_2) onFacebookClick, (s9.a_2) onDismissError, (s9.k_2) onPasswordChange, (s9.k_2) onConfirmPasswordChange, (s9.n_2) footer, (s9.a_2) onSubmit, (s9.a_2) onRetry, (s9.a_2) onCancel, modifier, changed, defaults));
        }
    }

    /** "or" between the email form and the sign-in services. */
    public static void OrSignupDivider(androidx.compose.ui.p modifier, androidx.compose.runtime.j_2 composer, int changed) {
        AuthContentKt.OrDivider(modifierOf(modifier), composer, 0);
    }

    /** A sign-in service's button; onClick gets the provider and its label. */
    public static void LoginProviderButton(LoginProvider provider, kotlin.jvm.functions.Function2 onClick,
            androidx.compose.ui.p modifier, androidx.compose.runtime.j_2 composer, int changed) {
        AuthContentKt.ProviderButton(provider, onClick, modifierOf(modifier), composer, 0);
    }

    /** The picture picked for the profile, or a placeholder; a tap picks another. */
    public static void ProfileImage(Uri uri, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier,
            androidx.compose.runtime.j_2 composer, int changed) {
        AuthContentKt.PickedImage(uri, onClick, modifierOf(modifier), composer, 0);
    }

    private static Modifier modifierOf(androidx.compose.ui.p modifier) {
        return modifier == null ? Modifier.Companion : (Modifier) (Object) modifier;
    }
}
