/*
 * Supplies the technical support screen with contact details from the stored config, the stored
 * IMEI and a one-line device description, and passes support requests to a remote source. Each
 * property getter re-reads its source on every access instead of caching a value.
 */
package com.ixvitia.conductor.dataSources

import android.os.Build

import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.request.TechnicalSupportRequest
import com.ixvitia.conductor.repository.TechnicalSupportViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TechnicalSupportViewModelDataSource @Inject constructor(
    private val preferenceSource: PreferenceProvider,
    private val remoteSource: RemoteSource
) : TechnicalSupportViewModelRepository {

    override val technicalSupportEmail: String?
        get() = preferenceSource.getConfig().value?.TECHNICAL_SUPPORT_EMAIL

    override val technicalSupportContact: String?
        get() {

            // Null when the config holder has no value yet or the contact is unset.
            return preferenceSource.getConfig().value?.TECHNICAL_SUPPORT_CONTACT
        }

    override val iMEINumber: String?
        get() = preferenceSource.getIMEINumber()

    /**
     * Builds one line describing the device, ending in the version code ("-v:21"). For example, a
     * device reporting manufacturer M, brand B, model X and SDK 30 gives
     * "Os:Android-M-model-B-X-sdk:30-v:21".
     */
    override val deviceInfo: String
        get() = "Os:Android-" +
                Build.MANUFACTURER + "-model-" +
                Build.BRAND + "-" +
                Build.MODEL + "-sdk:" +
                Build.VERSION.SDK_INT + "-v:" + BuildConfig.VERSION_CODE

    override fun getTechnicalSupport(request: TechnicalSupportRequest): Single<APIResult<String>> {
        // Passes the request through unchanged, with no retry or scheduler applied here.
        return remoteSource.getTechnicalSupport(request)
    }

    interface RemoteSource {
        fun getTechnicalSupport(request: TechnicalSupportRequest): Single<APIResult<String>>
    }

}
