package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
                        // A missing version code counts as "0", so the flag posts false. A
                        // non-numeric code throws inside the subscriber and lands in the error
                        // branch. Only codes above 21 show the text.
                        if(21 < (it.data?.versionInfo?.versionCode
                                ?: "0").toInt()) newVersionTxtVisibilityFlagLiveData.postValue(true)
                        else newVersionTxtVisibilityFlagLiveData.postValue(false)
                    } else {
                        // Nothing is posted on a failed result without an error, so the flag keeps
                        // its previous value.
                        it.error?.let {error->
                            showErrorDialogue(error, positiveButtonText = R.string.retry, negativeButtonText = R.string.cancel,positiveButtonAction = { apiForceUpdate() } )
                        }
                    }
                }, {
                    // The retry calls apiForceUpdate again, which adds a fresh subscription
                    // instead of reusing the failed one.
                    showNetworkError(negativeButtonText = R.string.cancel, positiveButtonAction = {
                        //Retry the same API call
                        apiForceUpdate()
                    });
                })
        )
    }
}
