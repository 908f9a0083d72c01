package com.obnotix.common.util

import com.obnotix.BuildConfig

/**
 * Thin wrapper over android.util.Log. Messages are written only in debug builds, so release builds
 * log nothing. The one-argument forms use the app's default tag.
 */
object Log {

    private const val TAG = "Obnotix"

    fun e(message: String) {
        e(TAG, message)
    }

    fun e(tag: String, message: String) {
        if (BuildConfig.DEBUG) android.util.Log.e(tag, message)
    }

    fun i(tag: String, message: String) {
        if (BuildConfig.DEBUG) android.util.Log.i(tag, message)
    }
}
