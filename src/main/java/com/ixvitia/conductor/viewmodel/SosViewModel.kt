/*
 * Builds an SOS message from either a preset option plus optional text or from free text alone,
 * then sends it through the repository. The option list is loaded from the repository at creation
 * and position 0 is selected. Choosing the last option switches to the custom message. When
 * sending fails, the dialog's retry resends the same text.
 */
package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.repository.SosViewModelRepository

class SosViewModel(val repository: SosViewModelRepository) : IxvitiaBaseViewModel() {

    private val errorLiveData = MutableLiveData<Int>()
    val error: LiveData<Int> = errorLiveData
    private val dataLiveData = MutableLiveData<List<String>>()
    val data: LiveData<List<String>> = dataLiveData
    val message: MutableLiveData<String> = MutableLiveData()
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    init {
        // Set at once rather than posted, so data.value is ready when validateAndSend reads it.
        dataLiveData.value = repository.getOptionList()
        selectedPosition.postValue(0)
    }

    fun validateAndSend() {
        // Example: options [A, B, Other] at position 1 with text "x" send "B:x", and with no text
        // they send "B:". Position 2 needs non-empty text and sends it alone.
        val sosMsg = if (setCustomMessageStatus()) {
            if (message.value.isNullOrEmpty()) {
                errorLiveData.postValue(R.string.sos_msg_error)
                return
            }
            message.value!!
        } else data.value!![selectedPosition.value ?: 0] + ":" + (message.value ?: "")
        onSos(sosMsg)
    }

    private fun setCustomMessageStatus(): Boolean {
        val index = selectedPosition.value
        // An empty option list gives a lastIndex of -1.
        val lastIndex = (data.value?.size ?: 0) - 1
        return index != null && index == lastIndex
    }

    internal fun onSos(message: String) {
        showLoading(R.string.sending_sos)
        repository.sendSOS(message).subscribe({
            hideLoading()
            if (it.isSuccess) {
                hideLoading()
                onNavigateUp()
            } else {
                // When a failed result carries no error text, no dialog is shown.
                it.error?.let { msg ->
                    showErrorDialogue(
                        msg,
                        positiveButtonRes = R.string.retry,
                        negativeButtonRes = R.string.cancel,
                        positiveAction = {
                        onSos(message)
                    })
                }
            }
        } ,{
            hideLoading()
            // Retry calls onSos again with the same message.
            showNetworkError(negativeButtonRes = R.string.cancel, retryAction = {
                onSos(message)
            })
        })
    }

}
