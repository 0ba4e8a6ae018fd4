/*
 * Joins the Bluetooth repository's found devices and current link into one screen state, derives
 * the title from that state, and passes connect and disconnect on to the repository. Both state
 * flows keep their upstream for five seconds after the last collector leaves.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.testtracker.coreui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The cadence and speed sensor screen: the sensors nearby until one is chosen, then its readings. */
@HiltViewModel
class CadenceAndSpeedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: BluetoothRepository,
) : ViewModel() {

    /**
     * isConnected is true only while a connection exists but is not yet connected; a null
     * connection or a connected one gives false.
     */
    val state: StateFlow<TripSummaryLayout> = combine(repository.devices, repository.connection) { devices, connection ->
        TripSummaryLayout(DeviceListData(devices, connection != null && !connection.second.connected), connection)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TripSummaryLayout(DeviceListData(emptyList(), false), null))

    /**
     * Seeded from state's initial value, which has no connection and so gives the searching title.
     */
    val title: StateFlow<String> = state.map { title(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), title(state.value))

    private fun title(state: TripSummaryLayout) =
        context.getString(if (state.isSearching) R.string.searching_sensors else R.string.cadence_speed)

    fun connect(device: BluetoothDevice) = repository.connect(viewModelScope, device)

    fun disconnect(scope: CoroutineScope) {
        // Launched in the caller's scope rather than viewModelScope, so the caller's scope bounds
        // the disconnect.
        scope.launch { repository.disconnect() }
    }
}
