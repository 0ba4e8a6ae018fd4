@file:JvmName("ComposeTopBarHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package remap

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color

/*
 * material3's top bar defaults and time picker state as R8 left them (stubs/mapping/compose-material3.txt,
 * a1_2, b1_2 and Z0_2): TopAppBarDefaults' members as statics, TopAppBarColors built from five packed
 * colours, the picker's minute.
 */

@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarExpandedHeight(): Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

@OptIn(ExperimentalMaterial3Api::class)
fun defaultTopAppBarColors(colorScheme: ColorScheme): TopAppBarColors =
    with(TopAppBarDefaults) { colorScheme.defaultTopAppBarColors }

@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarColors(container: Long, scrolledContainer: Long, navigationIcon: Long, title: Long, actionIcon: Long) =
    TopAppBarColors(
        Color(container.toULong()), Color(scrolledContainer.toULong()), Color(navigationIcon.toULong()),
        Color(title.toULong()), Color(actionIcon.toULong()),
    )

/** The time picker's minute as a state, where R8 read the implementation's minute state. */
@OptIn(ExperimentalMaterial3Api::class)
fun timePickerMinuteState(state: TimePickerState) = mutableIntStateOf(state.minute) as ParcelableSnapshotMutableIntState
