package com.quanoria.android.apps.settings.additionalsensors

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.testtracker.coreui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The additional sensors screen's state: the name of the linked cadence and speed sensor. */
@HiltViewModel
class AdditionalSensorsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    repository: BluetoothRepository,
) : ViewModel() {
    /** The linked sensor's name, or "None" while no sensor is linked. */
    @SuppressLint("MissingPermission")
    val cadenceAndSpeedDevice: StateFlow<String> = repository.connection
        .map { connection -> connection?.takeIf { it.second.connected }?.first?.name ?: context.getString(R.string.none) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), context.getString(R.string.none))
}

/** A sensor kind's row: its icon, [label] and the linked sensor's name ([value]); a tap runs [onClick]. */
@JvmName("sensorRow")
@Composable
fun SensorRow(label: String, iconRes: Int, value: String, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null)
        Text(label, Modifier.weight(1f).padding(horizontal = 16.dp))
        Text(value)
    }
}

/** The additional sensors screen: a row per sensor kind, showing its linked sensor; a tap opens that sensor's screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalSensorsRoute(
    onCadenceAndSpeedClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier?,
    viewModel: AdditionalSensorsViewModel?,
) {
    // The nav host passes null for the defaults: the screen's own view model and no modifier.
    val modifier = modifier ?: Modifier
    val viewModel = viewModel ?: hiltViewModel<AdditionalSensorsViewModel>()
    val device by viewModel.cadenceAndSpeedDevice.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.additional_sensors)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(modifier.padding(innerPadding)) {
            SensorRow(stringResource(R.string.cadence_speed), R.drawable.bike_wheel, device, onCadenceAndSpeedClick, Modifier)
        }
    }
}
