/*
 * Declares the Retrofit endpoint that posts the package name and version code as multipart text
 * parts to ApkVersion and returns a call yielding a ForceUpdateModel.
 */
package com.caltabex.file.data.remover.cleaner.media.data.api

import com.caltabex.file.data.remover.cleaner.media.data.model.ForceUpdateModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIInterface {

    @Multipart
    @POST("ApkVersion")
    fun getUpdateStatusAsync(
        @Part("package_name") packageName: RequestBody,
        @Part("version_code") versionCode: RequestBody
    ): Call<ForceUpdateModel>
}
