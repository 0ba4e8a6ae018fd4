package app.recommendation.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseViewHolder

/** Makes the rows of a list, by the row's view type. */
abstract class BaseViewHolderFactory {
    abstract fun createViewHolder(viewType: Int, inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder
}
