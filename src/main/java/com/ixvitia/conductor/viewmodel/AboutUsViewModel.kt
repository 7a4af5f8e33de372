package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.BuildConfig
import com.ixvitia.conductor.R
import com.ixvitia.conductor.repository.AboutUsViewModelRepository

class AboutUsViewModel constructor(val repository: AboutUsViewModelRepository): IxvitiaBaseViewModel() {
    /*To hide and unhide the new versionstring text*/
    internal var newVersionTxtVisibilityFlagLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var newVersionTxtVisibilityFlag: LiveData<Boolean> = newVersionTxtVisibilityFlagLiveData


    /*checks whether a newer version of the app is available*/
    fun apiForceUpdate() {
        add(repository.getForceUpdate()
                .subscribe({
                    if (it.isSuccess) {
                        // A missing or non-numeric version code counts as 0, so the flag posts
                        // false. Only codes above this build's version code show the text.
                        if(BuildConfig.VERSION_CODE < ((it.data?.versionInfo?.versionCode
                                ?: "0").toIntOrNull() ?: 0)) newVersionTxtVisibilityFlagLiveData.postValue(true)
                        else newVersionTxtVisibilityFlagLiveData.postValue(false)
                    } else {
                        // Nothing is posted on a failed result without an error, so the flag keeps
                        // its previous value.
                        it.error?.let {error->
                            showErrorDialogue(error, positiveButtonRes = R.string.retry, negativeButtonRes = R.string.cancel,positiveAction = { apiForceUpdate() } )
                        }
                    }
                }, {
                    // The retry calls apiForceUpdate again, which adds a fresh subscription
                    // instead of reusing the failed one.
                    showNetworkError(negativeButtonRes = R.string.cancel, retryAction = {
                        //Retry the same API call
                        apiForceUpdate()
                    });
                })
        )
    }
}
