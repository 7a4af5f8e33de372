/*
 * Gathers action name strings as compile-time constants, so code that sends an action and code
 * that receives it compare against one shared value.
 */
package com.ixvitia.conductor.constants

object Actions {
    const val ACTION_QR_START = "com.ixvitia.QR.start"
    const val ACTION_QR_STOP = "com.ixvitia.QR.stop"
    const val OPEN_PLAY_STORE = "com.ixvitia.open_play_store"
    const val OPEN_NFC_SETTINGS = "com.ixvitia.openNfcSettings"
    const val FINISH_ACTIVITY = "com.ixvitia.finish_activity"
    const val EXIT_APP = "com.ixvitia.exit_app"
    /**
     * The location service stop and start actions form a pair, and handlers are expected to check
     * for both.
     */
    const val STOP_LOCATION_SERVICE: String = "com.ixvitia.stop_location_service"
    const val START_LOCATION_SERVICE: String = "com.ixvitia.start_location_service"
    const val ACTION_NOTIFICATION: String = "com.ixvitia.nfc.notification"
    const val ACTION_SOS: String = "com.ixvitia.nfc.sos"
    const val ACTION_GET_CONFIG: String = "com.ixvitia.config.get"
    const val INIT_MAIN_VIEWMODEL: String = "com.ixvitia.init.mainViewModel"

}
