/*
 * Turns a picked photo and the current trip into a stamped image that can be saved or shared. The
 * view model combines the photo URI flow with the trip flow, and every emission runs
 * cameraUiStateStream. That function decodes the photo, lays trip text along its bottom edge and
 * yields Success, or yields Empty or Failed when an input is missing. The top-level tasks set or
 * clear the photo flow, or pass a bitmap to store, which writes the gallery JPEG that both saving
 * and sharing rely on.
 */
package com.quanoria.android.apps.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextPaint
import android.util.Size
import androidx.core.graphics.ColorUtils
import com.quanoria.android.apps.coredataaddress.AddressSource
import com.quanoria.android.apps.image.model.HorizontalGravity
import com.quanoria.android.apps.image.model.VerticalGravity
import com.quanoria.android.apps.camera.extension.toPhotoData
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import imaging.DefaultImageManipulator
import imaging.ImageManipulator
import imagingmodel.TextConfig
import results.failureOf
import trips.TripRecord
import app.ui.screens.DisplayFormatter
import android.content.ContentValues
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripFlowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Builds the camera UI state from the picked photo, trip and address.
 */
internal suspend fun cameraUiStateStream(
    context: Context,
    imageManipulator: ImageManipulator,
    display: DisplayFormatter,
    preferences: TripDataStore,
    isBoat: Boolean,
    addressRepository: AddressSource,
    uri: Uri?,
    trip: TripRecord?,
): CameraUiState {
    // A null photo yields Empty, which the scaffold renders as the capture picker.
    if (uri == null) return Empty
    // A photo without a trip cannot be stamped, so it yields Failed with NotFound.
    if (trip == null) return Failed(failureOf(CommonFailure.NotFound))
    // Decoding is done on the calling coroutine. The RGB_565 copy is mutable, which Canvas needs
    // to draw on it.
    val bitmap: Bitmap =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28, ImageDecoder does not exist, so the older MediaStore call decodes
            // instead.
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)!!
        } else {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))!!
        }.copy(Bitmap.Config.RGB_565, true)

    // A square photo counts as portrait here.
    val isLandscape = bitmap.width > bitmap.height
    // Text height is one thirtieth of the shorter side: a 4000x3000 photo is landscape, giving
    // 3000 / 30 = 100 px.
    val textSize = (if (!isLandscape) bitmap.width else bitmap.height) / 30f
    // Only the trip's first point is geocoded. With no points, the address stays null.
    val firstPoint = trip.points?.firstOrNull()
    // The address is line1 plus line2, else line1 plus line3, else line1 alone. It is an empty
    // string when line1 is missing and null when the lookup returns nothing.
    val address =
        firstPoint?.let { addressRepository.getAddress(it.latitude, it.longitude) }
            ?.let { addr ->
                addr.line1?.let { line1 ->
                    addr.line2?.let { line2 -> "$line1, $line2" }
                        ?: addr.line3?.let { line3 -> "$line1, $line3" }
                        ?: line1
                } ?: ""
            }
    // When no photo data is produced, the image gets no heading and no body lines, but it is still
    // returned as Success.
    val navigation = trip.toPhotoData(context, address, display, preferences, isBoat)
        ?: Pair("", emptyList<String>())

    // Gravity is fixed to BOTTOM, so only the BOTTOM branch of the when below ever runs.
    val verticalGravity = VerticalGravity.BOTTOM
    val typeface = Typeface.DEFAULT_BOLD
    // -1 is opaque white as an ARGB int.
    val backgroundColor = -1
    val config = TextConfig(verticalGravity, HorizontalGravity.LEADING, backgroundColor, textSize, typeface)
    imageManipulator as DefaultImageManipulator
    val canvas = Canvas(bitmap)
    val size = Size(canvas.width, canvas.height)
    // Margin is 5% of the shorter canvas side.
    val margin = (if (size.width > size.height) size.height else size.width) * 0.05f
    // Black bold text uses the size computed above.
    val paint =
        TextPaint().apply {
            this.typeface = typeface
            color = Color.BLACK
            this.textSize = textSize
        }
    // Alpha 150 of 255 makes the white behind each line partly see-through.
    val backgroundPaint =
        Paint().apply {
            color = ColorUtils.setAlphaComponent(backgroundColor, 150)
        }
    val canvasSize = Size(canvas.width, canvas.height)
    // This is where the first body line starts. Its later values come back from drawLine.
    var y =
        when (verticalGravity) {
            VerticalGravity.TOP -> margin
            VerticalGravity.CENTER -> {
                val textBlock = DefaultImageManipulator.measureText(navigation.second, paint, config, canvasSize)
                canvasSize.height / 2f - textBlock.height / 2f
            }
            VerticalGravity.BOTTOM -> {
                val textBlock = DefaultImageManipulator.measureText(navigation.second, paint, config, canvasSize)
                // The block sits one margin above the bottom. For example, 3000 - 150 - 400 puts a
                // 400 px block at y = 2600.
                canvasSize.height - margin - textBlock.height
            }
        }
    // The heading is drawn at twice the margin, for example 300 px when the margin is 150. Its
    // return value is ignored, so the body lines do not move for it.
    if (navigation.first.isNotEmpty()) {
        DefaultImageManipulator.drawLine(canvas, navigation.first, paint, backgroundPaint, margin * 2, config, canvasSize)
    }
    // Each drawLine result becomes the y of the next line, which stacks the lines downward.
    for (line in navigation.second) {
        y = DefaultImageManipulator.drawLine(canvas, line, paint, backgroundPaint, y, config, canvasSize)
    }
    return Success(bitmap)
}

/**
 * The camera screen: the photo taken ("photoPath" when the route brings one) with the current
 * trip's stats drawn on it, saved to the gallery or shared.
 */
@HiltViewModel
class CameraViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    imageManipulator: ImageManipulator,
    display: DisplayFormatter,
    preferences: TripDataStore,
    addressRepository: AddressSource,
    tripFlowRepository: TripFlowRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), CameraController {
    /** True while a save runs. */
    val loading = MutableStateFlow(false)
    /** The photo at the route's photoPath once one is there; the main screen's path has none yet, so its capture shows. */
    val photo = MutableStateFlow(savedStateHandle.get<String>("photoPath")?.let { Uri.parse(it) }
        ?.takeIf { runCatching { context.contentResolver.openInputStream(it)!!.use { input -> input.read() } }.isSuccess })
    /** The gallery entry of the last saved photo. */
    val saved = MutableStateFlow<Uri?>(null)

    /**
     * Any new photo or trip re-runs the stream. The upstream stays alive 5 s after the last
     * collector leaves, and the state starts as Empty.
     */
    val uiState: StateFlow<CameraUiState> = combine(photo, tripFlowRepository.tripFlow) { uri, trip ->
        cameraUiStateStream(context, imageManipulator, display, preferences, false, addressRepository, uri, trip)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Empty)

    override fun onRetry(uri: Uri) = CameraRoutePhotoCapturedRef(this)(uri)

    override fun onCapture(bitmap: Bitmap) = CameraRouteSaveRef(this)(bitmap)

    override fun onSelect(bitmap: Bitmap) = CameraRouteShareRef(this)(bitmap)

    override fun onPickAlternate(name: String) = CameraRouteNextRef(this)(name)
}

internal fun photoCapturedTask(viewModel: CameraViewModel, uri: Uri) {
    // Setting the photo makes the combine above rebuild the state from the new URI.
    viewModel.photo.value = uri
}

/** Moves on to the next photo: the one shown is dropped and the camera is offered again. */
internal fun nextTask(viewModel: CameraViewModel) {
    // A null photo makes the stream yield Empty, so the picker is shown again.
    viewModel.photo.value = null
}

internal fun saveTask(viewModel: CameraViewModel, bitmap: Bitmap) {
    // The write to the gallery happens on the calling thread, and loading is cleared only after it
    // returns.
    viewModel.saved.value = viewModel.store(bitmap)
    viewModel.loading.value = false
}

/** Offers the photo, saved to the gallery, to the apps that take an image. */
internal fun shareTask(viewModel: CameraViewModel, bitmap: Bitmap) {
    // Each share writes a new gallery entry. The read-permission flag lets the chosen app open
    // that content URI.
    val share = Intent(Intent.ACTION_SEND).setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, viewModel.store(bitmap)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK is needed because the context here is the application context, not an Activity.
    viewModel.context.startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Writes [bitmap] as a JPEG into the gallery's Pictures and gives its entry. */
private fun CameraViewModel.store(bitmap: Bitmap): Uri {
    val values = ContentValues().apply {
        // The current milliseconds give each save its own file name.
        put(MediaStore.Images.Media.DISPLAY_NAME, "trip_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from API 29. On older versions, the provider picks the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures")
    }
    // insert returns null when the entry cannot be created, and the !! then throws.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    // JPEG quality is 95 of 100, and use closes the stream even if compress throws.
    context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return uri
}
