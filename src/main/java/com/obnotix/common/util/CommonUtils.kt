package com.obnotix.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit

object CommonUtils {

    /**
     * Returns the first IPv4 address of an active, non-loopback network interface, or "" when
     * there is none or the interfaces cannot be read.
     */
    fun getTheDeviceIP(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            for (networkInterface in interfaces.toList()) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses.toList()) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Hides the soft keyboard from the activity's focused view, or from its window when nothing
     * has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Removes the last character, e.g. the "\n", "\r" or "|" a scanner appends, and any further
     * one of these before it: "123\n" and "123\r\n" give "123". An empty string stays empty and
     * null stays null.
     */
    fun removeLatChar(str: String?): String? {
        if (str == null) return null
        if (str.isEmpty()) return str
        return str.substring(0, str.length - 1).trimEnd('\n', '\r', '|')
    }

    /**
     * Shows HTML text in the WebView, wrapped in a page of its own that centres it on a
     * transparent background. An empty text clears the view.
     */
    fun setTextWebview(webView: WebView, text: String?) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        val html = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
                "<style>body{margin:0;padding:0;text-align:center;word-wrap:break-word;}</style>" +
                "</head><body>" + (text ?: "") + "</body></html>"
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Shows the HTML text in the WebView as given, without wrapping it in a page.
     */
    fun setTextWebviewNoTree(webView: WebView, text: String?) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.loadDataWithBaseURL(null, text ?: "", "text/html", "UTF-8", null)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Compares dotted version names part by part, numerically; a missing or non-numeric part
     * counts as 0. Returns a negative number when oldVersionName is lower than newVersionName, 0
     * when equal and a positive number when higher: ("2.0.10", "2.0.11") gives -1 and ("2.0.10",
     * "2.0.9") gives 1.
     */
    fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        val oldNumbers = oldVersionName.trim().split(".")
        val newNumbers = newVersionName.trim().split(".")
        val maxIndex = maxOf(oldNumbers.size, newNumbers.size)
        for (i in 0 until maxIndex) {
            val oldPart = versionPart(oldNumbers.getOrNull(i))
            val newPart = versionPart(newNumbers.getOrNull(i))
            if (oldPart != newPart) return if (oldPart < newPart) -1 else 1
        }
        return 0
    }

    /**
     * The leading digits of one version part, e.g. "10" for "10-beta"; 0 when there are none.
     */
    private fun versionPart(part: String?): Long {
        val digits = part?.trim()?.takeWhile { it.isDigit() } ?: ""
        return digits.toLongOrNull() ?: 0L
    }

    // ---------------- Wrong PIN lockdown ----------------
    //
    // Every wrong PIN raises the stored attempt count. When it reaches
    // IConstants.LOCKDOWN_THRESHOLD, a lockdown of IConstants.LOCKDOWN_TIME_IN_SECOND starts: its
    // start time (epoch milliseconds) is stored as the lockdown time. While now is before start +
    // duration the lockdown runs; once it is over, the count and the lockdown time go back to 0.

    private fun lockDownDurationMillis(): Long =
        TimeUnit.SECONDS.toMillis(IConstants.LOCKDOWN_TIME_IN_SECOND.toLong())

    /**
     * Records one more wrong attempt. Returns true when the lockdown is running after this
     * attempt: with a threshold of 3, the third wrong attempt starts it and returns true, the
     * first two return false. An attempt during a running lockdown returns true and does not
     * restart it.
     */
    fun increaseWrongPassAttemptCount(context: Context): Boolean {
        // Also clears an expired lockdown, so counting starts over after one has ended.
        if (checkIsStillLockDown(context)) return true
        val count = SharedPreferenceUtil.getWrongPassAttemptCount(context) + 1
        SharedPreferenceUtil.setWrongPassAttemptCount(context, count)
        if (count >= IConstants.LOCKDOWN_THRESHOLD) {
            SharedPreferenceUtil.setWrongPassLockDownTime(context, System.currentTimeMillis())
            return true
        }
        return false
    }

    /**
     * True while a lockdown runs (now before its end). When a stored lockdown has ended, the
     * attempt count and the lockdown time are reset and false is returned.
     */
    fun checkIsStillLockDown(context: Context): Boolean {
        val lockDownStart = SharedPreferenceUtil.getWrongPassLockDownTime(context)
        if (lockDownStart <= 0L) return false
        if (System.currentTimeMillis() < lockDownStart + lockDownDurationMillis()) return true
        SharedPreferenceUtil.setWrongPassLockDownTime(context, 0L)
        SharedPreferenceUtil.setWrongPassAttemptCount(context, 0)
        return false
    }

    /**
     * Whole seconds left in the running lockdown, rounded up and at most
     * IConstants.LOCKDOWN_TIME_IN_SECOND; 0 when no lockdown runs.
     */
    fun getRemainingLockDownTimeInSecond(context: Context): Long {
        val lockDownStart = SharedPreferenceUtil.getWrongPassLockDownTime(context)
        if (lockDownStart <= 0L) return 0L
        val remainingMillis = lockDownStart + lockDownDurationMillis() - System.currentTimeMillis()
        if (remainingMillis <= 0L) return 0L
        val seconds = (remainingMillis + 999L) / 1000L
        return minOf(seconds, IConstants.LOCKDOWN_TIME_IN_SECOND.toLong())
    }
}
