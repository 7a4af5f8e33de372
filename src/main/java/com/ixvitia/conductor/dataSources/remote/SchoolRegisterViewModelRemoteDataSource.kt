/*
 * Looks up a school's API address from a school code by posting {"school_code": code} through
 * HttpUrlWorker and bridging its callback into an RxJava Single. It uses neither BaseRemote nor
 * createResult.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.HttpUrlWorker
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.repository.SchoolRegisterViewModelRepository
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import javax.inject.Inject

class SchoolRegisterViewModelRemoteDataSource @Inject constructor(): SchoolRegisterViewModelRepository {
    /**
     * Single.create runs its block on every subscription, so each subscriber sends its own
     * request.
     */
    override fun getSchoolUrl(schoolCode: String): Single<JSONObject> {
       return Observable.applySchedulers(
           Single.create<JSONObject> { emitter ->
               HttpUrlWorker("https://schoolapi.example/api/getMySchoolURL", object : HttpUrlWorker.CallBack {
                   // The worker calls either onResponse or onFail, once.
                   override fun onResponse(result: JSONObject) = with(emitter) {
                       // The JSON reply is emitted as it is, with no field checked.
                       onSuccess(result)
                   }

                   // A worker failure becomes the Single's error signal.
                   override fun onFail(ex: Exception) = emitter.onError(ex)
               }).execute(JSONObject().apply { put("school_code", schoolCode) })
           }
       )
    }
}
