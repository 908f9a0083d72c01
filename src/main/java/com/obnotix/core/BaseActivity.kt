/*
 * Shared base for screens: it builds the toolbar and footer view models and fills them from the
 * login data stored in shared preferences, and it manages the update-install, network and loading
 * dialogs. onCreate creates the models, onResume makes this activity the toolbar listener and
 * BaseApplication.inputListener, and onPause clears that listener. onStart registers with EventBus
 * and a connectivity receiver, and onStop undoes both, so events reach the activity only while it
 * is started. EventBus handlers run on the main thread and turn version, download and network
 * events into dialogs. Each dialog field holds one dialog at a time, and the show methods dismiss
 * the previous one first.
 */
package com.obnotix.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders

import com.obnotix.R
import com.obnotix.apkdownload.FileDownloaderService
import com.obnotix.apkdownload.VersionCheckingApi
import com.obnotix.common.listener.IDispatchEventListners
import com.obnotix.common.listener.IToolbarClickListners
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.DialogUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.model.FooterModel
import com.obnotix.model.ToolbarModel
import com.obnotix.model.eventbus.ApkDownload
import com.obnotix.model.eventbus.NetworkConnection
import com.obnotix.model.eventbus.VersionCheck
import com.obnotix.model.response.ReturnStationInfo
import com.obnotix.model.response.VerifyEmployeeBadge

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), IToolbarClickListners, IDispatchEventListners {

    /**
     * Both models are assigned in onCreate, so touching them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarModel: ToolbarModel
    lateinit var footerModel: FooterModel
    /**
     * Null means no station is stored; refreshLoginInfoData reloads both login fields from
     * preferences.
     */
    var returnStationInfo: ReturnStationInfo? = null
    var verifyEmployeeBadge: VerifyEmployeeBadge? = null
    /**
     * Dialog fields are null when nothing is shown; the hide methods with true dismiss the dialog
     * and drop the reference.
     */
    private var apiLoader: AlertDialog? = null
    private var networkDialog: AlertDialog? = null
    var installApkDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderFooterModels()

    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume so toolbar clicks and input reach whichever activity is in
        // front.
        toolbarModel.setIToolbarClickListners(this@BaseActivity)
        BaseApplication.inputListener = this
    }

    override fun onPause() {
        super.onPause()
        // Identity check: the shared listener is cleared only if it still points at this activity,
        // so another activity's registration is left alone.
        if (BaseApplication.inputListener === this) BaseApplication.inputListener = null
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(internetConnectivityReceiver, intentFilter)
        callNetworkAndUploadCheck()
    }

    override fun onStop() {
        // Must mirror onStart; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(internetConnectivityReceiver)
        EventBus.getDefault().unregister(this)
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses and forgets the dialogs so they are not left attached to a destroyed window.
        hideUpdateAvailableInstallAlert(true)
        hideNetworkDialog(true)
    }

    fun initHeaderFooterModels() {
        // ViewModelProviders scopes the models to this activity, so the same instances survive
        // configuration changes.
        toolbarModel = ViewModelProviders.of(this@BaseActivity).get(ToolbarModel::class.java)
        footerModel = ViewModelProviders.of(this@BaseActivity).get(FooterModel::class.java)
        footerModel.tvIp.set(CommonUtils.getTheDeviceIP())
        refreshHeaderFooterModel()
    }

    /**
     * Reloads login data first, then labels the UI. Example: a badge stored but no station gives
     * the title "menu" and the footer "not logged in", because the station branch overrides the
     * name set just before.
     */
    fun refreshHeaderFooterModel() {
        refreshLoginInfoData()
        if (verifyEmployeeBadge != null) footerModel.tvLoginName.set(verifyEmployeeBadge!!.employeeName)
        else footerModel.tvLoginName.set(getString(R.string.not_logged_in))
        if (returnStationInfo != null) toolbarModel.tvTitle.set(returnStationInfo!!.stationName) else {
            toolbarModel.tvTitle.set(getString(R.string.menu))
            footerModel.tvLoginName.set(getString(R.string.not_logged_in))
        }
    }

    /**
     * Only the station counts; a stored badge without a station is still logged out.
     */
    fun isUserLoggedIn() = returnStationInfo != null

    fun refreshLoginInfoData() {
        verifyEmployeeBadge = SharedPreferenceUtil.getPrefrenceLoginEmployeeBadge(this)
        returnStationInfo = SharedPreferenceUtil.getPrefrenceLoginStation(this)
    }

    /**
     * Empty defaults for the toolbar and input callbacks; subclasses override the ones they need.
     */
    override fun onLeftIconClick() {
    }

    override fun onRightIconClick() {

    }

    override fun setInput(input: String) {

    }

    override fun onRightIconOneClick() {

    }

    override fun detectEnter(input: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VersionCheck) {
        // An empty default means no downloaded APK is recorded.
        val apkPath = SharedPreferenceUtil.getPrefrence(this, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, "")
        // Prompts only when all three hold: a stored APK path, a newer version flagged, and no
        // download in progress.
        if (!TextUtils.isEmpty(apkPath) && VersionCheckingApi.newVersionAvailable && !FileDownloaderService.isServiceRunning) {
            showUpdateAvailableInstallAlert(apkPath)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ApkDownload) {
        if (event.apkDownloaded) showUpdateAvailableInstallAlert(event.path)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NetworkConnection) {
        // When disconnected, a dialog is shown only if none is visible, so repeated offline events
        // do not rebuild it.
        if (event.isConnected) hideNetworkDialog(true) else {
            if (networkDialog == null || !networkDialog!!.isShowing) showNetworkDialog()
        }
    }

    /**
     * Forwards every connectivity broadcast to onNetworkChange, which does nothing here and is
     * open for subclasses.
     */
    var internetConnectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onNetworkChange()
        }
    }

    open fun onNetworkChange() {

    }

    /**
     * Returns false when no new version is flagged. Otherwise it returns true after one of three
     * actions: a stored APK path shows the install prompt, a running download shows a toast, and
     * anything else starts a version check.
     */
    fun checkNewVersionAndShowAlert(): Boolean {
        if (VersionCheckingApi.newVersionAvailable) {
            val apkPath = SharedPreferenceUtil.getPrefrence(this, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, "")
            if (!TextUtils.isEmpty(apkPath)) {
                showUpdateAvailableInstallAlert(apkPath)
                return true
            }
            if (VersionCheckingApi.newVersionAvailable) {
                if (FileDownloaderService.isServiceRunning) {
                    Toast.makeText(this, this.getString(R.string.downloading_apk), Toast.LENGTH_LONG).show()
                } else {
                    callVersionCheck()
                }
                return true
            }
            Toast.makeText(this, this.getString(R.string.no_new_version_available), Toast.LENGTH_LONG).show()
            return false
        }
        return false
    }

    /**
     * Dismisses any earlier prompt first, so only one install dialog is open. The Install button
     * passes path on to onInstallClick.
     */
    fun showUpdateAvailableInstallAlert(path: String) {
            if (installApkDialog != null) installApkDialog!!.dismiss()
            val message = getString(R.string.new_version_of_apk_is_)
            installApkDialog = DialogUtil.showMessageDialog(this@BaseActivity, message, getString(R.string.install), object :
                DialogUtil.IOnClickMessageButton {
                override fun onClick() {
                    onInstallClick(path)
                }
            })
    }

    /**
     * With false the dialog is dismissed but the reference is kept; with true it is also nulled.
     */
    fun hideUpdateAvailableInstallAlert(clearLoader: Boolean) {
         if (installApkDialog != null) installApkDialog!!.dismiss()
        if (clearLoader) installApkDialog = null
    }

    fun callNetworkAndUploadCheck() {
    }

    fun onInstallClick(path: String) {
        installAppIntent(path)
    }

    fun installAppIntent(path: String) {
            val file = File(path)
            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) uri =
                FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider",
                    File(path)
                ) else uri =
                Uri.fromFile(file)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val install = Intent(Intent.ACTION_INSTALL_PACKAGE)
                install.setDataAndType(uri, "application/vnd.android.package-archive")
                // Plain assignment replaces any flags already on the intent.
                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(install)
            } else {
                val apkUri = Uri.fromFile(File(path))
                val install = Intent(Intent.ACTION_VIEW)
                install.setDataAndType(apkUri, "application/vnd.android.package-archive")
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(install)
            }
            // Set as soon as the installer is launched, whether or not the install goes on to
            // finish.
            SharedPreferenceUtil.setAppUpdateInstallClicked(this, true)
    }

    fun setToolbarTitle(title: String) {
        toolbarModel.setToolbarTitle(title)
    }

    fun setRequestFocus(edt: AppCompatEditText, hideKeyboard: Boolean = false) {
        edt.requestFocus()
        if (hideKeyboard) CommonUtils.hideKeyboard(this)
    }

    /**
     * Handler() binds to the calling thread's looper, so this must be called from a thread that
     * has one, such as the main thread. The keyboard hides after time milliseconds, 300 by
     * default.
     */
    fun handlerHideKeyboard(time: Long = 300L) {
        Handler().postDelayed({
            CommonUtils.hideKeyboard(this)
        }, time)
    }

    fun callVersionCheck() {
        // Skips the request when no base URL is stored.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this)))
            VersionCheckingApi.callReturnReqAppVersionJSON()
    }

    fun showApiLoader() {
        // hideApiLoader(true) always nulls the field, so every call dismisses the old loader and
        // creates a new one.
        hideApiLoader(true)
        if (apiLoader == null) apiLoader = DialogUtil.showLoading(this)
    }

    fun hideApiLoader(clearLoader: Boolean) {
        if (apiLoader != null)
            apiLoader!!.dismiss()
        if (clearLoader) apiLoader = null
    }

    fun showNetworkDialog() {
        // Same pattern as showApiLoader: the old dialog is dismissed and a fresh one is created
        // each time.
        hideNetworkDialog(true)
        if (networkDialog == null)
            networkDialog = DialogUtil.showCustomViewNetworkDialog(this@BaseActivity)
    }

    fun hideNetworkDialog(clearLoader: Boolean) {
        if (networkDialog != null)
            networkDialog!!.dismiss()
        if (clearLoader) networkDialog = null
    }

    fun showErrorApiDialog(message: String) {
        // The OK callback is empty; pressing OK only closes the dialog.
        DialogUtil.showErrorMessageDialog(this@BaseActivity, message, getString(R.string.ok), object :
            DialogUtil.IOnClickMessageButton {
            override fun onClick() {

            }
        })
    }

    fun showMessageApiDialog(message: String) {
        DialogUtil.showMessageDialog(this, message, getString(R.string.ok),
                object : DialogUtil.IOnClickMessageButton {
                    override fun onClick() {
                    }

                })
    }

    /**
     * Writing null for both entries makes isUserLoggedIn false after the next
     * refreshLoginInfoData.
     */
    fun clearPrefLogOut() {
        SharedPreferenceUtil.setPrefrenceLoginStation(this, null)
        SharedPreferenceUtil.setPrefrenceLoginEmployeeBadge(this, null)
    }

}
