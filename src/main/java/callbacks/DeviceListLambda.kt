package callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.TextButton
import com.quanoria.android.barometer.databluetooth.BluetoothDevices
import com.quanoria.android.barometer.datasource.deviceRowContent

/** The Bluetooth device sheet's list: a button per device; a tap closes the sheet and picks that device. */
class DeviceListLambda(
    val devices: BluetoothDevices,
    val kind: Int,
    val onClose: () -> Unit,
    val onSelect: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (device in devices.devices) {
            scope.item {
                TextButton(onClick = {
                    onClose()
                    onSelect(device)
                }, content = deviceRowContent(device))
            }
        }
    }
}
