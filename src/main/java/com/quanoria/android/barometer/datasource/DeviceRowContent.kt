/*
 * Builds the content lambdas that the Bluetooth dialogs pass to TextButton: one for the stored
 * source and one for a discovered device. Each lambda lays out two full-width, centred lines, the
 * name or label in bodyLarge above the address in parentheses in labelSmall.
 */
package com.quanoria.android.barometer.datasource

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import model.SourceInfo

// Button content showing the connected source's label with its address below.
internal fun sourceRowContent(source: SourceInfo): @Composable RowScope.() -> Unit = {
    Column {
        Text(
            text = source.label,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = "(${source.address})",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// Button content for a discovered device; name and address fall back to "-" when unavailable.
internal fun deviceRowContent(device: BluetoothDevice): @Composable RowScope.() -> Unit = {
    Column {
        // Reading the name can throw, for example a SecurityException when the Bluetooth connect
        // permission is missing, so any exception and a null name both become "-".
        val name = try { device.name ?: "-" } catch (_: Exception) { "-" }
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Only a thrown exception leads to the fallback, and then the row shows "(-)".
        val address = try { device.address } catch (_: Exception) { "-" }
        Text(
            text = "($address)",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
