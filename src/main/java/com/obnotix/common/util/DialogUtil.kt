/*
 * Builds and shows the app's dialogs, snackbars and toasts from one object, reporting user choices
 * back through IL, ILOption, IOnClickMessageButton or IOnClickCompleteVerification-style
 * callbacks. Most dialogs start from getBuilder, which makes them non-cancelable, so each one
 * closes either from its own buttons, from a back-key listener it installs, or from the caller
 * dismissing the returned dialog. Custom-layout dialogs inflate a binding, give the window a
 * transparent background and the DialogAnimation style, and are returned so the caller can dismiss
 * them later. The pin code dialog keeps its binding, dialog, hint type and callback in object
 * fields that the shared keypad listener reads, so only one pin dialog is tracked at a time and
 * each showPinCodeDialog call replaces the previous state. Exceptions raised inside the try blocks
 * are printed rather than thrown to the caller.
 */
package com.obnotix.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.obnotix.R
import com.obnotix.common.extension.hideKeyBoard
import com.obnotix.common.extension.hideKeyboardOnTouch
import com.obnotix.common.listener.IOnCompleteVerification
import com.obnotix.databinding.InflaterCustomDialogBinding
import com.obnotix.databinding.InflaterDialogConfirmationBinding
import com.obnotix.databinding.InflaterDialogErrorBinding
import com.obnotix.databinding.InflaterDialogLockDownBinding
import com.obnotix.databinding.InflaterDialogMessageBinding
import com.obnotix.databinding.InflaterDialogNoNetworkBinding
import com.obnotix.databinding.InflaterDialogPincodeBinding
import com.google.android.material.snackbar.Snackbar

import java.util.concurrent.TimeUnit

object DialogUtil {

    /**
     * Holds the errorText passed to the latest showPinCodeDialog call; each call overwrites it.
     */
    private var errorText: String? = null

    /**
     * Callback for confirm-style dialogs: onSuccess for the positive button, onCancel(false) for
     * the negative button or the back key, and onCancel(true) for the neutral button of the
     * seven-argument confirmDialog.
     */
    interface IL {
        fun onSuccess()
        fun onCancel(isNeutral: Boolean)
    }

    /**
     * onClick has an empty default body, so an implementer may leave it out; the message dialogs
     * call it only after dismissing themselves.
     */
    interface IOnClickMessageButton {
        open fun onClick() {}
    }

    /**
     * Receives the zero-based index of the item tapped in showOptionDialog; tapping the third of
     * three options passes 2.
     */
    interface ILOption {
        fun onWhich(position: Int)
    }

    /**
     * Long snackbar on parent with a close action; the empty action handler relies on Snackbar
     * dismissing itself when its action is tapped, and the action text uses the holo_red_light
     * colour.
     */
    fun showSnackBar(context: Context, msg: String, parent: View) {
        val snackBar = Snackbar.make(parent, msg, Snackbar.LENGTH_LONG)
            .setAction(context.getString(R.string.close_)) { }
            .setActionTextColor(context.resources.getColor(android.R.color.holo_red_light))
        snackBar.show()
    }

    /**
     * Shows msg parsed as HTML with a single OK button that only dismisses; nothing is reported
     * back to the caller.
     */
    fun alert(context: Context, msg: String) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(fromHtml(msg))
            adb.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            // The builder is non-cancelable, so back would otherwise do nothing; this dismisses on
            // key release and returns true for both the down and up events of back so the key is
            // consumed.
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * On API 24 and above the mode-taking overload is used with FROM_HTML_MODE_LEGACY; older
     * versions only have the one-argument form, which is why the deprecation warning is
     * suppressed.
     */
    @Suppress("DEPRECATION")
    private fun fromHtml(html: String?): Spanned {
        val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
        return result
    }
    /**
     * Same as the two-argument alert, with a title above the HTML message.
     */
    fun alert(context: Context, title: String, msg: String) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(fromHtml(msg))
            adb.setTitle(title)
            adb.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike the other alerts, msg is shown as plain text, not HTML. OK calls il.onSuccess, while
     * back dismisses without calling any callback.
     */
    fun alert(context: Context, msg: String, il: IL) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setPositiveButton(android.R.string.ok) { _, _ -> il.onSuccess() }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * OK reports onSuccess, Cancel reports onCancel(false), and back dismisses and also reports
     * onCancel(false), so the caller hears back whichever way the dialog closes.
     */
    fun confirmDialog(context: Context, msg: String, il: IL) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setPositiveButton(android.R.string.ok) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(android.R.string.cancel) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as the three-argument confirmDialog, with a title.
     */
    fun confirmDialog(context: Context, title: String, msg: String, il: IL) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setTitle(title)
            adb.setPositiveButton(android.R.string.ok) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(android.R.string.cancel) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as the three-argument confirmDialog, with caller-supplied button labels.
     */
    fun confirmDialog(
        context: Context,
        msg: String,
        positiveBtnText: String,
        negativeBtnText: String,
        il: IL
    ) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setPositiveButton(positiveBtnText) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(negativeBtnText) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as the five-argument confirmDialog, with a title added.
     */
    fun confirmDialog(
        context: Context,
        title: String,
        msg: String,
        positiveBtnText: String,
        negativeBtnText: String,
        il: IL
    ) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setTitle(title)
            adb.setPositiveButton(positiveBtnText) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(negativeBtnText) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Three-button variant: the neutral button reports onCancel(true), so the caller can tell it
     * apart from the negative button and back, which both report onCancel(false).
     */
    fun confirmDialog(
        context: Context,
        title: String,
        msg: String,
        positiveBtnText: String,
        negativeBtnText: String,
        neutralBtnText: String,
        il: IL
    ) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setTitle(title)
            adb.setPositiveButton(positiveBtnText) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(negativeBtnText) { _, _ -> il.onCancel(false) }
            // The neutral button is added only for non-empty text; passing "" yields a two-button
            // dialog whose callbacks match the six-argument overload.
            if (!TextUtils.isEmpty(neutralBtnText)) {
                adb.setNeutralButton(neutralBtnText) { _, _ -> il.onCancel(true) }
            }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the caller's view in place of a message, with the same callback mapping as
     * confirmDialog: positive reports onSuccess, and negative or back reports onCancel(false).
     */
    fun showAlertDialogOKCancelWithView(
        context: Activity, view: View,
        il: IL, positiveBtnText: String,
        negativeBtnText: String
    ) {
        try {
            val adb = getBuilder(context)
            adb.setView(view)
            adb.setPositiveButton(positiveBtnText) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(negativeBtnText) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same behaviour as the five-argument confirmDialog without a title, but it takes an Activity.
     */
    fun showAlertDialogAction(
        context: Activity, msg: String, il: IL,
        positiveBtnText: String, negativeBtnText: String
    ) {
        try {
            val adb = getBuilder(context)
            adb.setMessage(msg)
            adb.setPositiveButton(positiveBtnText) { _, _ -> il.onSuccess() }
            adb.setNegativeButton(negativeBtnText) { _, _ -> il.onCancel(false) }
            adb.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                    il.onCancel(false)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            adb.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * setCancelable(false) blocks both back and outside taps, which is why callers that want back
     * to work add their own key listener. showLoading and the custom-view dialogs add none, so
     * they close only through their buttons or a dismiss from code.
     */
    private fun getBuilder(context: Context): AlertDialog.Builder {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setCancelable(false)
        return alertDialogBuilder
    }

    /**
     * Long toast; needs no Activity and shows no buttons.
     */
    fun ok(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Built without getBuilder, so this list stays cancelable by an outside tap. Tapping an item
     * dismisses the list and reports its index, while back or an outside tap closes it without a
     * callback.
     */
    fun showOptionDialog(context: Context, title: String, opsChars: Array<CharSequence>, il: ILOption) {
        try {
            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setItems(opsChars) { _, which -> il.onWhich(which) }
            alertDialogBuilder.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dialog.dismiss()
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
            alertDialogBuilder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the message layout and sets the text; a null buttonText keeps the label from the
     * layout. Returns the dialog so the caller can dismiss it, or null if creating it threw.
     */
    fun showMessageDialog(
        activity: Activity,
        message: String,
        buttonText: String?,
        iOnClickMessage: IOnClickMessageButton?
    ): AlertDialog? {
        var alertDialog: AlertDialog? = null
        try {
            val alertDialogBuilder = getBuilder(activity)
            val bindingMsgDialog =
                InflaterDialogMessageBinding.inflate(activity.layoutInflater, null, false)
            alertDialogBuilder.setView(bindingMsgDialog.root)
            bindingMsgDialog.tvMessage.text = message
            buttonText?.let {
                bindingMsgDialog.tvButton.text = it
            }
            alertDialog = alertDialogBuilder.create()
            // The transparent window background lets the layout's own background shape show; the
            // animation style is set before show so it applies on entry.
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            // The listener captures the alertDialog variable, which is assigned just above, so
            // dismiss reaches the created dialog before the caller's onClick runs.
            bindingMsgDialog.rlbutton.setOnClickListener {
                alertDialog?.dismiss()
                iOnClickMessage?.onClick()
            }
            alertDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return alertDialog
    }

    /**
     * Same flow as showMessageDialog, but the message is handed to
     * CommonUtils.setTextWebviewNoTree with the wvMsg view instead of a TextView.
     */
    fun showErrorMessageDialog(
        activity: Activity,
        message: String,
        buttonText: String?,
        iOnClickMessage: IOnClickMessageButton?
    ): AlertDialog? {
        var alertDialog: AlertDialog? = null
        try {
            val alertDialogBuilder = getBuilder(activity)
            val bindingMsgDialog =
                InflaterDialogErrorBinding.inflate(activity.layoutInflater, null, false)
            alertDialogBuilder.setView(bindingMsgDialog.root)
            CommonUtils.setTextWebviewNoTree(bindingMsgDialog.wvMsg, message)
            buttonText?.let {
                bindingMsgDialog.tvButton.text = it
            }
            alertDialog = alertDialogBuilder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            bindingMsgDialog.rlbutton.setOnClickListener {
                alertDialog?.dismiss()
                iOnClickMessage?.onClick()
            }
            alertDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return alertDialog
    }

    /**
     * Returns both the dialog and its binding so the caller can update the layout while it is
     * shown; either half is null if inflation or creation threw before it was assigned. The dialog
     * closes when the timer finishes, or when rlbutton is tapped, which also calls onClick.
     */
    fun showLockDownTimer(activity: Activity, iOnClickMessage: IOnClickMessageButton?, secondGet: Long = 0): Pair<AlertDialog?, InflaterDialogLockDownBinding?> {
        var alertDialog: AlertDialog? = null
        var bindingMsgDialog :InflaterDialogLockDownBinding? =null
        try {
            val alertDialogBuilder = getBuilder(activity)
            bindingMsgDialog = InflaterDialogLockDownBinding.inflate(activity.layoutInflater, null, false)
            alertDialogBuilder.setView(bindingMsgDialog.root)
            alertDialog = alertDialogBuilder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            var secondTimer = secondGet
            // A secondGet of 0, the default, means the duration is read from
            // CommonUtils.getRemainingLockDownTimeInSecond. With secondGet 90 the timer runs 90000
            // ms, ticking every 1000 ms, and dismisses after about 90 seconds.
            if (secondTimer == 0L)
                secondTimer =
                    CommonUtils.getRemainingLockDownTimeInSecond(activity)

            // Counts the remaining lock down time and closes the dialog when it runs out
            val countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(secondTimer),
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Stores the remaining whole seconds, truncated; 45500 ms left gives 45.
                    secondTimer = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                }

                override fun onFinish() {
                    alertDialog?.dismiss()
                }
            }
            countDownTimer.start()
            bindingMsgDialog.rlbutton.setOnClickListener {
                // The timer is cancelled before dismissing so onFinish does not fire later against
                // the closed dialog.
                countDownTimer.cancel()
                alertDialog?.dismiss()
                iOnClickMessage?.onClick()
            }
            alertDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return Pair(alertDialog, bindingMsgDialog)
    }

    /**
     * The view is set on the created dialog rather than the builder. The dialog is non-cancelable
     * and has no buttons or key listener, so the caller must keep the returned dialog and dismiss
     * it. Returns null if any step threw.
     */
    fun showLoading(context: Context): AlertDialog? {
        try {
            val builder: AlertDialog.Builder = getBuilder(context)
            val dialog = builder.create()
            val bindingCustomDialog: InflaterCustomDialogBinding =
                InflaterCustomDialogBinding.inflate(LayoutInflater.from(context), null, false)
            dialog.setView(bindingCustomDialog.root)
            // Android requires window features to be requested before content is added, so this
            // runs before show.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            return dialog
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Shows the no-network layout with no buttons and no key listener; it stays up until the
     * caller dismisses the returned dialog.
     */
    fun showCustomViewNetworkDialog(context: Activity): AlertDialog? {
        var alertDialog: AlertDialog? = null
        val inflaterBinding: InflaterDialogNoNetworkBinding = DataBindingUtil.inflate(
            context.layoutInflater,
            R.layout.inflater_dialog_no_network,
            null,
            false
        )
        try {
            val alertDialogBuilder: AlertDialog.Builder = getBuilder(context)
            alertDialogBuilder.setView(inflaterBinding.root)
            alertDialog = alertDialogBuilder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            alertDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return alertDialog
    }

    /**
     * Custom two-button confirmation: positive dismisses and then calls onSuccess, and negative
     * dismisses and then calls onCancel(false). Null button texts keep the layout's labels. Back
     * is not handled, so it does nothing on this non-cancelable dialog. Returns null on failure.
     */
    fun showAlertDialogWithTwoButton(
        activity: Activity,
        il: IL, message: String, positiveBtnText: String?,
        negativeBtnText: String?
    ): AlertDialog? {
        try {
            val alertDialogBuilder = getBuilder(activity)
            val bindingConDialog =
                InflaterDialogConfirmationBinding.inflate(activity.layoutInflater, null, false)
            alertDialogBuilder.setView(bindingConDialog.root)
            bindingConDialog.tvMessage.text = message
            positiveBtnText?.let {
                bindingConDialog.tvPositive.text = it
            }
            negativeBtnText?.let {
                bindingConDialog.tvNegative.text = it
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            bindingConDialog.rlPositive.setOnClickListener {
                alertDialog.dismiss()
                il.onSuccess()
            }
            bindingConDialog.rlNegative.setOnClickListener {
                alertDialog.dismiss()
                il.onCancel(false)
            }
            alertDialog.show()
            return alertDialog
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Generic non-cancelable dialog around the caller's view, with no buttons or key handling;
     * showPinCodeDialog uses it for the pin layout.
     */
    fun showCustomViewDialog(context: Activity, view: View): AlertDialog? {
        var alertDialog: AlertDialog? = null
        try {
            val alertDialogBuilder: AlertDialog.Builder = getBuilder(context)
            alertDialogBuilder.setView(view)
            alertDialog = alertDialogBuilder.create()
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            alertDialog?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return alertDialog
    }

    /**
     * Binding of the current pin dialog; onClickDialogButton reads and edits its edtPincode.
     */
    private var dialogPinCodeBinding: InflaterDialogPincodeBinding? = null
    /**
     * Object-level dialog used only by the pin flow, separate from the local alertDialog variables
     * in the other methods.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Set from the latest showPinCodeDialog call; the log-off button is wired from the parameter,
     * not from this field.
     */
    private var logOffVisible = false
    /**
     * Hint text of the current pin dialog; comparing it with the enter_pincode string decides
     * whether validation messages mention a pin code or a password.
     */
    private var type = ""
    /**
     * Callback of the current pin dialog, used by the keypad, log-off button and submit path.
     */
    private var iIOnCompleteVerification: IOnCompleteVerification? = null

    // Handles the on-screen keypad of the pin code dialog
    private var onClickDialogButton = View.OnClickListener {
        // Each digit button appends its digit to the field, e.g. "12" becomes "123". setText
        // passes through the LengthFilter set in showPinCodeDialog, so with pinLength 4 a fifth
        // digit is cut off and "1234" stays "1234".
        if (it.id == R.id.btnOne) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "1"
            )
        } else if (it.id == R.id.btnTwo) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "2"
            )

        } else if (it.id == R.id.btnThree) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "3"
            )

        } else if (it.id == R.id.btnFour) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "4"
            )

        } else if (it.id == R.id.btnFive) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "5"
            )
        } else if (it.id == R.id.btnSix) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "6"
            )
        } else if (it.id == R.id.btnSeven) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "7"
            )
        } else if (it.id == R.id.btnEight) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "8"
            )

        } else if (it.id == R.id.btnNine) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "9"
            )

        } else if (it.id == R.id.btnZero) {
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.toString() + "0"
            )

        } else if (it.id == R.id.btnClear) {
            // Clear on an empty field closes the dialog and reports onCancel(false). Otherwise it
            // drops the last character, e.g. "123" becomes removeRange(2, 3), which is "12".
            if (TextUtils.isEmpty(dialogPinCodeBinding?.edtPincode?.text?.toString())) {
                alertDialog?.dismiss()
                iIOnCompleteVerification?.onCancel(false)
                return@OnClickListener
            }
            dialogPinCodeBinding?.edtPincode?.setText(
                dialogPinCodeBinding?.edtPincode?.text?.removeRange(
                    dialogPinCodeBinding?.edtPincode?.text?.length!! - 1,
                    dialogPinCodeBinding?.edtPincode?.text?.length!!
                )
            )

        } else if (it.id == R.id.btnCancel) {
            // Cancel always closes the dialog and reports onCancel(false), whatever has been
            // typed.
            alertDialog?.dismiss()
            iIOnCompleteVerification?.onCancel(false)
        } else if (it.id == R.id.btnSubmit) {
            // Submit needs at least 4 characters whatever pinLength is: "1234" dismisses the
            // dialog and calls onSuccess, while "" or "123" opens a message dialog on top and
            // leaves the pin dialog open. The button's context is cast to Activity for
            // showMessageDialog.
            if (!TextUtils.isEmpty(dialogPinCodeBinding?.edtPincode?.text?.toString())) {
                if (dialogPinCodeBinding?.edtPincode?.text?.toString()?.length!! < 4) {
                    showMessageDialog(
                        it.context as Activity,
                        if (type == it.context.getString(R.string.enter_pincode)) it.context.getString(
                            R.string.enter_valid_pincode
                        ) else it.context.getString(R.string.enter_valid_password),
                        it.context.getString(R.string.ok), null
                    )
                    return@OnClickListener
                }
                alertDialog?.dismiss()
                iIOnCompleteVerification?.onSuccess()


            } else {
                showMessageDialog(
                    it.context as Activity,
                    if (type == it.context.getString(R.string.enter_pincode)) it.context.getString(
                        R.string.enter_valid_pincode
                    ) else it.context.getString(R.string.enter_valid_password),
                    it.context.getString(R.string.ok), null
                )
            }

        }

    }


    /**
     * Dismisses the tracked pin dialog and clears the reference, so a second call does nothing;
     * the binding and callback stay set.
     */
    fun dismissPincodeDialog() {
        alertDialog?.let {
            it.dismiss()
            alertDialog = null
        }
    }

    /**
     * Order matters: the binding is inflated and shown through showCustomViewDialog first, then
     * keypad listeners, callback, hint type and field setup are attached to that binding. Because
     * all of this state lives in object fields, opening a second pin dialog points the keypad
     * logic at the newer one.
     */
    fun showPinCodeDialog(
        context: Activity, pinLength: Int, hintType: String,
        errorText: String,
        logOffVisible: Boolean,
        iOnCompleteVerification: IOnCompleteVerification
    ) {
        dialogPinCodeBinding =
            DataBindingUtil.inflate(
                context.layoutInflater,
                R.layout.inflater_dialog_pincode,
                null,
                false
            )
        // The log-off flag and type are reset here, then given this call's values further down,
        // before any button can be clicked.
        this.logOffVisible = false
        type = ""
        // If showCustomViewDialog returns null, the field is null and every later alertDialog?.
        // call does nothing.
        alertDialog = DialogUtil.showCustomViewDialog(context, dialogPinCodeBinding!!.root)
        dialogPinCodeBinding?.btnOne?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnTwo?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnThree?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnFour?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnFive?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnSix?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnSeven?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnEight?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnNine?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnZero?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnClear?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnSubmit?.setOnClickListener(onClickDialogButton)
        dialogPinCodeBinding?.btnCancel?.setOnClickListener(onClickDialogButton)
        this@DialogUtil.iIOnCompleteVerification = iOnCompleteVerification
        this@DialogUtil.errorText = errorText
        this@DialogUtil.logOffVisible = logOffVisible
        type = hintType
        // The log-off button is made visible and wired only when requested; it closes the dialog
        // and reports onCancel(true), unlike Clear and Cancel, which report false.
        if (logOffVisible) {
            dialogPinCodeBinding?.btnLogOff?.visibility = View.VISIBLE
            dialogPinCodeBinding?.btnLogOff?.setOnClickListener {
                alertDialog?.dismiss()
                iIOnCompleteVerification?.onCancel(true)
            }
        }
        // With the field disabled, TYPE_NULL input and no soft keyboard on focus, text can enter
        // only through the keypad buttons and the dialog's key listener.
        dialogPinCodeBinding?.edtPincode?.isEnabled = false
        dialogPinCodeBinding?.edtPincode?.setInputType(InputType.TYPE_NULL)
        dialogPinCodeBinding?.edtPincode?.hideKeyBoard()
        dialogPinCodeBinding?.edtPincode?.hideKeyboardOnTouch()
        dialogPinCodeBinding?.edtPincode?.setShowSoftInputOnFocus(false)
        dialogPinCodeBinding?.edtPincode?.requestFocus()
        // Caps the field at pinLength characters for every setText, including scanned input; with
        // pinLength 6, collected keys "ABC1234567" become "ABC123".
        dialogPinCodeBinding?.edtPincode?.filters =
            arrayOf(InputFilter.LengthFilter(pinLength))
        dialogPinCodeBinding?.tilPincode?.hint = hintType
        // Masks the entered characters as dots.
        dialogPinCodeBinding?.edtPincode?.transformationMethod =
            PasswordTransformationMethod()
        // barcode collects characters between Enter presses; prevKeyCode remembers the last key so
        // auto-repeat from a held key can be ignored.
        var barcode = ""
        var prevKeyCode = -1
        // Keys coming from outside the keypad (e.g. a scanner) are collected until Enter
        alertDialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN || (keyCode == prevKeyCode && event.repeatCount > 0)) {
                return@setOnKeyListener false
            }
            prevKeyCode = keyCode
            // Enter replaces the field with the collected characters and clears the buffer; keys
            // 1, 2, 3, 4 then Enter give "1234". It does not submit, so btnSubmit is still needed.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                dialogPinCodeBinding?.edtPincode?.setText(barcode)
                barcode = ""
                return@setOnKeyListener true
            }
            // Keys with no character, such as Shift, give a unicodeChar of 0, which is not a
            // letter or digit, so they fall through unhandled. Letters are collected as well as
            // digits.
            val typed = event.unicodeChar.toChar()
            if (Character.isLetterOrDigit(typed)) {
                barcode += typed
                return@setOnKeyListener true
            }
            false
        }

    }

}
