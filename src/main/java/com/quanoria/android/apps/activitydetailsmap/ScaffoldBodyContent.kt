/*
 * Builds the side menu's drawer sheet for the given composer. Each drawer item becomes a
 * navigation row, and a divider separates the leading primary rows from the others. A tap starts
 * closing the drawer and runs the item's action through one DrawerItemClickHandler, which is built
 * from the navigator, context and view model on each invocation.
 */
package com.quanoria.android.apps.activitydetailsmap

import android.content.Context
import androidx.compose.foundation.layout.J_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.material3.U_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.DrawerItems
import com.quanoria.android.apps.tracker.app.ui.DrawerItem
import com.quanoria.android.apps.tracker.app.ui.DrawerItemClickHandler
import com.quanoria.android.apps.tracker.app.ui.TrackerAppActions
import com.quanoria.android.apps.tracker.app.ui.TrackerNavigator
import com.quanoria.android.apps.tracker.app.ui.TrackerViewModel
import kotlinx.coroutines.launch

/**
 * The side menu's sheet (kind 4, the only one the shell builds): the menu's rows
 * ([DrawerItems.drawerItems], its first group above a divider); a tapped row closes the menu and
 * runs its action through [DrawerItemClickHandler].
 */
class ScaffoldBodyContent(
    val padding: J_2,
    val drawerState: U_2,
    val navigator: TrackerNavigator,
    val context: Context,
    val viewModel: TrackerViewModel,
    val kind: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val drawer = drawerState as Any as DrawerState
        // One handler serves every row, and each tap passes it together with the tapped item to
        // TrackerAppActions.
        val onItemClick = DrawerItemClickHandler(navigator, context, viewModel)
        // The coroutine scope remembered inside is tied to this content's composition;
        // drawer.close suspends, so a tap launches it there instead of blocking the click
        // callback.
        val content: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            ModalDrawerSheet {
                @Suppress("UNCHECKED_CAST")
                val items = DrawerItems.drawerItems as List<DrawerItem>
                // A divider is drawn only where a primary row is followed by a non-primary one:
                // with primary flags true, true, false, false there is one divider, before the
                // third row, and with true, false, true, false there are two.
                items.forEachIndexed { index, item ->
                    if (index > 0 && items[index - 1].primary && !item.primary) HorizontalDivider(Modifier.padding(vertical = 8.dp))
                    // selected stays false, so no row is marked as the current screen; the close
                    // is only launched, so the item's action runs at once without waiting for the
                    // drawer to shut.
                    NavigationDrawerItem(
                        label = { Text(stringResource(item.title)) },
                        icon = { Icon(painterResource(item.icon), contentDescription = null) },
                        selected = false,
                        onClick = {
                            scope.launch { drawer.close() }
                            TrackerAppActions(1, onItemClick, item).invoke()
                        },
                        modifier = Modifier.padding(horizontal = 12.dp),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
    }
}
