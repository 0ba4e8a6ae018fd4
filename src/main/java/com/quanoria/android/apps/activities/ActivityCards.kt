/*
 * Draws a trip card's parts in Material typography: a clickable, padded title, a row of headline
 * stats spaced 16 dp apart, and a three-column grid of the remaining stats. Both stat layouts draw
 * through the one private cell, so changing it changes how each stat looks in the summary and in
 * the grid.
 */
@file:JvmName("ActivityCards")

package com.quanoria.android.apps.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ItemsGrid
import stats.ActivityStats
import stats.TripStat

/** The card's title; a tap runs [onClick]. */
@Composable
fun ActivityHeader(stats: ActivityStats, onClick: () -> Unit, modifier: Modifier) =
    Text(stats.title, modifier.clickable(onClick = onClick).padding(12.dp), style = MaterialTheme.typography.titleMedium)

/** The headline values side by side, each value over its label. */
@Composable
fun ActivitySummary(summary: List<TripStat>, modifier: Modifier) = Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
    // A Row does not wrap, so a long summary list runs on past the card's width instead of moving
    // to a new line.
    for (stat in summary) StatCell(stat)
}

/** The other values in a grid of three columns. */
@Composable
fun ActivityDetailsGrid(details: List<TripStat>, modifier: Modifier) =
    ItemsGrid(details.map { stat -> @Composable { StatCell(stat) } }, 3, modifier)

@Composable
private fun StatCell(stat: TripStat) = Column {
    Text(stat.value, style = MaterialTheme.typography.titleMedium)
    Text(stat.label, style = MaterialTheme.typography.labelMedium)
}
