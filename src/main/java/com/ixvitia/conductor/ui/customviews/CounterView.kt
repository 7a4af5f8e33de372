/*
 * setTimer stores the length and shows it at once. startCounter runs a CountDownTimer over that
 * stored length. Each tick redraws the text first and then passes the remaining time to the
 * callback. On finish the text is set to zero before the callback's onFinish runs.
 */
package com.ixvitia.conductor.ui.customviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows a countdown of the time set with setTimer (milliseconds), one tick a second, from
 * startCounter on.
 */
class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CounterCallBack {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    /**
     * Stored as a Float but cut to whole milliseconds wherever it is used, so 1500.7 counts as
     * 1500.
     */
    private var timer: Float = 0f
    private var countDownTimer: CountDownTimer? = null

    fun setTimer(timer: Float) {
        this.timer = timer
        showTime(timer.toLong())
    }

    fun startCounter(callBack: CounterCallBack) {
        // A new count replaces one still running.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timer.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
                callBack.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                showTime(0)
                callBack.onFinish()
            }
        }.start()
    }

    private fun showTime(millis: Long) {
        // Rounds up to whole seconds, so 59001 ms shows 01:00 and only 0 ms shows 00:00.
        val seconds = (millis + 999) / 1000
        val hours = seconds / 3600
        // Hours appear only from 3600 seconds on: 3725 seconds gives 1:02:05, while 125 seconds
        // gives 02:05.
        text = if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
