/*
 * Turns NfcAdapter reader mode into an Rx stream of tag ids, using whichever context setContext
 * last supplied, or the injected application context before that.
 */
package com.ixvitia.conductor.utils.nfc

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import com.ixvitia.conductor.errors.NFCNotAvailableException
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * NFC reader of the device through NfcAdapter reader mode. A tag's id is its UID as upper-case hex
 * text (e.g. "04A1B2C3").
 */
class DefaultNFCSource @Inject constructor(@ApplicationContext private var mContext: Context) : NFCSource {

    /**
     * Looked up anew on every read from the current mContext, so a context swap takes effect on
     * the next call.
     */
    private val nfcAdapter: NfcAdapter?
        get() = NfcAdapter.getDefaultAdapter(mContext)

    override fun haveBuiltInNFC(): Boolean = nfcAdapter != null

    override fun isEnabled(): Boolean = nfcAdapter?.isEnabled == true

    override fun enableReaderMode(flags: Int): Observable<String> {
        return Observable.create<String> { emitter ->
            val adapter = nfcAdapter
            // Reader mode needs an Activity. With the application context, or with no adapter,
            // subscribers get NFCNotAvailableException until setContext supplies an activity.
            val activity = mContext as? Activity
            if (adapter == null || activity == null) {
                emitter.onError(NFCNotAvailableException())
                return@create
            }
            // Each id byte becomes two upper-case hex digits; for example, bytes 0x0A and 0xFF
            // give "0AFF", and %02X keeps the leading zero.
            adapter.enableReaderMode(activity, { tag ->
                emitter.onNext(tag.id.joinToString("") { String.format("%02X", it) })
            }, flags, null)
            // Disposing the subscription turns reader mode off for the same activity it was
            // enabled on.
            emitter.setCancellable { adapter.disableReaderMode(activity) }
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun setContext(context: Context) {
        mContext = context
    }
}
