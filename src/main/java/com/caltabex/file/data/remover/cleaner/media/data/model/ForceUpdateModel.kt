/*
 * Holds the update-check reply that Gson fills from the status, response_code, response_message
 * and is_need_to_update keys.
 */
package com.caltabex.file.data.remover.cleaner.media.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since every field has a default, ForceUpdateModel() gives status false, code 200, an empty
 * message and no update needed.
 */
@Keep
data class ForceUpdateModel(@SerializedName("status")
                            @Expose
                            var status: Boolean = false,
                            @SerializedName("response_code")
                            @Expose
                            var responseCode: Int = 200,
                            @SerializedName("response_message")
                            @Expose
                            var responseMessage: String = "",
                            @SerializedName("is_need_to_update")
                            @Expose
                            var isNeedToUpdate: Boolean = false)
