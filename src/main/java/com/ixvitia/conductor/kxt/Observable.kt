/*
 * Extension helpers that subscribe RxJava Observable and Single chains on the io scheduler and
 * deliver their results on the Android main thread.
 */
package com.ixvitia.conductor.kxt

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object Observable {

    /**
     * Fully qualified because the enclosing object is also named Observable.
     */
    fun <T:Any> io.reactivex.rxjava3.core.Observable<T>.applySchedulers(): io.reactivex.rxjava3.core.Observable<T> {
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun <T:Any> Single<T>.applySchedulers(): Single<T> {
        return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Plain form of the above, for callers that write Observable.applySchedulers(single).
     */
    @JvmName("applySchedulersTo")
    fun <T:Any> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()
}
