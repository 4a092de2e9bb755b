/*
 * Wraps coroutines in AsyncTask-style callbacks. One job launched in mainscope runs onPreExecute,
 * then suspends while doInBackground runs on Dispatchers.IO, then passes that block's return value
 * to onPostExecute.
 */
package com.caltabex.file.data.remover.cleaner.media

import com.caltabex.file.data.remover.cleaner.media.utils.mainscope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask in coroutines: onPreExecute on the main thread, doInBackground on an IO thread (it may
 * report progress, which onProgressUpdate gets on the main thread), then onPostExecute on the main
 * thread with its result.
 */
object AsyncTaskNeo {
    fun <R> executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: suspend (publishProgress: (Int) -> Unit) -> R,
        onProgressUpdate: (Int) -> Unit,
        onPostExecute: (R) -> Unit
    ): Job = mainscope.launch {
        onPreExecute()
        val result = withContext(Dispatchers.IO) {
            // Each progress report launches a separate coroutine in mainscope and does not wait
            // for it, so the background work keeps running. These coroutines are not children of
            // the returned Job, so cancelling that Job does not cancel updates that were already
            // launched.
            doInBackground { progress -> mainscope.launch { onProgressUpdate(progress) } }
        }
        onPostExecute(result)
    }
}
