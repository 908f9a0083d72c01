/*
 * Singleton focus listener that writes every focus gain or loss to the error log.
 */
package com.obnotix.ui.activity

import android.view.View

import com.obnotix.common.util.Log

object FocusLogListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        Log.e("Focus emp$hasFocus")
    }

}
