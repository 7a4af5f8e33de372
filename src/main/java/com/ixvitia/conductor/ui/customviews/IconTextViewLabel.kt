/*
 * A compound view that inflates a layout holding an icon, a headline and a body text view, keeps
 * references to the three, and fills them from the IconTextViewLabel XML attributes when it is
 * created. After that, callers change each part through the setters, which take either a string or
 * a string resource id.
 */
package com.ixvitia.conductor.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvitia.conductor.R
import com.lorsaza.base.ui.customviews.IconView

class IconTextViewLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode; in the layout editor these stay uninitialized, so any
     * setter called there throws.
     */
    private lateinit var iconTextView: TextView
    private lateinit var headlineTextView: TextView
    private lateinit var bodyTextView: TextView

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        LayoutInflater.from(context).inflate(R.layout.icon_textview_lebel_layout, this, true)
        if (!isInEditMode) {
            //findViewById
            iconTextView = findViewById<IconView>(R.id.icon_text_view)
            headlineTextView = findViewById(R.id.headline_text_view)
            bodyTextView = findViewById(R.id.body_text_view)

            //custom attrs
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextViewLabel)
            // An attribute missing from the XML reads as null, which leaves that view with no
            // text.
            setIcon(typedArray.getString(R.styleable.IconTextViewLabel_iconText))
            setHeadline(typedArray.getString(R.styleable.IconTextViewLabel_headline))
            // Without iconColor, the icon falls back to the resolved black_overlay colour.
            setIconColor(typedArray.getInt(R.styleable.IconTextViewLabel_iconColor, ContextCompat.getColor(context, R.color.black_overlay)))
            setBody(typedArray.getString(R.styleable.IconTextViewLabel_body))
            // Recycled only after the last read, since the typed array can't be used once
            // recycled.
            typedArray.recycle()
        }

    }

    fun setIcon(icon: String?) {
        iconTextView.text = icon
    }

    /**
     * The Int is taken as a string resource id and resolved, not shown as a number.
     */
    fun setIcon(icon: Int) {
        iconTextView.setText(icon)
    }

    fun setIconColor(color: Int) {
        iconTextView.setTextColor(color)
    }

    fun setHeadline(headline: String?) {
        headlineTextView.text = headline
    }

    fun setHeadline(headline: Int) {
        headlineTextView.setText(headline)
    }

    fun setBody(body: String?) {
        bodyTextView.text = body
    }

    fun setBody(body: Int) {
        bodyTextView.setText(body)
    }

    fun setBodyColor(bodyColor: Int) {
        bodyTextView.setBackgroundResource(bodyColor)
    }

}
