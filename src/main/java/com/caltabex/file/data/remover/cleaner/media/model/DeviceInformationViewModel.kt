/*
 * Holds six observable text values that other code sets and observes; as a ViewModel, the values
 * outlive configuration changes such as screen rotation.
 */
package com.caltabex.file.data.remover.cleaner.media.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeviceInformationViewModel : ViewModel() {
    /**
     * Each holder is created on first access through lazy and holds no value until something sets
     * it.
     */
    val freeRam: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val UseRam: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val totalRam: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val freeRom: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val UseRom: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val totalRom: MutableLiveData<String> by lazy { MutableLiveData<String>() }
}
