package com.obnotix.common.extension

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from this view's window. Does nothing harmful when the view is not
 * attached yet.
 */
fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides the soft keyboard whenever this view is touched. The touch is not consumed, so the view
 * still handles it (focus, cursor).
 */
@SuppressLint("ClickableViewAccessibility")
fun View.hideKeyboardOnTouch() {
    setOnTouchListener { view, _ ->
        view.hideKeyBoard()
        false
    }
}
