package com.lorsaza.base.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list in sections: each key of the map is a header row followed by its items, in the map's
 * order. Subclasses bind the header and item rows.
 */
abstract class BaseSectionsRecyclerViewAdapter<K, V, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    object ViewType {
        const val ITEM = 0
        const val HEADER = 1
    }

    var emptyView: View? = null

    /**
     * The flattened rows: a key for a header row, a value for an item row.
     */
    private val rows = java.util.ArrayList<Any?>()
    /**
     * headerRows matches rows index for index. Both are cleared and filled together.
     */
    private val headerRows = java.util.ArrayList<Boolean>()

    abstract fun bindHeader(key: K?, holder: VH)

    abstract fun bindItem(item: V?, holder: VH)

    open fun setItems(data: Map<K?, List<V>>?) {
        rows.clear()
        headerRows.clear()
        // Null data gives an empty list. Example: {A:[1,2], B:[]} gives rows A,1,2,B with header
        // flags true,false,false,true. An empty section still gets its header row.
        data?.forEach { (key, values) ->
            rows.add(key)
            headerRows.add(true)
            for (value in values) {
                rows.add(value)
                headerRows.add(false)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The empty view is shown or hidden every time the count is asked for.
        emptyView?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (headerRows[position]) ViewType.HEADER else ViewType.ITEM
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (headerRows[position]) {
            // These casts hold because only setItems fills rows: keys go at header positions and
            // values everywhere else.
            bindHeader(rows[position] as K?, holder)
        } else {
            bindItem(rows[position] as V?, holder)
        }
    }
}
