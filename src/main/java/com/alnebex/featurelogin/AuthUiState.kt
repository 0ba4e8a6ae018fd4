package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.RegisterField
import com.alnebex.featurelogin.model.RegisterFormState

/**
 * The login and register screens' state: the login form ([email], [password]) with its error
 * flags, the register form and its invalid fields, whether a request runs, the last
 * request's [error] (a string resource), and the password reset dialog's email while it shows.
 */
data class AuthUiState(
    val email: String = "",
    val password: String = "",
    val emailError: Boolean = false,
    val passwordError: Boolean = false,
    val passwordVisible: Boolean = false,
    val register: RegisterFormState = RegisterFormState(),
    val registerErrors: Set<RegisterField> = emptySet(),
    val loading: Boolean = false,
    val error: Int? = null,
    val resetEmail: String? = null,
)
