/*
 * Loads, keeps and shows the maker's other apps. loadMoreApps fetches the JSON list from
 * MoreAppsService on the IO dispatcher and stores it in a MoreAppsData, and it skips the fetch
 * once a list is stored. showMoreAppsSheet waits for a resumed activity and adds a MoreAppsSheet
 * that holds the list. The sheet draws one RecyclerView row per app and makes each row's clickable
 * views open a store search for that app's name.
 */
package com.quanoria.android.apps.recommendation.lib.android.more

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.recommendation.list.RecommendationViewHolderFactory
import com.quanoria.android.apps.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import recommendation.MoreAppsService

/** Lists the maker's other apps; a row's Open button looks the app up in the store. */
class MoreAppsSheet : DialogFragment() {
    /**
     * Set before show. A sheet rebuilt from scratch starts with this empty list and shows no rows.
     */
    var apps: List<AppInfo> = emptyList()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, a configuration change would recreate the fragment through its empty
        // constructor, and the apps set by showMoreAppsSheet would be lost.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        // The list is built in code with a vertical LinearLayoutManager, with no layout file.
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            // This adapter does not override getItemViewType, so viewType is always 0 and every
            // row uses the same holder kind from the factory.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                RecommendationViewHolderFactory().createViewHolder(viewType, LayoutInflater.from(parent.context), parent)

            // Reads apps on each call, so the row count follows the field's current value.
            override fun getItemCount() = apps.size

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val app = apps[position]
                holder.bind(app)
                // Every clickable view of the row gets the same store-search listener, and null
                // entries are skipped.
                holder.getClickableViews().forEach { view ->
                    view?.setOnClickListener {
                        runCatching {
                            // Searches the store for the app's encoded name, so a space in the
                            // name becomes %20 in the query. runCatching drops the error when
                            // nothing handles market: links.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(app.name))))
                        }
                    }
                }
            }
        }
        // The dialog has only a dismiss button, labelled with the feedback sheet's not-now text.
        return AlertDialog.Builder(context)
            .setView(list)
            .setNegativeButton(R.string.feedback_not_now, null)
            .create()
    }
}

/** Shows the more-apps list of [apps] once [activity] is resumed. */
suspend fun showMoreAppsSheet(activity: FragmentActivity, apps: List<AppInfo>) {
    activity.withResumed {
        // The fixed tag names the sheet in the fragment manager.
        MoreAppsSheet().also { it.apps = apps }.show(activity.supportFragmentManager, "MoreAppsSheet")
    }
}

/** Loads the maker's other apps from its service into [data] once; they stay unloaded while it has none. */
@Suppress("UNCHECKED_CAST")
suspend fun loadMoreApps(data: MoreAppsData) {
    // A stored list is never fetched again, even an empty one.
    if (data.apps != null) return
    // The network call runs on the IO dispatcher. A null response leaves apps null, so the next
    // call tries again.
    val json = withContext(Dispatchers.IO) { MoreAppsService.fetch() } ?: return
    val serializer = Companion().serializer() as KSerializer<MoreAppsRemoteModel>
    // ignoreUnknownKeys lets the JSON carry fields the models lack. Malformed JSON throws here and
    // leaves apps unset.
    data.apps = ArrayList(Json { ignoreUnknownKeys = true }.decodeFromString(serializer, json).apps)
}
