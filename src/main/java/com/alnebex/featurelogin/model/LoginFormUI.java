/*
 * Mutable username/password form with one error flag per field and a flag showing that validation
 * has run. isValid both checks and writes: it sets each error flag from whether its field is
 * empty, sets wasValidation, and returns true only when both fields have text.
 */
package com.alnebex.featurelogin.model;

public final class LoginFormUI {
    public String password;
    public boolean isPasswordError;
    public String username;
    public boolean isUsernameError;
    public boolean wasValidation;

    // Marks empty fields as errors; valid only when both fields are filled in
    public final boolean isValid() {
        boolean valid = false;
        boolean usernameValid;
        // Both fields must be non-null before this call, or length() throws NullPointerException.
        if (username.length() == 0) {
            isUsernameError = true;
            usernameValid = false;
        } else {
            isUsernameError = false;
            usernameValid = true;
        }

        // The password is checked even after the username fails, so one call always refreshes both
        // error flags; for example, username "" and password "x" give isUsernameError true,
        // isPasswordError false and a result of false.
        if (password.length() == 0) {
            isPasswordError = true;
        } else {
            isPasswordError = false;
            valid = usernameValid;
        }

        // Set on every call, whether or not the form is valid.
        wasValidation = true;
        return valid;
    }

    @Override
    public boolean equals(Object other) {
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes username, isUsernameError, password, isPasswordError and wasValidation, in that
        // order, passing 31 to each combining step.
        return Boolean.hashCode(wasValidation) + androidx.compose.animation.c_2.g(androidx.compose.animation.c_2.i(password, androidx.compose.animation.c_2.g(username.hashCode() * 31, 31, isUsernameError), 31), 31, isPasswordError);
    }

    @Override
    public String toString() {
        String usernameValue = username;
        boolean usernameError = isUsernameError;
        String passwordValue = password;
        boolean passwordError = isPasswordError;
        boolean validated = wasValidation;
        StringBuilder builder = new StringBuilder("LoginFormUI(username=");
        builder.append(usernameValue);
        builder.append(", isUsernameError=");
        builder.append(usernameError);
        builder.append(", password=");
        builder.append(passwordValue);
        builder.append(", isPasswordError=");
        builder.append(passwordError);
        builder.append(", wasValidation=");
        return androidx.datastore.preferences.protobuf.a_2.j(builder, validated, ")");
    }
}
