package com.quanoria.android.apps.tracker.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One side menu row of [items] (a [DrawerItem]: its icon and title), as the drawer's compiled
 * list calls it (item scope, index, composer, changed). A tap closes the drawer in [scope] and hands
 * the item to [onClick].
 */
class `AppDrawerContentKt$AppDrawerContent$lambda$7$lambda$6$lambda$5$lambda$4$lambda$3$$inlined$items$default$4`(
    val items: List<*>,
    val scope: Any?,
    val drawerState: Any?,
    val onClick: (Any?) -> Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int] as DrawerItem
        val content: @Composable () -> Unit = { DrawerRow(item) }
        return (content as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
    }

    @Composable
    private fun DrawerRow(item: DrawerItem) {
        NavigationDrawerItem(
            label = { Text(stringResource(item.title)) },
            selected = false,
            onClick = {
                (scope as CoroutineScope).launch { (drawerState as DrawerState).close() }
                onClick(item)
            },
            icon = { Icon(painterResource(item.icon), null) },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }
}
