/*
 * Handles a tap on a drawer item by switching on the item's ordinal. Depending on the item, it
 * navigates to the settings or web panel route, calls show on the billing instance for an
 * activity, or starts one of two view-model coroutines. The remaining items build a view or share
 * intent that the view model's intentLauncher starts. The declaration order of DrawerItemType's
 * constants is therefore part of the contract: reordering them changes which action each item
 * runs.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.G_2
import androidx.lifecycle.v_2
import appconfig.AppConfigHolder
import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator
import com.testtracker.coreui.R
import kotlinx.coroutines.x_2
import settingsnav.SettingsRoutes
import webpanelnav.WebPanelRoutes

class DrawerItemClickHandler(
    val navigator: TrackerNavigator,
    val context: Context,
    val viewModel: TrackerViewModel
) : (DrawerItemType) -> Unit {

    override fun invoke(type: DrawerItemType) {
        // Ordinals 0 to 7 are handled; a constant with ordinal 8 or more reaches the else branch
        // and throws NoWhenBranchMatchedException.
        val index = type.ordinal
        val model = viewModel
        var activity: G_2? = null
        val navActions = navigator
        val launcher = model.intentLauncher

        // Drawer items are matched by their position in DrawerItemType.
        when (index) {
            0 -> navActions.navigate(SettingsRoutes.settings, "settings_route")
            1 -> {
                val ctx = context
                // activity stays null unless context is a G_2, and in that case this item does
                // nothing.
                if (ctx is G_2) {
                    activity = ctx
                }
                if (activity != null) {
                    // requireNotNull throws IllegalArgumentException when the billing library
                    // (LinearInterpolator.billingInstance) isn't set up.
                    requireNotNull(LinearInterpolator.billingInstance).show(activity, "ViewMain")
                }
            }
            2 -> navActions.navigate(WebPanelRoutes.webPanel, "web_panel_route")
            // Items 3 and 4 pass a coroutine block to x_2.y together with v_2.g(model); the
            // contact block is built without the model, the intro block with it.
            3 -> x_2.y(v_2.g(model), null, null, `TrackerViewModel$contactUs$1`(null), 3)
            4 -> x_2.y(v_2.g(model), null, null, `TrackerViewModel$showIntro$2`(model, null), 3)
            5 -> {
                val activityRef = launcher.activityRef
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"))
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which lets the activity
                // be started from a context that is not itself an activity.
                intent.addFlags(268435456)
                launcher.launch(intent)
            }
            6 -> {
                val activityRef = launcher.activityRef
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("market://details?id=com.example.tracker"))
                intent.addFlags(268435456)
                launcher.launch(intent)
            }
            7 -> {
                val titleRes = R.string.app_share_title
                val ctx = launcher.context
                val title = ctx.getString(titleRes)
                val text = ctx.getString(R.string.app_share_message)
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.putExtra("android.intent.extra.SUBJECT", title)
                shareIntent.putExtra("android.intent.extra.TEXT", text)

                val config = AppConfigHolder.config
                val appInfo = config.appInfo
                val appName = appInfo.appName()
                val appInfoAgain = config.appInfo
                // The subject is the app name, a space, then recTitle. The body is recDesc, the
                // app name and recDesc2 separated by spaces, followed by ": " and the link.
                val recommendTitle = appName + " " +
                    appInfoAgain.context().getString(com.quanoria.android.apps.base.ui.lib.android.R.string.recTitle)
                val recommendDesc =
                    appInfoAgain.context().getString(com.quanoria.android.apps.base.ui.lib.android.R.string.recDesc)
                val appNameAgain = appInfo.appName()
                val recommendDesc2 =
                    appInfoAgain.context().getString(com.quanoria.android.apps.base.ui.lib.android.R.string.recDesc2)
                // The link carries appId and a fixed platform value; for an appId of 42 it ends in
                // "?id=42&platform=android".
                val link = "https://share.example/dynamic.html?id=" + appInfo.appId() + "&platform=android"
                val description = recommendDesc + " " + appNameAgain + " " + recommendDesc2 + ": " + link

                val sendIntent = Intent()
                sendIntent.setAction("android.intent.action.SEND")
                sendIntent.setType("text/plain")
                sendIntent.putExtra("android.intent.extra.SUBJECT", recommendTitle)
                sendIntent.putExtra("android.intent.extra.TEXT", description)
                val chooser = Intent.createChooser(
                    sendIntent,
                    appInfoAgain.context().getString(com.quanoria.android.apps.base.ui.lib.android.R.string.chooser)
                )
                // The chooser is wrapped in a second chooser with an empty title, and only that
                // outer intent gets the new-task flag before it is launched.
                val outerChooser = Intent.createChooser(chooser, "")
                outerChooser.addFlags(268435456)
                launcher.launch(outerChooser)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
