/*
 * Creates recommendation rows: every view type inflates the same item layout without attaching it
 * to the parent, then wraps it in a RecommendationViewHolder.
 */
package app.recommendation.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BaseViewHolder
import com.quanoria.android.apps.recommendation.lib.android.R

class RecommendationViewHolderFactory : BaseViewHolderFactory()
{
    override fun createViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder
    {
        val view: View = inflater.inflate(R.layout.recommendatation_recycler_view_item, parent, false)
        return RecommendationViewHolder(view)
    }
}
