package com.alnebex.featurelogin

import accountmodel.Account
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alnebex.featurelogin.model.LoginFormUI
import com.alnebex.featurelogin.model.LoginProvider
import com.alnebex.featurelogin.model.ProfileDetailsModel
import com.alnebex.featurelogin.model.RegisterFormState
import com.alnebex.featurelogin.model.UserMappingKt
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasureUnit
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import com.testtracker.coreui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result
import signin.SocialSignIn

/**
 * The account screens: email login and registration against the backend, the Google and Facebook
 * sign-in (stand-ins here), and, once signed in, the profile editor (name, picture, weight and
 * height in the user's units), logout and the account deletion request.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: AccountRepository,
    preferences: TripDataStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState

    val account: StateFlow<Account?> = repository.observeAccount()

    /** Edits not saved yet; null shows the account as stored. */
    private val edited = MutableStateFlow<ProfileDetailsModel?>(null)

    val profile: StateFlow<ProfileDetailsModel?> = combine(account, preferences.equipmentStateFlow, edited) { account, unit, edits ->
        edits ?: account?.let { profileOf(it, unit) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onEmailChange(email: String) = _uiState.update { it.copy(email = email, emailError = false) }

    fun onPasswordChange(password: String) = _uiState.update { it.copy(password = password, passwordError = false) }

    fun onTogglePasswordVisibility() = _uiState.update { it.copy(passwordVisible = !it.passwordVisible) }

    fun onRegisterChange(form: RegisterFormState) = _uiState.update { it.copy(register = form, registerErrors = emptySet()) }

    fun onDismissError() = _uiState.update { it.copy(error = null) }

    /** The password reset dialog opens with the login form's email. */
    fun onForgotPassword() = _uiState.update { it.copy(resetEmail = it.email) }

    fun onResetEmailChange(email: String) = _uiState.update { it.copy(resetEmail = email) }

    fun onCancelReset() = _uiState.update { it.copy(resetEmail = null) }

    /** Asks the backend to send a password reset to [email]. */
    fun resetPassword(email: String) {
        onCancelReset()
        request { repository.resetPassword(email.trim()) }
    }

    /** Logs in when both fields are filled in; otherwise marks the empty ones. */
    fun login() {
        val state = _uiState.value
        val form = LoginFormUI().apply { username = state.email.trim(); password = state.password }
        val valid = form.isValid()
        _uiState.update { it.copy(emailError = form.isUsernameError, passwordError = form.isPasswordError) }
        if (valid) request { repository.login(form.username, form.password) }
    }

    /** Registers when the form is valid; otherwise marks the invalid fields. */
    fun register() {
        val form = _uiState.value.register
        val errors = form.errors()
        _uiState.update { it.copy(registerErrors = errors) }
        if (errors.isEmpty()) request {
            val user = suspendCoroutineUninterceptedOrReturn<Any?> { UserMappingKt.toUser(form, context, it as i9.b_2) } as Account
            repository.register(form.password, user)
        }
    }

    /** Google and Facebook sign-in can't be had here: the stand-in reports no token, as a cancelled sign-in. */
    fun loginWith(provider: LoginProvider) {
        SocialSignIn.token(provider)
    }

    fun onWeightChange(weight: Int) = edit { it.copy(weight = weight) }

    fun onHeightChangeCm(height: Int) = edit { it.copy(heightCm = height) }

    fun onHeightChangeFtIn(feet: Int, inches: Int) = edit { it.copy(heightFeet = feet, heightInches = inches) }

    /** The picked picture shows in the editor until the profile is saved; a cancelled pick (null) changes nothing. */
    fun onImage(uri: Uri?) {
        if (uri != null) edit { it.copy(imageUri = uri) }
    }

    /** Saves the edited profile, then uploads its picked picture (copied to a file first). */
    fun saveProfile() {
        val current = account.value ?: return
        val changes = profile.value ?: return
        request {
            val mapped = suspendCoroutineUninterceptedOrReturn<Any?> { UserMappingKt.toDomain(changes, context, it as i9.b_2) } as Account
            val updated = current.copy(firstName = mapped.firstName, lastName = mapped.lastName, weight = mapped.weight, height = mapped.height)
            val image = changes.imageUri
            repository.update(updated).let { saved ->
                if (saved is Result.Success && image != null) repository.uploadPhoto(withContext(Dispatchers.IO) { copyToFile(image) }) else saved
            }.also { if (it is Result.Success) edited.value = null }
        }
    }

    fun requestAccountDeletion() = request { repository.requestDeletion() }

    fun logout() {
        viewModelScope.launch { repository.logout() }
    }

    private fun edit(change: (ProfileDetailsModel) -> ProfileDetailsModel) {
        profile.value?.let { edited.value = change(it) }
    }

    private fun copyToFile(uri: Uri): String = File(context.cacheDir, "profile_picture").also { file ->
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }.path

    private fun request(call: suspend () -> Result<*>) {
        _uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            val result = call()
            _uiState.update { it.copy(loading = false, error = (result as? Result.Error)?.failure?.let(::messageOf)) }
        }
    }

    private fun messageOf(failure: Failure): Int = when (failure) {
        Failure.NetworkConnection -> R.string.login_error_network
        CommonFailure.NotFound -> R.string.login_error_not_found
        else -> R.string.login_error_unknown
    }

    private fun profileOf(account: Account, unit: MeasureUnit): ProfileDetailsModel {
        val imperial = unit == MeasureUnit.IMPERIAL
        val inches = account.height?.let { (it / 2.54f).roundToInt() }
        return ProfileDetailsModel(
            account.label(), account.email, account.imageUrl, null, true, unit,
            account.weight?.let { if (imperial) (it / 0.45359237f).roundToInt() else it.roundToInt() },
            account.height?.roundToInt(), inches?.div(12), inches?.rem(12),
        )
    }
}
