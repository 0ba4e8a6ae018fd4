/*
 * Clears the import result by emitting null to importState.
 */
package com.quanoria.android.apps.history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HistoryViewModel.dismissImport() {
        viewModelScope.launch { importState.emit(null) }
    }
