/*
 * Collects a support subject and message, validates them, and sends them with the device's IMEI
 * and info through the repository, reporting the outcome with dialogs. Each submit goes through
 * validate first, which writes a string resource id or 0 into the two error LiveData values. On
 * success the form fields are cleared and the server's message is shown; on failure the retry
 * buttons call technicalSupportApiCall again. The support contact and email are published for
 * display, and emailUs opens a mail composer.
 */
package com.ixvitia.conductor.viewmodel

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvitia.conductor.R
import com.ixvitia.conductor.models.request.TechnicalSupportRequest
import com.ixvitia.conductor.repository.ResourceProvider
import com.ixvitia.conductor.repository.TechnicalSupportViewModelRepository
import com.lorsaza.base.models.Message

class TechnicalSupportViewModel(val repository: TechnicalSupportViewModelRepository, private val resourceHelper: ResourceProvider) : IxvitiaBaseViewModel() {

    var subject = MutableLiveData<String>()

    var messageData = MutableLiveData<String>()
    /**
     * Holds a string resource id for the subject error, or 0 when the subject passed the last
     * validation.
     */
    private var subjectErrorLiveData = MutableLiveData<Int>()
    var subjectError: LiveData<Int> = subjectErrorLiveData

    private var messageDataErrorLiveData = MutableLiveData<Int>()
    var messageDataError: LiveData<Int> = messageDataErrorLiveData

    private val technicalSupportContactLiveData = MutableLiveData<String>()
    val technicalSupportContact: LiveData<String> = technicalSupportContactLiveData

    private val technicalSupportEmailLiveData = MutableLiveData<String>()
    val technicalSupportEmail: LiveData<String> = technicalSupportEmailLiveData

    init {
        // Read from the repository once, when the view model is built.
        technicalSupportContactLiveData.postValue(repository.technicalSupportContact)
        technicalSupportEmailLiveData.postValue(repository.technicalSupportEmail)
    }

    fun technicalSupportApiCall() {
        // validate checks both fields before returning, so both errors can show at once.
        if (!validate()) {
            return
        }

        showLoading(R.string.loading)
        val technicalSupportRequest = TechnicalSupportRequest()
        // Takes the fields' values at call time, so a retry sends whatever the user has typed by
        // then.
        technicalSupportRequest.subject = subject.value
        technicalSupportRequest.messages = messageData.value
        technicalSupportRequest.imeiNumber = repository.iMEINumber
        technicalSupportRequest.deviceInfo = repository.deviceInfo

        val disposable = repository.getTechnicalSupport(technicalSupportRequest)
            .subscribe({ response ->
                hideLoading()
                when (response.isSuccess) {
                    true -> {
                        // Clears the form after a success, so an immediate resubmit fails
                        // validation.
                        subject.value = null
                        messageData.value = null
                        val message = Message()
                        message.positiveButtonRes = R.string.ok
                        message.messageStr = response.message

                        showInfo(
                            messageSettings = message
                        )
                    }
                    false -> {
                        // With a null error only the loading indicator is hidden and no dialog
                        // appears.
                        response.error?.let {
                            showErrorDialogue(
                                error = it,
                                positiveButtonRes = R.string.retry,
                                negativeButtonRes = R.string.cancel,
                                positiveAction = { technicalSupportApiCall() }
                            )
                        }
                    }
                }
            }, {
                hideLoading()
                showNetworkError(
                    negativeButtonRes = R.string.cancel,
                    retryAction = { technicalSupportApiCall() }
                )
            })

        add(disposable)
    }

    fun emailUs() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The subject line joins the app name and the mail subject with " - ".
            data = Uri.parse("mailto:${repository.technicalSupportEmail}?subject=${resourceHelper.getString(R.string.app_name)} - ${resourceHelper.getString(R.string.mail_subject)} ")
        }
        onNavigateToActivity(intent)
    }

    private fun validate(): Boolean {
        var isValid = true
        // A whitespace-only value counts as missing.
        if (subject.value.isNullOrBlank()) {
            subjectErrorLiveData.value = R.string.subject_error
            isValid = false
        } else {
            // Setting 0 clears an error shown by an earlier failed validation.
            subjectErrorLiveData.value = 0
        }

        if (messageData.value.isNullOrBlank()) {
            messageDataErrorLiveData.value = R.string.message_error
            isValid = false
        } else {
            messageDataErrorLiveData.value = 0
        }

        return isValid
    }

}
