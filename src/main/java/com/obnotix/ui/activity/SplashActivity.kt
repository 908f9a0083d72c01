/*
 * Splash screen that holds the app until storage permission is granted and the app configuration
 * is ready, then opens MainActivity. Startup runs in order: it starts the closing-detect service,
 * checks or requests read and write storage permission, then makes the startup calls when a base
 * URL is stored. One shared runnable is posted on resume and removed on pause; each run either
 * launches MainActivity once or posts itself again. A failed configuration event shows a settings
 * button, which is guarded by a PIN dialog and a lockdown dialog.
 */
package com.obnotix.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.obnotix.R
import com.obnotix.common.listener.IOnCompleteVerification
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.DialogUtil
import com.obnotix.common.util.FileOpUtil
import com.obnotix.common.util.IConstants
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.AppConfigrationApi
import com.obnotix.core.BaseActivity
import com.obnotix.databinding.ActivitySplashBinding
import com.obnotix.model.eventbus.AppConfigration
import com.obnotix.service.ServiceHandler
import com.obnotix.service.reciever.BootReceiver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity() {

    /**
     * Assigned in onCreate before init runs, so it must not be read earlier.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Set before finish so a run that is already queued cannot start MainActivity a second time.
     */
    var isActivityStart = false
    var lockDownAlert: AlertDialog? = null
    // Kept as a single Runnable instance so removeCallbacks can cancel it
    private val mDelayRunnable = Runnable {
        // If either storage permission is missing, the runnable posts itself again, so the splash
        // keeps checking every SPLASH_TIME until the user grants it.
        if (checkStoragePermission() && !isActivityStart) {
            // With no stored base URL, callStartupApis never requests configuration, so waiting
            // for it would never end and the app moves on at once.
            if (AppConfigrationApi.isConfigrationLoad || TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {
                val i = Intent(this@SplashActivity, MainActivity::class.java)
                startActivity(i)
                overridePendingTransition(0, 0)
                isActivityStart = true
                finish()
            } else {
                delayed()
            }
        } else {
            delayed()
        }
    }
    /**
     * Created with the no-argument Handler constructor while the activity is built, so it uses the
     * main thread's looper.
     */
    private val mHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BootReceiver.setAppStart(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        init()
    }

    fun init() {
        // Posted to the view so the service starts after onCreate has finished.
        binding.imageView.post {
            //start Service here ...............
            ServiceHandler.startClosingDetect(this@SplashActivity)
        }
        // If permission is already granted, the post-permission work runs now; otherwise
        // onRequestPermissionsResult runs it after the user accepts.
        if (!checkStoragePermission()) {
            requestStoragePermission()
        } else {
            onStoragePermission()
        }
        // Runs whether or not storage permission is granted.
        callStartupApis()
        binding.btnSetting.setOnClickListener { goToSettingScreen() }
    }

    fun callStartupApis() {
        // Without a stored base URL, no startup request is made; onNetworkChange calls this again
        // after a reconnect.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {
            //setLogOff
            clearPrefLogOut()
            AppConfigrationApi.callAppConfiguration(false)
            checkAppUpdateInstallClicked()
        }
    }

    private fun onStoragePermission() {
        callVersionCheck()
        // The update folder is removed only when no base URL is stored.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {
            FileOpUtil.deleteUpdateFolder(this)
        }
    }

    override fun onBackPressed() {
    }

    private fun checkStoragePermission(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun requestStoragePermission() {
        // If the system would show a rationale for either permission, the user is sent to this
        // app's settings page instead of the permission dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionMessage()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionMessage()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_STORAGE)
        }
    }

    internal fun showPermissionMessage() {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivity(myAppSettings)
    }

    val PERMISSION_STORAGE = 12
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_STORAGE -> {
                // An empty result array, as when the request is cancelled, is ignored.
                if (grantResults.isNotEmpty()) {
                    var allStorageAccepted = true
                    // A single denial is enough to block the follow-up; for example, GRANTED and
                    // DENIED leave the flag false.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            allStorageAccepted = false
                        }
                    }
                    if (allStorageAccepted) {
                        Log.e("All Accepted")
                        onStoragePermission()
                    }
                }
            }
        }
    }

    private fun delayed() {
        // Removing first keeps at most one pending post, so onResume and the runnable's own
        // reposts never stack up.
        mHandler.removeCallbacks(mDelayRunnable)
        mHandler.postDelayed(mDelayRunnable, IConstants.SPLASH_TIME)
    }

    fun checkAppUpdateInstallClicked() {
        // The flag is cleared on every call, so a downloaded APK is deleted only on the first
        // startup after the install button was pressed.
        if (SharedPreferenceUtil.getAppUpdateInstallClicked(this)) {
            FileOpUtil.deleteDownloadedApkFromPath(this)
        }
        SharedPreferenceUtil.setAppUpdateInstallClicked(this, false)
    }

    fun goToSettingScreen() {
        handleSettingClick()
    }

    override fun onResume() {
        super.onResume()
        delayed()
    }

    override fun onPause() {
        super.onPause()
        // Stops the polling while the screen is hidden; onResume starts it again.
        mHandler.removeCallbacks(mDelayRunnable)
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        if (NetworkUtil.isConnected(this)) {
            callStartupApis()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppConfigration) {
        // Only a failed configuration load shows the button; a successful one leaves it as it was.
        if (!event.isConfigrationLoad) {
            showHideSetting(true)
        }
    }

    fun showLockDownAlert() {
        // Only the dialog from the returned pair is kept, so that it can be dismissed later.
        val pair = DialogUtil.showLockDownTimer(this, object : DialogUtil.IOnClickMessageButton {
        })
        lockDownAlert = pair.first
    }

    fun dismissLockDownAlert() {
        // The reference is cleared after dismissing, so a repeated call does nothing.
        if (lockDownAlert != null) {
            lockDownAlert!!.dismiss()
            lockDownAlert = null
        }
    }

    fun handleSettingPincodeFail() {
        // When the counter reports that the limit has been reached, the PIN dialog is closed and
        // replaced by the lockdown dialog.
        val isNeedToLockDown = CommonUtils.increaseWrongPassAttemptCount(this)
        if (isNeedToLockDown) {
            DialogUtil.dismissPincodeDialog()
            showLockDownAlert()
        }
    }

    fun handleSettingClick() {
        // While lockdown lasts, any old lockdown dialog is replaced with a new one and the PIN
        // prompt is skipped.
        if (CommonUtils.checkIsStillLockDown(this)) {
            dismissLockDownAlert()
            showLockDownAlert()
        } else {
            DialogUtil.showPinCodeDialog(this, 20, getString(R.string.enter_code), getString(R.string.invalid_pin), false, object : IOnCompleteVerification {
                override fun onSuccess() {
                    super.onSuccess()
                    // A correct PIN opens settings with the from-setting flag and closes the
                    // splash.
                    val i = Intent(this@SplashActivity, SettingActivity::class.java)
                    i.putExtra(IConstants.BUNDLE_IS_FROM_SETTING, true)
                    startActivity(i)
                    finish()
                }

                override fun onFail(errorMsg: String?) {
                    super.onFail(errorMsg)
                    handleSettingPincodeFail()
                }
            })
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes up no layout space.
     */
    fun showHideSetting(needToShow: Boolean) {
        if (needToShow) {
            binding.btnSetting.visibility = View.VISIBLE
        } else {
            binding.btnSetting.visibility = View.GONE
        }
    }
}
