/*
 * Replays a stored call to AuthScreensKt.RegisterScreen. The constructor captures the form state,
 * the change and click callbacks, the header and footer slots, the per-field slots, the submit
 * button, three action callbacks, the modifier and two flag integers. invoke passes them back
 * unchanged in that order with the composer it is given. The only adjustment is bit 0 of
 * changedFlags, which is forced on; defaultFlags passes through as stored.
 */
package com.alnebex.featurelogin;

public final class RegisterScreenLambda implements s9.n_2 {
    public final AuthUiState state;
    public final s9.a_2 onNameChanged;
    public final s9.a_2 onEmailChanged;
    public final s9.a_2 onPasswordChanged;
    public final s9.k_2 onRegisterClick;
    public final s9.a_2 onBackClick;
    public final s9.a_2 onTermsClick;
    public final s9.n_2 headerContent;
    public final s9.n_2 footerContent;
    public final s9.k_2 nameField;
    public final s9.a_2 $emailField;
    public final s9.a_2 passwordField;
    public final s9.k_2 confirmField;
    public final s9.k_2 errorField;
    public final s9.n_2 submitButton;
    public final s9.a_2 onSubmitAction;
    public final s9.a_2 onCancelAction;
    public final s9.a_2 onDismissAction;
    public final androidx.compose.ui.p modifier;
    /**
     * Sent as changedFlags | 1, so 0 becomes 1 and an odd value is unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public RegisterScreenLambda(AuthUiState state, s9.a_2 onNameChanged, s9.a_2 onEmailChanged,
            s9.a_2 onPasswordChanged, s9.k_2 onRegisterClick, s9.a_2 onBackClick, s9.a_2 onTermsClick,
            s9.n_2 headerContent, s9.n_2 footerContent, s9.k_2 nameField, s9.a_2 emailField, s9.a_2 passwordField,
            s9.k_2 confirmField, s9.k_2 errorField, s9.n_2 submitButton, s9.a_2 onSubmitAction,
            s9.a_2 onCancelAction, s9.a_2 onDismissAction, androidx.compose.ui.p modifier, int changedFlags,
            int defaultFlags) {
        this.state = state;
        this.onNameChanged = onNameChanged;
        this.onEmailChanged = onEmailChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onRegisterClick = onRegisterClick;
        this.onBackClick = onBackClick;
        this.onTermsClick = onTermsClick;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.nameField = nameField;
        this.$emailField = emailField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.errorField = errorField;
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
        // Many neighbouring parameters share the type s9.a_2, so the compiler will not catch a
        // swap; keep this order in step with RegisterScreen's signature.
        AuthScreensKt.RegisterScreen(this.state, this.onNameChanged, this.onEmailChanged, this.onPasswordChanged, this.onRegisterClick, this.onBackClick, this.onTermsClick, this.headerContent, this.footerContent, this.nameField, this.$emailField, this.passwordField, this.confirmField, this.errorField, this.submitButton, this.onSubmitAction, this.onCancelAction, this.onDismissAction, this.modifier, composer, androidx.compose.runtime.d_2.e0(this.changedFlags | 1), androidx.compose.runtime.d_2.e0(this.defaultFlags));
        return f9.u_2.a;
    }
}
