/*
 * An empty ViewModel that holds no state and does no work.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.viewmodel

import androidx.lifecycle.ViewModel

class JunkViewModel : ViewModel() {

}
