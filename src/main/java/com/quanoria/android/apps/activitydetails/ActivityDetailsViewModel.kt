/*
 * Loads one stored trip for the details screen and carries out its actions. The trip id comes from
 * the saved state. uiState follows the repository's flow for that id, export reads the trip once,
 * and rename and delete pass the id to the repository.
 */
package com.quanoria.android.apps.activitydetails

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trips.TripRecord

/** The trip named by the route's "tripId": its details, export and share, rename, and delete. */
@HiltViewModel
class ActivityDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val tripsRepository: TripsRepository,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the route carries no tripId, so construction
     * fails.
     */
    private val tripId: String = checkNotNull(savedStateHandle["tripId"])

    /**
     * A null trip maps to Error. Loading is only the value shown before the flow first emits.
     */
    val uiState: StateFlow<ActivityDetailsUiState> = tripsRepository.observeTrip(tripId)
        .map { trip -> if (trip == null) ActivityDetailsUiState.Error else ActivityDetailsUiState.Loaded(trip) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ActivityDetailsUiState.Loading)

    /** Writes the trip in [format] under the cache's "exports" folder; a share intent for the file. */
    suspend fun export(format: ExportFormat): Intent? {
        // first() takes a single current value; a missing trip returns null, and no file is
        // written.
        val trip = tripsRepository.observeTrip(tripId).first() ?: return null
        val file = TripExporter.export(trip, format, File(context.cacheDir, "exports"))
        // The authority is the package name plus ".exports", so getUriForFile succeeds only if a
        // FileProvider with that authority covers the cache's exports folder.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".exports", file)
        return Intent(Intent.ACTION_SEND)
            .setType(format.mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Renames the trip, here and on the backend; an empty name changes nothing. */
    suspend fun rename(name: String) {
        if (name.isNotEmpty()) tripsRepository.renameTrip(tripId, name)
    }

    suspend fun delete() {
        tripsRepository.deleteTrip(tripId)
    }
}

sealed interface ActivityDetailsUiState : ActivityDetailsModel {
    data object Loading : ActivityDetailsUiState
    data object Error : ActivityDetailsUiState
    data class Loaded(val trip: TripRecord) : ActivityDetailsUiState
}
