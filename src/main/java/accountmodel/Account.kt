package accountmodel

import com.quanoria.android.apps.tracker.coremodel.user.Gender
import java.util.Date

/** The signed-in user's profile, as the account data source reads and writes it. */
data class Account(
    val id: Long?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val gender: Gender?,
    val birthday: Date?,
    val photoUrl: String?,
    val weight: Float?,
    val height: Float?,
    val garminConnected: Boolean? = null,
    val stravaConnected: Boolean? = null,
) {
    /** The name shown for the profile: first and last name. */
    fun label(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    /** The profile photo's address. */
    val imageUrl: String? get() = photoUrl
}

/** A request to delete the account's data, by the request's id. */
data class DeleteRequestData(val id: String)
