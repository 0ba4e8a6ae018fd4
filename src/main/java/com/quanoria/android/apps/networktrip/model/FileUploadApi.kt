package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What an upload answers: where the file now lives (SwitchFunction case 11 reads url). */
@Keep
data class FileUploadApi(
    @SerializedName("url") val url: String?,
)

/** The JSON body of uploadFile: the file's name and type. */
@Keep
data class FileUploadDataApi(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("content_type") val contentType: String,
)
