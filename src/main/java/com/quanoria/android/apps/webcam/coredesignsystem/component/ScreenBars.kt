package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import text.UiText

/**
 * A screen's top bar (Components.AppTopBar): [title] in the middle when [centered]; a menu button
 * when [onMenu] is set, else the back arrow when [showBack] and [onBack] are set; a refresh button
 * for [onAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("appTopBar")
@Composable
fun AppTopBar(
    title: UiText,
    centered: Boolean,
    modifier: Modifier,
    onMenu: (() -> Unit)?,
    onBack: (() -> Unit)?,
    onAction: (() -> Unit)?,
    showBack: Boolean,
) {
    val titleContent: @Composable () -> Unit = { Text(stringResource(title.resId)) }
    val navigation: @Composable () -> Unit = {
        if (onMenu != null) {
            IconButton(onClick = onMenu) { Icon(Icons.Filled.Menu, contentDescription = null) }
        } else if (showBack && onBack != null) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    }
    val actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        if (onAction != null) IconButton(onClick = onAction) { Icon(Icons.Filled.Refresh, contentDescription = null) }
    }
    if (centered) {
        CenterAlignedTopAppBar(title = titleContent, modifier = modifier, navigationIcon = navigation, actions = actions)
    } else {
        TopAppBar(title = titleContent, modifier = modifier, navigationIcon = navigation, actions = actions)
    }
}

/** A media item's preview (Components.ImagePreview): the image of [uri] (none when null) over its [label]; a tap closes it. */
@JvmName("imagePreview")
@Composable
fun ImagePreview(uri: Uri?, modifier: Modifier, label: String, onDismiss: () -> Unit) {
    Column(modifier.clickable(onClick = onDismiss).padding(16.dp)) {
        if (uri != null) AsyncImage(model = uri, contentDescription = label, modifier = Modifier.fillMaxWidth())
        Text(label, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The search icon of a title row's icon button (ScreenLambda kind 8). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun IconContent(kind: Int): @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }

/** A title row's title button label (ScreenLambda kind 8). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TitleLambda(title: UiText, kind: Int): @Composable () -> Unit = {
    Text(stringResource(title.resId), style = MaterialTheme.typography.titleLarge)
}

/** A plain container (ActionButtonKt.Container): [content] in a box of [modifier]. */
@JvmName("container")
@Composable
fun ContainerBox(modifier: Modifier, content: @Composable () -> Unit) {
    androidx.compose.foundation.layout.Box(modifier) { content() }
}

/** A panel (ActionButtonKt.Panel): [content] on a raised, rounded surface. */
@JvmName("panel")
@Composable
fun PanelSurface(modifier: Modifier, content: @Composable () -> Unit) {
    androidx.compose.material3.Surface(modifier, shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp), tonalElevation = 2.dp) { content() }
}
