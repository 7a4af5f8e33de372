package com.ixvitia.conductor.utils.nfc

import android.content.Context
import io.reactivex.rxjava3.core.Observable

/**
 * The phone's NFC reader: tags read in reader mode arrive as their id text.
 */
interface NFCSource {
    /**
     * This is true when the device has an adapter, even if NFC is switched off.
     */
    fun haveBuiltInNFC(): Boolean

    fun isEnabled(): Boolean

    /**
     * Emits the id of every tag read until disposed; needs an Activity set by setContext.
     */
    fun enableReaderMode(flags: Int): Observable<String>

    /**
     * Give an Activity here before subscribing to enableReaderMode.
     */
    fun setContext(context: Context)
}
