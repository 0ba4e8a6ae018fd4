@file:JvmName("TopBars")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A top bar with [title] (a tap runs [onTitleClick] when given) and the back arrow when [onBack]
 * is given; [centered] puts the title in the middle (DesignComponents.TitleTopBar).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(title: String, modifier: Modifier, onTitleClick: (() -> Unit)?, onBack: (() -> Unit)?, centered: Boolean) {
    val text: @Composable () -> Unit = {
        Text(title, if (onTitleClick == null) Modifier else Modifier.clickable(onClick = onTitleClick))
    }
    val navigation: @Composable () -> Unit = {
        if (onBack != null) IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }
    if (centered) CenterAlignedTopAppBar(text, modifier, navigation) else TopAppBar(text, modifier, navigation)
}

/**
 * A top bar with [title], the [navigationIcon] button (runs [onNavigation]) and, when both are
 * given, the [actionIcon] button (runs [onAction]) (DesignComponents.IconTopBar).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconActionBar(
    title: String,
    navigationIcon: ImageVector,
    actionIcon: ImageVector?,
    onNavigation: (() -> Unit)?,
    onAction: (() -> Unit)?,
    modifier: Modifier,
) = TopAppBar(
    title = { Text(title) },
    modifier = modifier,
    navigationIcon = { IconButton({ onNavigation?.invoke() }) { Icon(navigationIcon, contentDescription = null) } },
    actions = {
        if (actionIcon != null && onAction != null) IconButton(onAction) { Icon(actionIcon, contentDescription = null) }
    },
)

/** An icon as an icon button's content, described by [description] (IconButtonContent). */
@Composable
fun ButtonIcon(icon: ImageVector, description: String?) = Icon(icon, contentDescription = description)
