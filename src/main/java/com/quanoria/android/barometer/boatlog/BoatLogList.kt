@file:JvmName("BoatLogList")

package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ScreenRenderer
import logstore.LogEntity
import java.text.DateFormat
import java.util.UUID

/** An entry's row title: its date and time. */
fun LogEntity.title(): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)

/**
 * The boat log entries ([logs], none while null), one row each as ScreenRenderer kind 16 draws it
 * (title, notes, engine state); a tap hands the entry's id to [onOpenLog].
 */
@Composable
fun LogList(logs: List<LogEntity>?, onOpenLog: (UUID) -> Unit, modifier: Modifier) {
    LazyColumn(modifier) {
        items(logs.orEmpty()) { log ->
            val row = Modifier.clickable { onOpenLog(UUID.fromString(log.id)) }.padding(horizontal = 16.dp, vertical = 8.dp)
            ScreenRenderer(16, row, log).invoke(currentComposer, 0)
        }
    }
}
