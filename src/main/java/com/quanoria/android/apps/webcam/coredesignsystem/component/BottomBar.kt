package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import com.quanoria.android.apps.intro.composableAs

/** The app's bottom bar: a navigation bar with [content]'s items, in the arguments' order the compiled shell passes. */
fun BottomBar(changed: Int, composer: Composer, content: Any, modifier: p) {
    val items = composableAs<@Composable RowScope.() -> Unit>(content)
    val bar: @Composable () -> Unit = { NavigationBar(modifier as Modifier, content = items) }
    @Suppress("UNCHECKED_CAST")
    (bar as (Composer, Int) -> Unit)(composer, changed and 0x1)
}

/** The bottom bar's items. */
object NavigationBarComponents {
    /**
     * One tab of the bottom bar: [icon] ([selectedIcon] while selected, when given) and [label],
     * shown always or only while selected ([alwaysShowLabel]), none at all with [hideLabel].
     */
    @JvmStatic
    fun TrackerNavigationBarItem(
        scope: androidx.compose.foundation.layout.T_2,
        selected: Boolean,
        onClick: () -> Unit,
        icon: Any,
        modifier: p?,
        selectedIcon: Any?,
        alwaysShowLabel: Boolean,
        label: Any?,
        hideLabel: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val item: @Composable () -> Unit = {
            (scope as Any as RowScope).NavigationBarItem(
                selected = selected,
                onClick = onClick,
                icon = (if (selected && selectedIcon != null) selectedIcon else icon) as @Composable () -> Unit,
                modifier = (modifier as Modifier?) ?: Modifier,
                label = if (hideLabel) null else label as (@Composable () -> Unit)?,
                alwaysShowLabel = alwaysShowLabel,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
