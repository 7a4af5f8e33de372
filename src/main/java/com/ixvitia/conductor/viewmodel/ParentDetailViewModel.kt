/*
 * Fetches the parents of one student as soon as the model is constructed and exposes them as
 * read-only LiveData. The subscription is registered with the base class, so it ends when the
 * model is cleared.
 */
package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.dataprovider.db.tables.ParentTable
import com.ixvitia.conductor.repository.ParentDetailViewModelRepository

class ParentDetailViewModel(
    repository: ParentDetailViewModelRepository, studentId: Long
) : IxvitiaBaseViewModel() {

    private val parentsLiveData = MutableLiveData<List<ParentTable>>()
    val parents: LiveData<List<ParentTable>> = parentsLiveData

    init {
        add(repository.getParentByStudentId(studentId)
                .subscribe({
                    parentsLiveData.postValue(it)
                }, {
                    // A repository error leaves the list empty.
                    it.printStackTrace()
                }))
    }
}
