/*
 * Base RecyclerView adapter that keeps its items in a nullable ArrayList and toggles optional
 * empty, error and progress views around them. Subclasses supply view holders and binding. The
 * loading and error methods set each view's visibility and then notify. getItemCount both reports
 * the item count and refreshes the empty view, and it reports zero while the progress view is
 * visible.
 */
package com.lorsaza.base.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, V : RecyclerView.ViewHolder?>(data: java.util.ArrayList<T>? = null) : RecyclerView.Adapter<V>() {
    var emptyView: View? = null
    var errorView: View? = null
    var progressBar: View? = null
    var data: java.util.ArrayList<T>? = null


    init {
        if (data != null) {
            // Copies the given list, so later changes to the caller's list don't reach the
            // adapter.
            this.data = java.util.ArrayList(data)
        }
    }

    override fun getItemCount(): Int {
        if (emptyView != null) {
            // A null list counts as empty, and the empty view shows only when the progress view is
            // absent or gone; for example, empty data with progress visible keeps it hidden.
            val shouldShowEmpty: Boolean = data?.isEmpty() ?: true
            emptyView?.visibility = if (shouldShowEmpty && (progressBar?.visibility ?: View.GONE) == View.GONE) View.VISIBLE else View.GONE
        }

        return if (progressBar?.visibility == View.VISIBLE) 0 else {
            data?.size ?: 0
        }
    }

    open fun showLoading() {
        emptyView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        notifyDataSetChanged()
    }

    open fun hideLoading() {
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.GONE
        // A null list hides the empty view here, though getItemCount treats null as empty and may
        // show it again.
        emptyView?.visibility = if (data?.size == 0) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    open fun showError() {
        emptyView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        notifyDataSetChanged()
    }

    open fun addItem(item: T) {
        if (data==null) {
            data=java.util.ArrayList()
        }
        data?.add(item)
        notifyDataSetChanged()
    }

    open fun setItems(data: List<T>?) {
        // Clears the held list before replacing it, so other holders of that list see it emptied;
        // a null argument leaves any held list empty.
        this.data?.clear()
        if (data != null) {
            this.data = java.util.ArrayList(data)
        }
        notifyDataSetChanged()
    }

    open fun setItems(data: java.util.ArrayList<T>?) {
        // Keeps the caller's list by reference; the old list is cleared only when it is another
        // one, so passing the held list again keeps its items.
        if (this.data !== data) this.data?.clear()
        this.data = data
        notifyDataSetChanged()
    }

    open fun addAll(data: java.util.ArrayList<T>) {
        if (this.data == null) setItems(data) else this.data?.addAll(data)
        notifyDataSetChanged()
    }

    open fun addAll(data: List<T>) {
        if (this.data == null) setItems(java.util.ArrayList(data)) else this.data?.addAll(data)
        notifyDataSetChanged()
    }

    open fun clearData() {
        this.data?.clear()
        this.data = null
        notifyDataSetChanged()
    }
}
