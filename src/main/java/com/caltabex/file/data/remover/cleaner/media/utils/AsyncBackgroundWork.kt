/*
 * Runs before, background and after steps in one coroutine on a shared main-thread scope, so the
 * first and last steps can touch views. Only the middle step moves to the IO dispatcher.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App-wide scope on the main thread, for posting results to views from background work.
 */
val mainscope = MainScope()

/**
 * Runs doBefore on the main thread, doInBackground on an IO thread, then doAfter on the main
 * thread, in that order.
 */
fun asyncBackgroundWork(
    doBefore: suspend () -> Unit,
    doInBackground: suspend () -> Unit,
    doAfter: suspend () -> Unit
): Job = mainscope.launch {
    doBefore()
    // withContext suspends until this block returns, so doAfter always waits for it.
    withContext(Dispatchers.IO) { doInBackground() }
    doAfter()
}
