package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row: it shows one item ([bind]) and names the views a tap on which the list hands on. */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun getClickableViews(): Array<View?>

    abstract fun bind(data: Any)
}
