/*
 * Builds a Compose screen for editing a profile. A scrolling block holds the avatar, the name and
 * an optional subtitle. When the model allows it, the block also holds weight and height buttons
 * and an update button, above account-deletion and logout buttons that sit at the bottom. Profile
 * data arrives only through a ProfileDetailsModel and edits leave only through callbacks. The
 * composables keep UI state such as which dialog or picker is open, plus remembered weight seeds.
 * The model's unit decides between metric and imperial labels, pickers and defaults.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.U_2
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import com.quanoria.android.apps.tracker.coremodel.base.Unit as MeasureUnit
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionDialog
import com.testtracker.coreui.R
import com.alnebex.featurelogin.model.ProfileDetailsModel
import org.osmdroid.tileprovider.modules.p
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The screen does not hold profile values: each edit is reported through a callback, and the
 * labels change only when the caller passes in a new profileDetails. The delete and logout
 * callbacks are wired only to the dialogs' action lambdas, never to the buttons that open the
 * dialogs.
 */
@Composable
fun ProfileEditorScreen(
    profileDetails: ProfileDetailsModel,
    onImage: (Uri?) -> Unit,
    onWeightChange: (Int) -> Unit,
    onHeightChangeCm: (Int) -> Unit,
    onHeightChangeFtIn: (Int, Int) -> Unit,
    onRequestAccountDelete: () -> Unit,
    onConfirm: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier,
) {
    // Composition locals can only be read in composable scope, so the owner is read here and
    // captured by the lambda at the end of the function.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each confirmation dialog has its own flag. The flags survive recomposition through remember
    // but not configuration changes, because rememberSaveable is not used.
    var showAccountDeleteDialog by remember { mutableStateOf(false) }
    var showLogoutDialog by remember { mutableStateOf(false) }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // Only this inner column scrolls, so long profile content scrolls while the account
        // buttons below stay where they are.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            ProfileImageSection(
                profileDetails = profileDetails,
                onImage = onImage,
            )

            // When showUserDetails is false, the disclaimer, weight, height and update controls
            // are all skipped, but the avatar and name still show.
            if (profileDetails.showUserDetails) {
                Text(
                    text = stringResource(R.string.user_details_disclaimer),
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall
                )

                WeightInputSection(
                    profileDetails = profileDetails,
                    onChange = onWeightChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                )

                HeightInputSection(
                    profileDetails = profileDetails,
                    onChangeCm = onHeightChangeCm,
                    onChangeFtIn = onHeightChangeFtIn,
                )

                // onConfirm takes no arguments, so anything it acts on must already have gone out
                // through the weight and height callbacks.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                ) {
                    Text(text = stringResource(R.string.update))
                }
            }
        }

        // The weighted Spacer takes the height left over inside the outer Column, which pushes the
        // account buttons to the bottom of whatever height the caller's modifier gives.
        Spacer(modifier = Modifier.weight(1f))

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // This button only raises the flag. The request itself is made from the first
            // ActionDialog's action.
            Button(
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color.White
                ),
                onClick = {
                    showAccountDeleteDialog = true
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.request_account_delete))
            }

            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                ),
                onClick = {
                    showLogoutDialog = true
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.logout))
            }
        }
    }

    // The dialogs are declared outside the Column, so they take no part in its layout. Their
    // dismiss lambdas are empty, so in this code a flag is cleared only through onDismissRequest.
    ActionDialog(
        title = stringResource(R.string.request_account_delete),
        description = stringResource(R.string.request_account_delete_info),
        shows = showAccountDeleteDialog,
        action = {
            onRequestAccountDelete.invoke()
        },
        dismiss = {},
        onDismissRequest = {
            showAccountDeleteDialog = false
        },
    )

    ActionDialog(
        title = stringResource(R.string.logout),
        description = stringResource(R.string.are_you_sure_logout),
        shows = showLogoutDialog,
        action = {
            onLogout.invoke()
        },
        dismiss = {},
        onDismissRequest = {
            showLogoutDialog = false
        },
    )

    p.b { _, _ -> lifecycleOwner.lifecycle }
}

/**
 * Places the avatar beside the name and subtitle. The launcher's result is passed unchanged to
 * onImage, whose parameter is nullable. Tapping the avatar launches the launcher with an
 * images-only PickVisualMediaRequest.
 */
@Composable
fun ProfileImageSection(
    profileDetails: ProfileDetailsModel,
    onImage: (Uri?) -> Unit,
    modifier: Modifier = Modifier
) {
    val launcher = rememberLauncherForActivityResult(U_2(3)) { onImage(it) }
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileImage(
            imageUrl = profileDetails.imageUrl,
            imageUri = profileDetails.imageUri,
            onClick = {
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            },
            modifier = Modifier.size(92.dp)
        )

        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The blurred black shadow gives the white text contrast whatever lies behind it.
            Text(
                text = profileDetails.name,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = MaterialTheme.typography.headlineSmall.copy(
                    shadow = Shadow(
                        color = Color.Black,
                        blurRadius = 8f
                    )
                )
            )

            // Copying subtitle into a local lets the null check smart-cast it to String for Text.
            val subtitle = profileDetails.subtitle
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = Color.White,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        shadow = Shadow(
                            color = Color.Black,
                            blurRadius = 8f
                        )
                    )
                )
            }
        }
    }
}

/**
 * Shows the stored height as a button label and opens one of two pickers, chosen by unit:
 * centimetres for METRIC, feet and inches for IMPERIAL. Picked values go out through onChangeCm or
 * onChangeFtIn, and the label changes only after the caller supplies an updated profileDetails.
 */
@Composable
fun HeightInputSection(
    profileDetails: ProfileDetailsModel,
    onChangeCm: (Int) -> Unit,
    onChangeFtIn: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val heightCmEditVisible = remember { mutableStateOf(false) }
    val heightFtInEditVisible = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.height),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(start = 16.dp)
        )

        // The label's when is an expression, so every MeasureUnit value must have a branch there
        // for the code to compile.
        Button(shape = RoundedCornerShape(32),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                when (profileDetails.unit) {
                    MeasureUnit.METRIC -> heightCmEditVisible.value = true
                    MeasureUnit.IMPERIAL -> heightFtInEditVisible.value = true
                }
            }) {
            // With no stored height, the label falls back to fixed text, 170 cm or 5 ft 7 in,
            // which matches the values the pickers open with.
            Text(
                text = when (profileDetails.unit) {
                    MeasureUnit.METRIC -> {
                        profileDetails.heightCm?.let { cm ->
                            "${cm} cm"
                        } ?: "170 cm"
                    }

                    MeasureUnit.IMPERIAL -> {
                        // Only heightFeet decides whether an imperial height is stored. A null
                        // heightInches then shows as zero, so feet 6 with inches null reads 6 ft 0
                        // in.
                        if (profileDetails.heightFeet != null) {
                            "${profileDetails.heightFeet} ft ${profileDetails.heightInches ?: 0} in"
                        } else {
                            "5 ft 7 in"
                        }
                    }
                }
            )
        }

        // The picker values are read from profileDetails on each recomposition, not from local
        // state. Dismissing inverts the flag, and the flag is true while the picker shows, so the
        // picker closes.
        if (heightCmEditVisible.value) {
            HeightCmPicker(
                value = profileDetails.heightCm ?: when (profileDetails.unit) {
                    MeasureUnit.METRIC -> 170
                    MeasureUnit.IMPERIAL -> 66.92913f.toInt()
                },
                onDismissRequest = { heightCmEditVisible.value = !heightCmEditVisible.value },
                onValueChanged = onChangeCm
            )
        }

        if (heightFtInEditVisible.value) {
            // 170 cm expressed in feet and remaining inches
            val defaultFeet = floor(5.5774283f).toInt()
            // Worked through: floor(5.5774283) is 5, 66.92914 - 5*12 is 6.92914, and ceil gives 7.
            // So with nothing stored, the picker opens at 5 ft 7 in, the same as the label.
            val defaultInches = ceil(66.92914f - defaultFeet * 12.0f).toInt()
            HeightFtInPicker(
                feetValue = profileDetails.heightFeet ?: defaultFeet,
                inchesValue = profileDetails.heightInches ?: defaultInches,
                onDismissRequest = { heightFtInEditVisible.value = !heightFtInEditVisible.value },
                onValueChanged = onChangeFtIn
            )
        }
    }
}

/**
 * Chooses content by precedence: a non-null imageUri wins over imageUrl, and with neither, a white
 * circular button with a person icon is shown. The caller's onClick fires in all three states. The
 * same modifier sets the size in each case, and images are clipped to a circle and cropped to fill
 * it.
 */
@Composable
fun ProfileImage(
    imageUrl: String?,
    imageUri: Uri?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    if (imageUri != null) {
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .clickable { onClick.invoke() },
            contentScale = ContentScale.Crop,
        )
    } else if (imageUrl != null) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier
                .clip(CircleShape)
                .clickable { onClick.invoke() },
            contentScale = ContentScale.Crop,
        )
    } else {
        Button(
            shape = CircleShape,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.LightGray
            ),
            modifier = modifier
        ) {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = null
            )
        }
    }
}

/**
 * Shows weight as a button label and toggles a WeightPicker. The model has a single weight field
 * whose meaning follows the unit: the label prints it as kg for METRIC and as lbs for IMPERIAL,
 * with no conversion.
 */
@Composable
fun WeightInputSection(
    profileDetails: ProfileDetailsModel,
    onChange: (Int) -> Unit,
    modifier: Modifier
) {
    // Both seeds are set only at first composition, and remember has no key, so a later change of
    // unit does not reseed them. METRIC gives 20 and 200; IMPERIAL gives ceil(44.09245) = 45 and
    // floor(440.9245) = 440. They are passed to WeightPicker as kg and lbs and are never written
    // here.
    var weightKg: MutableIntState = remember {
        mutableIntStateOf(
            when (profileDetails.unit) {
                MeasureUnit.METRIC -> 20
                MeasureUnit.IMPERIAL -> ceil(44.09245f).toInt()
            }
        )
    }

    var weightLbs: MutableIntState = remember {
        mutableIntStateOf(
            when (profileDetails.unit) {
                MeasureUnit.METRIC -> 200
                MeasureUnit.IMPERIAL -> floor(440.9245f).toInt()
            }
        )
    }

    val weightEditVisible = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.weight),
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(start = 16.dp)
        )

        // Unlike the height button, this one toggles the flag, so a tap while the picker is open
        // closes it.
        Button(shape = RoundedCornerShape(32),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            modifier = Modifier.fillMaxWidth(),
            onClick = { weightEditVisible.value = !weightEditVisible.value }) {
            Text(
                text = when (profileDetails.unit) {
                    // With no stored weight, the label shows 70 kg or 154 lbs, which matches the
                    // picker's starting value below.
                    MeasureUnit.METRIC -> {
                        profileDetails.weight?.let { kg ->
                            "${kg} kg"
                        } ?: "70 kg"
                    }

                    MeasureUnit.IMPERIAL -> {
                        profileDetails.weight?.let { lbs ->
                            "${lbs} lbs"
                        } ?: "154 lbs"
                    }
                }
            )
        }

        if (weightEditVisible.value) {
            WeightPicker(
                kg = weightKg.intValue,
                lbs = weightLbs.intValue,
                weight = profileDetails.weight ?: when (profileDetails.unit) {
                    MeasureUnit.METRIC -> 70
                    MeasureUnit.IMPERIAL -> 154.32358f.toInt()
                },
                unitStr = when (profileDetails.unit) {
                    MeasureUnit.METRIC -> stringResource(R.string.kg)
                    MeasureUnit.IMPERIAL -> stringResource(R.string.lbs)
                },
                onDismissRequest = { weightEditVisible.value = !weightEditVisible.value },
                onValueChanged = onChange
            )
        }
    }
}
