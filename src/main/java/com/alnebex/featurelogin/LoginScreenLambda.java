/*
 * Stores the full argument list of AuthScreensKt.LoginScreen so that the call can be run again
 * later with whatever composer invoke receives. The constructor keeps the UI state, the input and
 * click callbacks, the slot contents, the modifier and two flag integers. invoke hands all of them
 * back in their stored order and adds only the composer. The changed flags go out with bit 0 set;
 * the default flags go out as they were stored. The screen's output depends entirely on
 * LoginScreen, since this class reads nothing from the state itself.
 */
package com.alnebex.featurelogin;

public final class LoginScreenLambda implements s9.n_2 {
    public final AuthUiState state;
    public final s9.a_2 onUsernameChanged;
    public final s9.a_2 onPasswordChanged;
    public final s9.a_2 onLoginClick;
    public final s9.a_2 onRegisterClick;
    public final s9.k_2 onForgotPassword;
    public final s9.a_2 onTogglePasswordVisibility;
    public final s9.a_2 onBackClick;
    public final s9.n_2 header;
    public final s9.n_2 footer;
    public final s9.k_2 usernameField;
    public final s9.a_2 onUsernameFocus;
    public final s9.a_2 onPasswordFocus;
    public final s9.k_2 passwordField;
    public final s9.k_2 $errorContent;
    public final s9.n_2 submitButton;
    public final s9.a_2 onSubmitAction;
    public final s9.a_2 onCancelAction;
    public final s9.a_2 onDismissAction;
    public final androidx.compose.ui.p modifier;
    /**
     * Flags recorded at the original call; invoke ORs in 1 before forwarding, so a stored 4 goes
     * out as 5 and a stored 5 stays 5.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LoginScreenLambda(AuthUiState state, s9.a_2 onUsernameChanged, s9.a_2 onPasswordChanged,
            s9.a_2 onLoginClick, s9.a_2 onRegisterClick, s9.k_2 onForgotPassword, s9.a_2 onTogglePasswordVisibility,
            s9.a_2 onBackClick, s9.n_2 header, s9.n_2 footer, s9.k_2 usernameField, s9.a_2 onUsernameFocus,
            s9.a_2 onPasswordFocus, s9.k_2 passwordField, s9.k_2 errorContent, s9.n_2 submitButton,
            s9.a_2 onSubmitAction, s9.a_2 onCancelAction, s9.a_2 onDismissAction, androidx.compose.ui.p modifier,
            int changedFlags, int defaultFlags) {
        this.state = state;
        this.onUsernameChanged = onUsernameChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onLoginClick = onLoginClick;
        this.onRegisterClick = onRegisterClick;
        this.onForgotPassword = onForgotPassword;
        this.onTogglePasswordVisibility = onTogglePasswordVisibility;
        this.onBackClick = onBackClick;
        this.header = header;
        this.footer = footer;
        this.usernameField = usernameField;
        this.onUsernameFocus = onUsernameFocus;
        this.onPasswordFocus = onPasswordFocus;
        this.passwordField = passwordField;
        this.$errorContent = errorContent;
        this.submitButton = submitButton;
        this.onSubmitAction = onSubmitAction;
        this.onCancelAction = onCancelAction;
        this.onDismissAction = onDismissAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).getClass();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerObject;
        // The argument order must match LoginScreen's parameters exactly: several neighbours share
        // the type s9.a_2, so swapping two of them would still compile but would wire the wrong
        // callback.
        AuthScreensKt.LoginScreen(this.state, this.onUsernameChanged, this.onPasswordChanged, this.onLoginClick, this.onRegisterClick, this.onForgotPassword, this.onTogglePasswordVisibility, this.onBackClick, this.header, this.footer, this.usernameField, this.onUsernameFocus, this.onPasswordFocus, this.passwordField, this.$errorContent, this.submitButton, this.onSubmitAction, this.onCancelAction, this.onDismissAction, this.modifier, composer, androidx.compose.runtime.d_2.e0(this.changedFlags | 1), androidx.compose.runtime.d_2.e0(this.defaultFlags));
        // Returns f9.u_2.a whatever LoginScreen draws.
        return f9.u_2.a;
    }
}
