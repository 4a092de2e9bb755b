/*
 * Pairs a string resource id and a drawable resource id with a Type.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

data class Info(val name: Int, val thumb: Int, val type: Type)
