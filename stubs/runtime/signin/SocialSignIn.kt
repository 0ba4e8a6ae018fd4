package signin

import com.alnebex.featurelogin.model.LoginProvider

/**
 * Stand-in for the Google and Facebook sign-in services, which can't be had here (no Play
 * services, no Facebook app or account): every sign-in ends as a cancelled one, with no token.
 */
object SocialSignIn {
    fun token(provider: LoginProvider): String? = null
}
