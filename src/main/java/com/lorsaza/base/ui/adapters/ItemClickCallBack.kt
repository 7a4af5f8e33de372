package com.lorsaza.base.ui.adapters

/**
 * Click on one item of a list.
 */
interface ItemClickCallBack<T> {
    /**
     * Called with the item of the row that was tapped.
     */
    fun onClick(item: T)
}
