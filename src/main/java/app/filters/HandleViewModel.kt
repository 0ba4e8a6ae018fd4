/*
 * ViewModel whose only content is the SavedStateHandle it is constructed with.
 */
package app.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class HandleViewModel(
    val handle: SavedStateHandle,
) : ViewModel()
