// Stand-in for the ads library's NativeAdsSize: the app already keeps the same enum in
// common.NativeAdsSize, so the library name points at it.
package com.example.app.ads.helper

typealias NativeAdsSize = com.caltabex.file.data.remover.cleaner.media.common.NativeAdsSize
