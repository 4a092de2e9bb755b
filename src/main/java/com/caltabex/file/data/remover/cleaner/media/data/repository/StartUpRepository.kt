/*
 * Asks the server whether this build must update and exposes the reply as LiveData. addingData
 * wraps the package name and the fixed version as text/plain parts, enqueues the call from an IO
 * coroutine, and posts the result into updateList. getForceUpdateModel returns that same LiveData,
 * so observers can attach before or after addingData runs. clearJob cancels the launching
 * coroutine if one exists.
 */
package com.caltabex.file.data.remover.cleaner.media.data.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltabex.file.data.remover.cleaner.media.data.api.APIInterface
import com.caltabex.file.data.remover.cleaner.media.data.model.ForceUpdateModel
import com.caltabex.file.data.remover.cleaner.media.utils.setApiCall
import com.example.jdrodi.utilities.isOnline
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StartUpRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiInterface: APIInterface
) {

    private val pkgName = context.packageName
    /**
     * Parses to 2.8, and version.toString() sends "2.8" as the version_code part.
     */
    val version = "2.8".toDouble()
    val mTAG: String = StartUpRepository::class.java.simpleName
    /**
     * Set only when addingData runs while isOnline returns true.
     */
    private lateinit var job: Job
    private val updateList = MutableLiveData<ForceUpdateModel>()


    /**
     * Add Data to our liveData method
     */

    fun addingData() {
        // When isOnline returns false, nothing is sent and no value is posted.
        if (isOnline(context)) {
            setApiCall(false)
            Log.e("TAG", "addingData: called")
            job = CoroutineScope(Dispatchers.IO).launch {


                val packageName: RequestBody =
                    pkgName.toRequestBody("text/plain".toMediaType())
                val versionCode: RequestBody =
                    version.toString().toRequestBody("text/plain".toMediaType())


                // enqueue returns immediately, so the callbacks run after the launching
                // coroutine's body has ended.
                apiInterface.getUpdateStatusAsync(packageName, versionCode).enqueue(object : Callback<ForceUpdateModel> {
                    override fun onResponse(
                        call: Call<ForceUpdateModel>,
                        response: Response<ForceUpdateModel>
                    ) {
                        Log.e(mTAG, "onResponse: : ${response.body()}")
                        // A non-2xx reply or a null body posts nothing, so any earlier value stays
                        // in place.
                        if (response.isSuccessful && response.body() != null) {
                            updateList.postValue(response.body())
                        }
                    }

                    override fun onFailure(call: Call<ForceUpdateModel>, t: Throwable) {
                        t.printStackTrace()
                        setApiCall(false)
                        // Posts the all-default model, so observers still get a value with
                        // isNeedToUpdate false.
                        updateList.postValue(ForceUpdateModel())
                        Log.e(mTAG, "onFailure: t : " + t.message)
                    }
                })
            }
        }
    }

    fun clearJob() {
        // The isInitialized check covers the case where addingData never launched a job.
        if (::job.isInitialized && job.isActive) {
            job.cancel()
        }
    }

    fun getForceUpdateModel(): LiveData<ForceUpdateModel> {
        Log.e(mTAG, "getForceUpdateModel: updateList : ${updateList.value}")
        return updateList
    }

}
