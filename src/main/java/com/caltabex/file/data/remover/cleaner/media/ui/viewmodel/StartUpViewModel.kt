/*
 * Connects StartUpRepository to the UI. It calls addingData once when the ViewModel is built and
 * clearJob when it is cleared, which ties that repository work to this ViewModel's lifetime.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.caltabex.file.data.remover.cleaner.media.data.model.ForceUpdateModel
import com.caltabex.file.data.remover.cleaner.media.data.repository.StartUpRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StartUpViewModel @Inject constructor(private val splashRepository: StartUpRepository):ViewModel() {

    private val mTAG = StartUpViewModel::class.java.simpleName

    init {
        splashRepository.addingData()
    }

    override fun onCleared() {
        splashRepository.clearJob()
        super.onCleared()
    }

    /**
     * Defined as a getter, so each read asks the repository again instead of caching one LiveData
     * here.
     */
    val updateData: LiveData<ForceUpdateModel>
        get() = splashRepository.getForceUpdateModel()

}
