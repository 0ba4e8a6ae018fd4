/*
 * Builds the Compose UI for saving a recorded trip. A route reads state from the flows of
 * SaveTripViewModel and hands that state, along with view-model methods as callbacks, to a
 * scaffold. The scaffold shows a success view once the trip is uploaded and a loading view while
 * it uploads. Otherwise it shows an edit column made of a screenshot card, a name-and-activity
 * form and a save/discard bar, and the name text stays local to that column until the check button
 * is pressed. The screenshot card captures itself after each composition and sends the bitmap to
 * the view model, while any non-null message from the view model shows a toast and dismisses the
 * screen.
 */
@file:JvmName("SaveTripScreenKt")

package com.quanoria.android.apps.savetrip

import android.graphics.Bitmap
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.uitrip.ActivityTypeDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableGrid
import com.quanoria.android.apps.webcam.coredesignsystem.component.ConfirmationDialog
import com.quanoria.android.apps.webcam.coredesignsystem.component.LoadingIndicator
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.rememberScreenshotState
import com.testtracker.coreui.R
import icons.SuccessIcon
import kotlinx.coroutines.launch
import org.osmdroid.tileprovider.modules.b
import theme.SuccessColor
import app.trip.SaveTripState
import tripitems.ActivityItem

/**
 * Card holding a bar with discard on the left and save on the right. Save fires onSave directly,
 * while discard only opens a confirmation dialog, and onDiscard is handed to that dialog instead
 * of being called here.
 */
@Composable
fun ActionBar(
    onSave: () -> Unit,
    onDiscard: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Local flag for the discard dialog; it starts false and is set back to false by the last
    // lambda passed to the dialog.
    var showDiscardDialog by remember { mutableStateOf(false) }
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        // SpaceBetween pushes the two buttons to opposite ends of the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { showDiscardDialog = true }) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
            IconButton(onClick = onSave) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
    }
    // Composed after the card, outside it. It gets the current flag, then onDiscard, an empty
    // lambda and a lambda that clears the flag, in that order.
    ConfirmationDialog(
        stringResource(id = R.string.discard),
        stringResource(id = R.string.do_you_want_to_delete),
        showDiscardDialog,
        onDiscard,
        {},
        { showDiscardDialog = false }
    )
}

/**
 * Controlled form: the field shows the name argument and sends each keystroke to onSetName, so the
 * text only changes when the caller feeds the new value back as name. The edit button just reports
 * the click through onSetActivityType.
 */
@Composable
fun TripDetailsForm(
    data: SaveTripState,
    name: String,
    onSetName: (new: String) -> Unit,
    onSetActivityType: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // imePadding adds bottom padding equal to the on-screen keyboard height, so the field stays
    // visible while typing.
    Card(
        modifier = modifier.imePadding(),
        elevation = CardDefaults.cardElevation(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the field all the row width left after the fixed-size edit button.
            TextField(
                value = name,
                onValueChange = { onSetName(it) },
                modifier = modifier.weight(1f),
                textStyle = MaterialTheme.typography.labelMedium,
            )
            IconButton(onClick = onSetActivityType) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }
    }
}

/**
 * Edit view body: stacks the screenshot card, the details form and the action bar in a column
 * spaced 8 dp apart, and owns the local state that links them.
 */
@Composable
fun SaveTripContent(
    permissionsHandler: LocationTracker,
    data: SaveTripState,
    onSetName: (name: String) -> Unit,
    onSetActivityType: (type: Int) -> Unit,
    onScreenshot: (img: Bitmap?) -> Unit,
    onSave: (name: String) -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The entered name is kept here and handed to onSave when saving.
    var name by remember { mutableStateOf("") }
    // Set by the form's edit button and cleared by the dialog's third argument; onSetActivityType
    // receives the chosen type as an Int.
    var showActivityTypeDialog by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ScreenshotBar(permissionsHandler, data, onScreenshot, modifier)
        // Edits write straight into the local name, so the field updates on recomposition, and the
        // save lambda below reads that same value.
        TripDetailsForm(data, name, { name = it }, { showActivityTypeDialog = true })
        // The weighted spacer takes the column's leftover height and pushes the action bar to the
        // bottom; when there is no room left, it shrinks to zero.
        Spacer(modifier = modifier.weight(1f))
        ActionBar(onSave = { onSave(name) }, onDiscard = onDelete)
    }
    // Composed outside the column; it gets the flag, the type callback and a lambda that closes
    // it.
    ActivityTypeDialog(showActivityTypeDialog, onSetActivityType, { showActivityTypeDialog = false })
}

/**
 * Connects SaveTripViewModel to the screen. It collects the view model's flows with
 * collectAsStateWithLifecycle, which by default pauses collection while the lifecycle is below
 * STARTED, and passes view-model methods on as the scaffold's callbacks.
 */
@Composable
fun SaveTripRoute(
    permissionsHandler: LocationTracker,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    viewModel: SaveTripViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    // hiltViewModel scopes the fallback instance to the current ViewModelStoreOwner, so
    // recompositions reuse the same instance.
    val viewModel = viewModel ?: hiltViewModel<SaveTripViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val data by viewModel.data.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    viewModel.currentActivityType.collectAsStateWithLifecycle()
    viewModel.currentActivityName.collectAsStateWithLifecycle()
    // savingState and completeState decide which of the scaffold's three views is shown.
    val uploading by viewModel.savingState.collectAsStateWithLifecycle()
    val uploaded by viewModel.completeState.collectAsStateWithLifecycle()

    SaveTripScaffold(
        permissionsHandler = permissionsHandler,
        uploaded = uploaded,
        uploading = uploading,
        data = data,
        onSetName = viewModel::setName,
        onSetActivityType = viewModel::setActivityType,
        onScreenshot = viewModel::processBitmap,
        onSave = viewModel::uploadActivity,
        onDelete = viewModel::deleteCurrentScreenshot,
        modifier = modifier
    )

    // Keyed on message, so it restarts whenever the message changes. A null message does nothing,
    // while any non-null text shows a short toast and then calls onDismiss, so every message also
    // closes the screen.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            onDismiss()
        }
    }
    // Back presses are consumed on this screen.
    BackHandler(enabled = true) { }
    b { _, _ -> lifecycleOwner.lifecycle.currentState }
}

/**
 * Shows one of three views inside a Scaffold. The when checks uploaded before uploading, so with
 * both flags true the success view wins over the loading view, and only with both false is the
 * edit content shown.
 */
@Composable
fun SaveTripScaffold(
    permissionsHandler: LocationTracker,
    uploaded: Boolean,
    uploading: Boolean,
    data: SaveTripState,
    onSetName: (name: String) -> Unit,
    onSetActivityType: (type: Int) -> Unit,
    onScreenshot: (img: Bitmap?) -> Unit,
    onSave: (name: String) -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold { padding ->
        Box(modifier = Modifier.padding(padding)) {
            when {
                uploaded -> UploadSuccessMessage()
                uploading -> UploadingMessage()
                else -> SaveTripContent(
                    permissionsHandler = permissionsHandler,
                    data = data,
                    onSetName = onSetName,
                    onSetActivityType = onSetActivityType,
                    onScreenshot = onScreenshot,
                    onSave = onSave,
                    onDelete = onDelete
                )
            }
        }
    }
}

/**
 * Shows the state's screenshot, if any, in a full-width 16:9 box. The box is wrapped in
 * ScreenshotBox, so what it renders can be captured as a bitmap.
 */
@Composable
fun ScreenshotBar(
    permissionsHandler: LocationTracker,
    data: SaveTripState,
    onScreenshot: (img: Bitmap?) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val screenshotState = rememberScreenshotState()

    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        ScreenshotBox(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            screenshotState = screenshotState
        ) {
            // With a null screenshot, the box stays empty but keeps its 16:9 size.
            data.screenshot?.let {
                // Crop scales the bitmap to cover the box and cuts off the overflow, so a 4:3
                // picture loses strips from its top and bottom.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    bitmap = it.asImageBitmap(),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
            }
        }
    }
    // SideEffect runs after every successful composition of this bar, so each recomposition
    // launches a new capture. The capture is requested before bitmap is read, and that bitmap,
    // which may be null, goes to onScreenshot.
    SideEffect {
        coroutineScope.launch {
            screenshotState.capture()
            onScreenshot(screenshotState.bitmap)
        }
    }
}

/**
 * Turns each activity item into a small composable cell that shows its point description, cut to
 * two lines, and hands the cell list to ComposableGrid. An empty list gives an empty cell list.
 */
@Composable
fun ActivityItemsList(
    data: List<ActivityItem>,
    modifier: Modifier
) {
    val cells = data.map { item ->
        @Composable {
            Text(
                text = item.activityPointDescription,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2,
            )
        }
    }
    // Adds 16 dp of padding on the sides and 8 dp on top and bottom, after the caller's modifier.
    ComposableGrid(
        cells,
        3,
        modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp)
    )
}

/**
 * Centered view shown once uploaded is true: an 84 dp success icon tinted with SuccessColor, above
 * bold text placed 24 dp below it.
 */
@Composable
fun UploadSuccessMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = SuccessIcon,
            contentDescription = null,
            modifier = modifier.size(84.dp),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(SuccessColor)
        )
        Text(
            text = stringResource(id = R.string.successfully_uploaded_trip),
            modifier = modifier.padding(top = 24.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Centered view shown while uploading is true and uploaded is false: a loading indicator with a
 * bold label 12 dp below it.
 */
@Composable
fun UploadingMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator(null)
        Text(
            text = stringResource(id = R.string.uploading_your_trip),
            modifier = modifier.padding(top = 12.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
