/*
 * Shows a list dialog of map attributions and opens the matching web page in a viewer app when the
 * user taps an entry. BaseDialog reads dialogData to build the dialog and passes the user's action
 * to createResultBundle, where the tapped item's position picks the link.
 */
package com.quanoria.android.apps.lab.map.lib.android.helpers

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.os.Bundle

import androidx.core.net.toUri

import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog.Action
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog.DialogData
import com.quanoria.android.apps.base.ui.lib.android.util.startIntentFromFragment

class MapboxDialog: BaseDialog() {

    /**
     * The order of items fixes the positions matched in createResultBundle: 0, 1 and 2.
     */
    override val dialogData: DialogData get() {
        return DialogData(
            title = "Mapbox Maps SDK for Android",
            negativeButton = "Cancel",
            items = listOf(
                "© Mapbox".uppercase(),
                "© OpenStreetMap".uppercase(),
                "Improve this map".uppercase()
            ))
    }

    /**
     * Item positions 0 to 2 each launch an ACTION_VIEW intent for one page. Any other position or
     * action launches nothing, and in every case the result is the base class's bundle.
     */
    override fun createResultBundle(action: Action): Bundle {
        when (action) {
            is Action.ItemSelected -> {
                when (action.itemPosition) {
                    0 -> {
                        startIntentFromFragment(
                            Intent(ACTION_VIEW, "https://www.mapbox.com/about/maps/".toUri())
                        )
                    }
                    1 -> {
                        startIntentFromFragment(
                            Intent(ACTION_VIEW, "http://www.openstreetmap.org/copyright".toUri())
                        )
                    }
                    2 -> {
                        startIntentFromFragment(
                            Intent(ACTION_VIEW, "https://www.mapbox.com/map-feedback/".toUri())
                        )
                    }
                }
            }
            else -> {}
        }
        return super.createResultBundle(action)
    }
}
