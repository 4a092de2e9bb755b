/*
 * Holds six observable text values for free, used and total RAM and storage. Each MutableLiveData
 * is created lazily on first access and keeps whatever string a caller posts, with no formatting
 * or calculation done here.
 */
package com.caltabex.file.data.remover.cleaner.media.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeviceInformationViewModel : ViewModel() {
    val freeRam: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val UseRam: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val totalRam: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val freeRom: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val UseRom: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val totalRom: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
