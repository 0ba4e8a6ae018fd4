package profile

/** The signed-in user's profile, as the ski resorts screen names it. */
typealias UserProfile = user.UserProfile
