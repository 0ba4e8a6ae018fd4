package domain

/** A delete request as the backend reads it back: the app and the account's email. */
data class ReadDeleteRequest(val app: String?, val email: String?)
