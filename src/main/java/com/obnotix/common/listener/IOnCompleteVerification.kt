package com.obnotix.common.listener

import androidx.appcompat.app.AlertDialog

/**
 * Outcome of the PIN pad dialog (DialogUtil.showPinCodeDialog). Every callback has an empty
 * default, so a caller overrides only what it needs.
 */
interface IOnCompleteVerification {

    /**
     * A code of the accepted length was submitted.
     */
    fun onSuccess() {}

    /**
     * The entered code was refused.
     */
    fun onFail(errorMsg: String?) {}

    /**
     * The user asked to log off from the dialog.
     */
    fun onLogOff(dialog: AlertDialog?) {}

    /**
     * The dialog was closed: false from Cancel or Clear on an empty field, true from the log-off
     * button.
     */
    fun onCancel(isLogOff: Boolean) {}
}
