/*
 * Composes the camera route and its parts. The route asks for the CAMERA permission through a
 * launcher and a rationale dialog, and collects the view model's saved and uiState flows. It hands
 * cameraRouteCloseEffect a flag that turns true once a saved value exists. The stateless
 * CameraScreen overload draws a back bar and gives the body, with the state and callbacks, to
 * cameraScaffoldContent. CameraEmpty takes a photo into a cache file; CameraPhoto shows a bitmap
 * with close, another, save and share buttons.
 */
package com.quanoria.android.apps.camera

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import camera.ImageSavedCallback
import camerahost.PhotoCaptureDevice
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.testtracker.coreui.R
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * The camera route: asks for the CAMERA permission, then takes a photo, shows it with the current
 * trip's stats, and saves (which closes the screen), shares or drops it. The nav host passes null
 * for [modifier] and [viewModel]: the screen then uses Hilt's view model.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraScreen(onBack: () -> Unit, modifier: Modifier?, viewModel: CameraViewModel?) {
    // A view model passed by the caller wins; otherwise Hilt supplies one scoped to the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<CameraViewModel>()
    val permission = rememberPermissionState(Manifest.permission.CAMERA)
    val rationaleVisible = remember { mutableStateOf(false) }
    // Starts false even if the permission is already held; only the launcher result, or the effect
    // that is handed this state, can set it true.
    val hasPermission = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasPermission.value = granted
    }
    // Keyed on the permission status, so the effect is cancelled and run again each time the
    // status changes, such as after the user answers the system prompt.
    LaunchedEffect(permission.status) {
        cameraTakePhotoPermissionEffect(permission, launcher, rationaleVisible, hasPermission)
    }
    // Dismissing the dialog or pressing cancel leaves through onBack; OK hides the dialog before
    // asking again.
    if (rationaleVisible.value) {
        AlertDialog(
            onDismissRequest = onBack,
            confirmButton = {
                TextButton(onClick = {
                    rationaleVisible.value = false
                    launcher.launch(Manifest.permission.CAMERA)
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.cameraPermissionRationale)) },
        )
    }

    val saved by model.saved.collectAsStateWithLifecycle()
    // Reduces the saved value to a boolean, so the effect below restarts when saving starts or
    // stops mattering, not on every new saved value.
    val close = remember { derivedStateOf { saved != null } }
    LaunchedEffect(close.value) { cameraRouteCloseEffect(close, onBack) }

    // cameraRouteContent receives the State object itself inside a holder, so it reads the current
    // ui state wherever it reads it.
    val stateRef = Ref.ObjectRef<State<CameraUiState>>()
    stateRef.element = model.uiState.collectAsStateWithLifecycle()
    if (hasPermission.value) {
        // cameraRouteContent returns a composable lambda that is invoked at once; a null modifier
        // falls back to a bare Modifier.
        cameraRouteContent(stateRef, model, onBack, modifier ?: Modifier)()
    } else {
        // Without the permission, the route shows only the rationale text, including before any
        // answer has come back.
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.cameraPermissionRationale))
        }
    }
}

/** The camera screen for [state]: a back bar over the capture button or the photo with its actions. */
@Composable
fun CameraScreen(
    state: CameraUiState,
    onPhotoCaptured: (Uri) -> Unit,
    onBack: () -> Unit,
    onSave: (Bitmap) -> Unit,
    onShare: (Bitmap) -> Unit,
    onNext: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // The save and share callbacks receive an untyped value and cast it to Bitmap; the
    // take-another callback drops its argument and calls onNext with an empty name.
    Scaffold(
        modifier = modifier,
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
                Text(stringResource(R.string.photo), style = MaterialTheme.typography.titleLarge)
            }
        },
        content = cameraScaffoldContent(
            Modifier,
            state,
            onPhotoCaptured,
            onClose,
            { onSave(it as Bitmap) },
            { onNext("") },
            { onShare(it as Bitmap) },
        ),
    )
}

/** No photo yet: the capture button; a photo taken goes to [onPhotoCaptured], a failure shows its message. */
@Composable
fun CameraEmpty(modifier: Modifier?, onPhotoCaptured: (Uri) -> Unit) {
    val context = LocalContext.current
    val error = remember { mutableStateOf<String?>(null) }
    // The executor handed to takePicture survives recompositions and is shut down when CameraEmpty
    // leaves composition.
    val executor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(executor) { onDispose { executor.shutdown() } }
    // A null modifier fills the screen; a given modifier replaces that default entirely.
    Column(
        modifier ?: Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Each press clears the previous error and writes to a new cache file named after the
        // current time in milliseconds. The capture callback is wired to onPhotoCaptured, and the
        // last lambda puts the exception's message into error.
        Button(onClick = {
            error.value = null
            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            @Suppress("UNCHECKED_CAST")
            val captured = CameraCallbackAdapter(onPhotoCaptured as (Any?) -> Unit, 0)
            PhotoCaptureDevice.takePicture(
                file,
                executor,
                ImageSavedCallback(file, context, captured, { error.value = (it as Exception).message }),
            )
        }) { Text(stringResource(R.string.take_photo)) }
    }
}

/** The photo with the trip's stats, and its actions: close, take another, save, share. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CameraPhoto(
    bitmap: Bitmap,
    onClose: () -> Unit,
    onSave: () -> Unit,
    onNext: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        // Fit keeps the whole photo visible inside the box instead of cropping it.
        Image(
            bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.photo),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel))
        }
        // Wraps onto a second line where the three don't fit side by side.
        FlowRow(
            Modifier.align(Alignment.BottomCenter).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        ) {
            Button(onClick = onNext) { Text(stringResource(R.string.take_another_photo)) }
            Button(onClick = onSave) { Text(stringResource(R.string.save)) }
            Button(onClick = onShare) { Text(stringResource(R.string.share)) }
        }
    }
}
