/*
 * Binds an AppInfo entry to a recommendation row, filling name, description and rating text and
 * loading the icon into the image view with Coil. Only the open button is reported as clickable.
 */
package app.recommendation.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseViewHolder
import app.callbacks.IndexedCallback
import coil3.load
import coil3.size.Scale
import coil3.size.ViewSizeResolver
import com.quanoria.android.apps.recommendation.lib.android.R
import com.quanoria.android.apps.recommendation.lib.android.more.AppInfo

class RecommendationViewHolder(view: View) : BaseViewHolder(view)
{
    val imageView = view.findViewById<View>(R.id.image) as ImageView
    val nameView = view.findViewById<View>(R.id.name) as TextView
    val descriptionView = view.findViewById<View>(R.id.description) as TextView
    val openButton = view.findViewById<View>(R.id.openButton) as Button
    val ratingView = view.findViewById<View>(R.id.rating) as TextView

    override fun getClickableViews(): kotlin.Array<View?>
    {
        return kotlin.Array<View?>(1) { openButton }
    }

    override fun bind(data: Any)
    {
        val appInfo = data as AppInfo
        descriptionView.setText(appInfo.description)
        nameView.setText(appInfo.name)
        // A null rating shows the localized new label instead of a number.
        val rating: CharSequence = appInfo.rating?.toString() ?: itemView.context.getString(R.string.mNew)
        ratingView.setText(rating)
        // Prepends the https scheme to iconUrl before loading.
        val imageUrl: String = "https://" + appInfo.iconUrl
        imageView.load(imageUrl) {
            // Sizes the request from the image view's dimensions; false keeps padding inside the
            // measured size.
            size(ViewSizeResolver(imageView, false))
            scale(Scale.FIT)
            // A failed load runs the error handler built from this holder and index 3.
            error(IndexedCallback(this@RecommendationViewHolder, 3))
        }
    }
}
