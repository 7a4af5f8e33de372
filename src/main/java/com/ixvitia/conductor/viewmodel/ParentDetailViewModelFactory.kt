/*
 * Builds a ParentDetailViewModel from the given student id and repository so the model can take
 * constructor arguments. The requested modelClass is not checked, and the new model is cast to
 * whatever type the caller asked for.
 */
package com.ixvitia.conductor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvitia.conductor.repository.ParentDetailViewModelRepository

class ParentDetailViewModelFactory(
    val studentId: Long,
    private val parentDetailViewModelRepository: ParentDetailViewModelRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ParentDetailViewModel(
                parentDetailViewModelRepository,
                studentId
        ) as T
    }
}
