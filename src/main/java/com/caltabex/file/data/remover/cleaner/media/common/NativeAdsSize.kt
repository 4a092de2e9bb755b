/*
 * Seven named variants with no data or behavior attached.
 */
package com.caltabex.file.data.remover.cleaner.media.common

enum class NativeAdsSize {
    Big, Medium, Small, ExitDialog, BlurImageDialog, FullScreen, Custom
}
