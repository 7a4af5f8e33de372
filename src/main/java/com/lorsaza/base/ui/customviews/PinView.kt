package com.lorsaza.base.ui.customviews

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field for a PIN or one-time code of maxLength digits.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The colours are captured at construction, before any error, so setError(false) restores
     * them.
     */
    private val normalTextColors = textColors

    var maxLength: Int = 0
        set(value) {
            field = value
            // This replaces every input filter with a single length filter. A value of 0 allows no
            // input.
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /**
     * Takes the focus and opens the keyboard.
     */
    fun focus() {
        requestFocus()
        // If the service lookup returns null, the field still takes focus but no keyboard opens.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the digits in the error colour, or back in the normal one.
     */
    fun setError(error: Boolean) {
        if (error) setTextColor(Color.RED) else setTextColor(normalTextColors)
    }
}
