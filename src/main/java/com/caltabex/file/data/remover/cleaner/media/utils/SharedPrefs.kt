/*
 * Wraps one private preferences file behind typed getters and setters, keyed by the constants
 * below. Every method opens that file through getPrefs or getPrefsModeMultiProcess, so both paths
 * read and write the same keys. Junk-scan results are stored as Gson JSON strings under five
 * private list keys, each with one save and one get method, and clearJunk drops all five at once.
 * Writes use apply, so the in-memory value changes at once while the disk write happens in the
 * background.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.models.FileModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharedPrefs {

    /**
     * Name of the preferences file that every method here opens; changing it leaves all values
     * stored so far unread.
     */
    private const val SHARED_PREFS_FILE_NAME = "app_center"
    /**
     * Private keys under which the junk lists are kept as JSON; only the list save and get methods
     * and clearJunk use them.
     */
    private const val JUNK_APK_LIST = "junk_apk_list"
    private const val JUNK_UNINSTALLED_APK_LIST = "junk_uninstalled_apk_list"
    private const val JUNK_EMPTY_FILE_LIST = "junk_empty_file_list"
    private const val JUNK_TEMP_LIST = "junk_temp_list"
    private const val JUNK_TRASH_LIST = "junk_trash_list"

    /**
     * Public keys that callers pass to the generic save and get methods. The stored type for each
     * key is set by whichever save overload the caller uses, and reading it with another type's
     * getter throws ClassCastException.
     */
    const val PLAY_INTEGRITY = "PLAY_INTEGRITY"
    const val DELETE_CLEAN = "delete_clean"
    const val DELETE_CORRUPT_IMAGE = "delete_corrupt_image"
    const val DELETE_IMAGE = "deleteimage"
    const val DELETE_VIDEO = "deletevideo"
    const val DELETE_AUDIO = "deleteaudio"
    const val DELETE_DOCUMENT = "deletedocument"
    const val DELETE_CONTACT = "deletecontact"
    const val DELETE_OTHER = "deleteother"
    const val JUNK_LAST_CLEANED_TIME = "JUNK_LAST_CLEANED_TIME"
    const val DELETE_EMPTY_FOLDER = "delete_empty_folder"


    const val RATE_JUNK_CLEANER = "rateJunkCleaner"
    const val IS_NEED_TO_SHOW_RATE_DIALOG = "isNeedToShowRateDialog"
    const val COUNT_EVENT_FOR_APP_OPEN = "countEventForAppOpen"

    const val IS_NEED_TO_SHOW_INTERSTITIAL_CONFIG = "isNeedToShowInterstitialConfig"
    const val IS_NEED_TO_SHOW_BANNER_CONFIG = "isNeedToShowBannerConfig"
    const val IS_NEED_TO_SHOW_NATIVE_ADS_CONFIG = "isNeedToShowNativeAdsConfig"
    const val IS_NEED_TO_SHOW_OPEN_CONFIG = "isNeedToShowOpenConfig"
    const val IS_NEED_TO_SHOW_REWARD_CONFIG = "isNeedToShowRewardConfig"

    const val HOME_INTERSTITIAL_AD_COUNT = "HOME_INTERSTITIAL_AD_COUNT"

    const val PROFILE_ID = "ProfileId"

    const val IS_SUBSCRIBED = "is_subscribed"
    const val RATE_LATTER = "rateLatter"
    var key_new_subscription_flow= "keyNewSubscriptionFlow"
    var try_Limited_Done= "TryLimitedDone"
    var subscription_count= "SubscriptionCount"
    var home_interstitial_count = "home_interstitial_count"


    /**
     * Opens the file in private mode; Android caches the SharedPreferences object per name, so
     * calling this on every access does not reread the disk each time.
     */
    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Opens the same file with MODE_MULTI_PROCESS added, which asks Android to reload the file
     * when another process has changed it; the lint suppression covers the combined flag value.
     */
    @SuppressLint("WrongConstant")
    private fun getPrefsModeMultiProcess(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            SHARED_PREFS_FILE_NAME,
            Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS
        )
    }

    /**
     * True when the key holds a value of any type, even one equal to that type's default.
     */
    fun contain(context: Context, key: String?): Boolean {
        return getPrefs(context).contains(key)
    }

    /**
     * Passing null as the value removes the key, as putString does.
     */
    fun save(context: Context, key: String?, value: String?) {
        getPrefs(context).edit().putString(key, value).apply()
    }

    fun saveBoolean(context: Context, key: String?, value: Boolean) {
        getPrefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * Writes through the multi-process handle; pair it with getBooleanModeMultiProcess so a value
     * set in one process is seen in another.
     */
    fun savePrefModeMultiProcess(context: Context, key: String?, value: Boolean) {
        getPrefsModeMultiProcess(context).edit().putBoolean(key, value).apply()
    }

    fun getBooleanModeMultiProcess(
        context: Context,
        key: String?,
        defaultValue: Boolean
    ): Boolean {
        return getPrefsModeMultiProcess(context).getBoolean(key, defaultValue)
    }

    fun save(context: Context, key: String?, value: Int) {
        getPrefs(context).edit().putInt(key, value).apply()
    }

    fun save(context: Context, key: String?, value: Float) {
        getPrefs(context).edit().putFloat(key, value).apply()
    }

    fun save(context: Context, key: String?, value: Long) {
        getPrefs(context).edit().putLong(key, value).apply()
    }

    fun getString(context: Context, key: String?, defaultValue: String?): String? {
        return getPrefs(context).getString(key, defaultValue)
    }

    /**
     * An absent key reads as an empty string rather than null.
     */
    fun getString(context: Context, key: String?): String? {
        return getPrefs(context).getString(key, "")
    }

    fun getBoolean(context: Context, key: String?, defaultValue: Boolean): Boolean {
        return getPrefs(context).getBoolean(key, defaultValue)
    }

    /**
     * Reads a boolean with false as the default, the same as the two-argument getBoolean below.
     */
    fun getBoolean2(context: Context, key: String?): Boolean {
        return getPrefs(context).getBoolean(key, false)
    }
    fun getBoolean(context: Context, key: String?): Boolean {
        return getPrefs(context).getBoolean(key, false)
    }
    /**
     * Writes a boolean the same way saveBoolean does.
     */
    fun save2(context: Context, key: String?, value: Boolean) {
        getPrefs(context).edit().putBoolean(key, value).apply()
    }

    fun getInt(context: Context, key: String?, defaultValue: Int): Int {
        return getPrefs(context).getInt(key, defaultValue)
    }
    /**
     * An absent key reads as zero; the Float and Long variants below do the same.
     */
    fun getInt(context: Context, key: String?): Int {
        return getPrefs(context).getInt(key, 0)
    }

    fun getFloat(context: Context, key: String?, defaultValue: Float): Float {
        return getPrefs(context).getFloat(key, defaultValue)
    }

    fun getFloat(context: Context, key: String?): Float {
        return getPrefs(context).getFloat(key, 0f)
    }

    fun getLong(context: Context, key: String?, defaultValue: Long): Long {
        return getPrefs(context).getLong(key, defaultValue)
    }

    fun getLong(context: Context, key: String?): Long {
        return getPrefs(context).getLong(key, 0L)
    }

    fun removeKey(context: Context, key: String?): Boolean {
        getPrefs(context).edit().remove(key).apply()
        return false
    }

    //does it require separate lists or write a function for it ?
    fun saveApkList(context: Context, fileModelList: List<FileModel>?) {

        // The TypeToken records the List element type for Gson; on the read side the same token
        // lets fromJson build FileModel objects instead of generic maps.
        val gson = Gson()
        val json = gson.toJson(
            fileModelList,
            object : TypeToken<List<FileModel?>?>() {}.type
        )
        // The whole list is stored as one string, so saving replaces any earlier list rather than
        // merging with it.
        getPrefs(context).edit().putString(JUNK_APK_LIST, json).apply()
    }

    fun getApkList(context: Context): List<FileModel> {
        val json = getPrefs(context).getString(JUNK_APK_LIST, "")
        // Returns this empty list when nothing has been saved yet or clearJunk removed the key,
        // since the getString default is an empty string.
        val fileModelList: List<FileModel> = ArrayList()
        if (json == null || json.isEmpty()) {
            return fileModelList
        }
        // For example, a stored value of [] decodes to an empty list, while one with two entries
        // yields two FileModel objects in their saved order.
        return Gson().fromJson(
            json, object : TypeToken<List<FileModel?>?>() {}.type
        )
    }

    /**
     * Same JSON scheme as saveApkList, under the uninstalled-APK key.
     */
    fun saveUninstalledApkList(context: Context, fileModelList: List<FileModel>?) {

        val gson = Gson()
        val json = gson.toJson(
            fileModelList,
            object : TypeToken<List<FileModel?>?>() {}.type
        )
        getPrefs(context).edit().putString(JUNK_UNINSTALLED_APK_LIST, json).apply()
    }

    /**
     * Same empty check and decoding as getApkList, reading the uninstalled-APK key.
     */
    fun getUninstalledApkList(context: Context): List<FileModel> {
        val json = getPrefs(context).getString(JUNK_UNINSTALLED_APK_LIST, "")
        val fileModelList: List<FileModel> = ArrayList()
        if (json == null || json.isEmpty()) {
            return fileModelList
        }
        return Gson().fromJson(
            json, object : TypeToken<List<FileModel?>?>() {}.type
        )
    }

    /**
     * Stored under JUNK_EMPTY_FILE_LIST, whose name differs from this method's empty-folder name.
     */
    fun saveEmptyFolderList(context: Context, fileModelList: List<FileModel>?) {

        val gson = Gson()
        val json = gson.toJson(
            fileModelList,
            object : TypeToken<List<FileModel?>?>() {}.type
        )
        getPrefs(context).edit().putString(JUNK_EMPTY_FILE_LIST, json).apply()
    }

    fun getEmptyFolderList(context: Context): List<FileModel> {
        val json = getPrefs(context).getString(JUNK_EMPTY_FILE_LIST, "")
        val fileModelList: List<FileModel> = ArrayList()
        if (json == null || json.isEmpty()) {
            return fileModelList
        }
        return Gson().fromJson(
            json, object : TypeToken<List<FileModel?>?>() {}.type
        )
    }

    /**
     * Same JSON scheme as the other list savers, under the temp-file key.
     */
    fun saveTempList(context: Context, fileModelList: List<FileModel>?) {

        val gson = Gson()
        val json = gson.toJson(
            fileModelList,
            object : TypeToken<List<FileModel?>?>() {}.type
        )
        getPrefs(context).edit().putString(JUNK_TEMP_LIST, json).apply()
    }

    fun getTempList(context: Context): List<FileModel> {
        val json = getPrefs(context).getString(JUNK_TEMP_LIST, "")
        val fileModelList: List<FileModel> = ArrayList()
        if (json == null || json.isEmpty()) {
            return fileModelList
        }
        return Gson().fromJson(
            json, object : TypeToken<List<FileModel?>?>() {}.type
        )
    }

    /**
     * Same JSON scheme, under the trash key.
     */
    fun saveTrashList(context: Context, fileModelList: List<FileModel>?) {

        val gson = Gson()
        val json = gson.toJson(
            fileModelList,
            object : TypeToken<List<FileModel?>?>() {}.type
        )
        getPrefs(context).edit().putString(JUNK_TRASH_LIST, json).apply()
    }

    fun getTrashList(context: Context): List<FileModel> {
        val json = getPrefs(context).getString(JUNK_TRASH_LIST, "")
        val fileModelList: List<FileModel> = ArrayList()
        if (json == null || json.isEmpty()) {
            return fileModelList
        }
        return Gson().fromJson(
            json, object : TypeToken<List<FileModel?>?>() {}.type
        )
    }

    /**
     * Removes all five junk list keys, each in its own edit, so every list getter afterwards
     * returns an empty list; other keys, such as JUNK_LAST_CLEANED_TIME, are kept.
     */
    fun clearJunk(context: Context) {
        getPrefs(context).edit().remove(JUNK_APK_LIST).apply()
        getPrefs(context).edit().remove(JUNK_TEMP_LIST).apply()
        getPrefs(context).edit().remove(JUNK_TRASH_LIST).apply()
        getPrefs(context).edit().remove(JUNK_EMPTY_FILE_LIST).apply()
        getPrefs(context).edit().remove(JUNK_UNINSTALLED_APK_LIST).apply()
    }

}
