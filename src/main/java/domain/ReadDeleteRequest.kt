package domain

/** The backend's answer to an account deletion request: the app and the email it was made for. */
data class ReadDeleteRequest(val app: String?, val email: String?)
