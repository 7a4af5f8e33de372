package com.ixvitia.conductor.ui.dialogue

/**
 * Button taps of a dialogue.
 */
abstract class EventsListener {

    /**
     * The two buttons a dialogue reports; there is no neutral one.
     */
    enum class EVENT {
        POSITIVE, NEGATIVE
    }

    abstract fun onButtonClick(event: EVENT)
}
