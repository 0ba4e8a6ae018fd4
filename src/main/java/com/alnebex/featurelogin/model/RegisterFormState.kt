package com.alnebex.featurelogin.model

/** The register form as typed; [errors] names the fields that keep it from being sent. */
data class RegisterFormState(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val confirmPassword: String = "",
) {
    fun errors(): Set<RegisterField> = buildSet {
        if (name.isBlank()) add(RegisterField.NAME)
        if (!email.contains('@')) add(RegisterField.EMAIL)
        if (password.length < 6) add(RegisterField.PASSWORD)
        if (confirmPassword != password) add(RegisterField.CONFIRM_PASSWORD)
    }
}

/** A field of the register form. */
enum class RegisterField { NAME, EMAIL, PASSWORD, CONFIRM_PASSWORD }

/** A sign-in service offered beside the email login. */
enum class LoginProvider { GOOGLE, FACEBOOK }
