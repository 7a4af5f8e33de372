/*
 * Provides static data binding adapters that layouts reach through custom XML attributes:
 * visibility, Glide image loading for general images and flags, linking tabs to a pager, a
 * floating button icon and edit-text errors. Placing them in a companion object with @JvmStatic
 * makes each one a static method that generated binding code can call. The two setError overloads
 * share the errorText attribute, and binding picks one by whether the bound expression is a String
 * or an Int resource id.
 */
package com.ixvitia.conductor.ui.adapters

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ixvitia.conductor.R
import com.ixvitia.conductor.kxt.ResUtils
import com.ixvitia.conductor.utils.ImageUtils

import kotlin.jvm.JvmStatic

class CustomBindingAdapter {
    companion object {

        @JvmStatic
        @BindingAdapter("visibleGone")
        fun showHide(view: View, isGone: Boolean) {
            // True uses GONE, so the view also gives up its layout space rather than leaving a
            // blank gap.
            view.visibility = if (isGone) View.GONE else View.VISIBLE
        }

        @JvmStatic
        @BindingAdapter("imageUri", "rounded", requireAll = false)
        fun setImageUri(imageView: ImageView, uri: String?, rounded: Boolean = true) {
            // Rounded images are circle-cropped over a circular placeholder. A null or empty path
            // then falls back to the ic_diff_image drawable so the circle is not left empty, while
            // unrounded images load the path as is with no placeholder.
            val path = ImageUtils.instance.getPath(uri)
            if (rounded) {
                if (path != null && path.isNotEmpty()) {
                    Glide.with(imageView.context).load(path).centerCrop()
                            .placeholder(R.drawable.cirlce_with_boarder)
                            .dontAnimate()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView)
                } else {
                    Glide.with(imageView.context).load(R.drawable.ic_diff_image)
                            .placeholder(R.drawable.cirlce_with_boarder)
                            .dontAnimate()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView)
                }
            } else {
                Glide.with(imageView.context).load(path).centerCrop()
                        .dontAnimate()
                        .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter("pager")
        fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
            // Passing true makes the tabs repopulate when the pager adapter reports a data change,
            // so titles such as DashboardAdapter's counts refresh after notifyDataSetChanged.
            view.setupWithViewPager(pagerView, true)
        }

        @JvmStatic
        @BindingAdapter("imageUriflag")
        fun setImageUriFlag(imageView: ImageView, uri: String?) {
            // A half-size thumbnail is shown first, and DiskCacheStrategy.ALL keeps both the
            // source and the transformed image on disk for repeat loads.
            Glide.with(imageView.context).load(uri).fitCenter()
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("svg", requireAll = false)
        fun setFloatingSvg(button: FloatingActionButton, res: Int) {
            button.setImageResource(res)
        }

        @JvmStatic
        @BindingAdapter("errorText")
        fun setError(view: EditText, errorMessage: String?){
            view.error = errorMessage

        }
        @JvmStatic
        @BindingAdapter("errorText")
        fun setError(view: EditText, errorMessage: Int){
            // A value of 0 means no message, so any error already on the field is left in place
            // rather than cleared.
            if (errorMessage != 0)
                view.error = ResUtils.toResString(errorMessage,view.context)
        }
    }

}
