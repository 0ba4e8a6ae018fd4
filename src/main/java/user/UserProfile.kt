package user

/** The signed-in user's profile is the account the account repository keeps. */
typealias UserProfile = accountmodel.Account
