package app.model

/** One row of the `photo` table: a trip photo as bytes, a remote URL or a local file. */
data class Photo2(
    val photoId: String,
    val id: Int,
    val tripId: String?,
    val tripPointId: Int?,
    val photoByte: ByteArray?,
    val photoUrl: String?,
    val localPhotoPath: String?,
)
