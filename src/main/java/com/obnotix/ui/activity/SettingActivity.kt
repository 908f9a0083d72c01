/*
 * Lets the user enter a server base URL, checks it by requesting the app configuration from that
 * server, and saves it only when the reply has no errors. It also keeps a checkbox that stores
 * whether other apps' notifications are turned off, which needs notification listener access. A
 * submit click, or typing a newline, carriage return or '|' at the end of the URL, runs onClick,
 * then checkServerConnection, and the result comes back to onSuccess or onFailed. The flags
 * isStopIntentSetting and isStopResume let onResume restore the checkbox without the change
 * callback opening system settings again.
 */
package com.obnotix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.obnotix.R
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.DialogUtil
import com.obnotix.common.util.IConstants
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivitySettingBinding
import com.obnotix.model.SettingsViewModel
import com.obnotix.model.response.ReturnAppConfiguration
import kotlin.system.exitProcess

/**
 * The activity is its own click listener for the submit button and its own WSListener, so API
 * results come back to this class.
 */
class SettingActivity : BaseActivity(), WSListener, View.OnClickListener {

    lateinit var binding: ActivitySettingBinding
    lateinit var viewModel: SettingsViewModel
    lateinit var baseUrl: String

    /**
     * Request code passed when the notification listener settings screen is opened.
     */
    val NOTIFICATION_ACCESS_REQUEST_CODE = 156
    /**
     * True for 800 ms after system settings are opened; any onResume in that window skips
     * restoring the checkbox.
     */
    var isStopResume: Boolean = false
    var isStopIntentSetting: Boolean = false
    /**
     * When true, the back icon opens SplashActivity and a verified URL opens MainActivity;
     * otherwise back acts normally and success shows a snackbar.
     */
    var isFromSetting: Boolean = false
    /**
     * Last value read from preferences in handleResumeNotificationPref.
     */
    var prefNotificationOtherApp: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        init()
    }

    fun init() {

        isFromSetting = intent.getBooleanExtra(IConstants.BUNDLE_IS_FROM_SETTING, false)
        toolbarModel.setLeftIcon(R.drawable.ic_back)
        toolbarModel.setRightIcon(R.drawable.ic_logout_toolbar)
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        binding.viewModel = viewModel

        setToolbarTitle(getString(R.string.settings))

        // The callback is added before the stored URL is put into webUrl, so that set also runs
        // it; it only submits when the value ends in a newline, carriage return or '|'.
        setObserverForEditText()
        //get base Url
        baseUrl = SharedPreferenceUtil.getBaseUrl(this)
        // An empty stored URL leaves the field at the view model's starting value.
        if (!TextUtils.isEmpty(baseUrl)) {
            viewModel.webUrl.set(baseUrl)
        }
        binding.tvSubmit.setOnClickListener(this)

        binding.cbOtherNotification.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // isStopIntentSetting is set just before a programmatic isChecked change that fires
                // this callback, so that change does not open system settings again; every callback
                // clears the flag.
                if (!isStopIntentSetting) checkNotificationAccessAndSetPref(isChecked)
                isStopIntentSetting = false
            }
        })
    }

    /**
     * The preference is saved first, whether or not access exists. Example: the box is checked
     * without listener access, so true is stored and system settings open. If access is still
     * missing on return, handleResumeNotificationPref resets both the box and the preference to
     * false.
     */
    fun checkNotificationAccessAndSetPref(offNotification: Boolean) {
        SharedPreferenceUtil.setOffOtherAppNotification(this@SettingActivity, offNotification)
        if (!isAccessToHandleNotification()) {
            isStopResume = true
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    isStopResume = false
                }
            }, 800)
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, NOTIFICATION_ACCESS_REQUEST_CODE)
        }
    }

    /**
     * True only when this app's package is among the enabled notification listeners.
     */
    fun isAccessToHandleNotification(): Boolean = NotificationManagerCompat.getEnabledListenerPackages(applicationContext).contains(applicationContext.packageName)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Makes the checkbox match the stored preference each time the screen resumes, and drops a
     * stored true when access is missing.
     */
    fun handleResumeNotificationPref() {
        prefNotificationOtherApp = SharedPreferenceUtil.getOffOtherAppNotification(this@SettingActivity)
        // The flag is set only when the box really changes, since only then does a callback clear it.
        if (isAccessToHandleNotification()) {
            isStopIntentSetting = binding.cbOtherNotification.isChecked != prefNotificationOtherApp
            binding.cbOtherNotification.isChecked = prefNotificationOtherApp
        } else if (prefNotificationOtherApp) {
            // If the box is already unchecked, setting false fires no callback, so the flag must
            // stay false.
            isStopIntentSetting = binding.cbOtherNotification.isChecked
            binding.cbOtherNotification.isChecked = false
            SharedPreferenceUtil.setOffOtherAppNotification(this@SettingActivity, false)
        }
    }

    override fun onResume() {
        super.onResume()
        handlerHideKeyboard()
        // Skipped just after settings were opened from checkNotificationAccessAndSetPref.
        if (!isStopResume) {
            handleResumeNotificationPref()
        }
    }


    fun setObserverForEditText() {
        viewModel.webUrl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                var beforeChangeStr = viewModel.webUrl.get().toString()
                // Setting webUrl again runs this callback again; it only submits again if the
                // value from CommonUtils.removeLatChar still ends in one of these characters.
                if (beforeChangeStr.endsWith("\n") || beforeChangeStr.endsWith("\r") || beforeChangeStr.endsWith("|")) {
                    beforeChangeStr = CommonUtils.removeLatChar(beforeChangeStr)!!
                    viewModel.webUrl.set(beforeChangeStr)
                    // The click reads the field, so the trimmed value is bound to it first.
                    binding.executePendingBindings()
                    binding.tvSubmit.performClick()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                // Checks run in order: network, then URL format, and the server is called only if
                // both pass.
                if (!NetworkUtil.isConnected(this)) {
                    CommonUtils.showToast(this, getString(R.string.no_internet))
                } else if (!URLUtil.isValidUrl(binding.edtWebUrl.text.toString())) {
                    DialogUtil.showSnackBar(this, getString(R.string.invalid_url), binding.root)
                } else {
                    checkServerConnection()
                }
            }
        }
    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // SplashActivity is started without finishing this activity.
        if (isFromSetting) {
            startActivity(Intent(this, SplashActivity::class.java))
        } else
            super.onBackPressed()


    }

    override fun onRightIconClick() {
        super.onRightIconClick()
        // Ends every activity in the task, then ends the process with status 0.
        finishAffinity()
        exitProcess(0)
    }

    // Hardware back is ignored on this screen
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loader still showing when the screen is destroyed.
        hideApiLoader(true)
    }

    @ApiCall
    private fun checkServerConnection() {
        if (NetworkUtil.isConnected(BaseApplication.instance.applicationContext)) {
            showApiLoader()
            //initialize base url
            var strUrl = binding.edtWebUrl.text.toString()

            if (strUrl[strUrl.length - 1] != '/') {
                strUrl += "/"
            }
            // The API interface is rebuilt with the entered URL before the request, so the
            // configuration request goes to the new server; the preference changes only in
            // onSuccess.
            BaseApplication.instance.createApiInterface(strUrl)
            //parameters
            val param = HashMap<String, String>()
            //event declaration
            val observable = BaseApplication.apiInterface.ReturnAppConfiguration()
            WSRequest.newInstance().sendRequest(this,
                    false,
                    WSUtils.ApiRequestCode.RETURN_APP_CONFIGURATION,
                    observable, this, param)
        } else {
            DialogUtil.showSnackBar(this, getString(R.string.no_internet), binding.root)
        }
    }

    /**
     * Only the first configuration in the list is used. A null or empty list only hides the loader
     * and shows nothing else.
     */
    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        when (requestCode) {
            WSUtils.ApiRequestCode.RETURN_APP_CONFIGURATION -> {
                val returnAppConfiguration = response.getData(ReturnAppConfiguration::class.java)
                if (returnAppConfiguration != null && !returnAppConfiguration.isEmpty()) {
                    val appConfiguration = returnAppConfiguration[0]
                    if (appConfiguration.hasErrors) {
                        showErrorApiDialog(appConfiguration.errorMessage)
                    } else {
                        // The same slash rule as checkServerConnection, so the saved URL matches
                        // the one that was checked.
                        var strUrl = binding.edtWebUrl.text.toString()
                        if (strUrl[strUrl.length - 1] != '/') {
                            strUrl += "/"
                        }
                        // The URL is saved before the version and network/upload checks are called
                        // and before the shared configuration is set.
                        SharedPreferenceUtil.setBaseUrl(this, strUrl)
                        callVersionCheck()
                        callNetworkAndUploadCheck()
                        BaseApplication.appConfigration = appConfiguration
                       if (isFromSetting) {
                           startActivity(Intent(this, MainActivity::class.java))
                           finish()
                       }
                        else {
                            DialogUtil.showSnackBar(this, getString(R.string.success), binding.root)
                        }
                    }
                }
            }
        }
    }


    override fun onFailed(requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        // Any failure shows one generic error dialog; the request code is not used.
        showErrorApiDialog(getString(R.string.api_call_failed))
    }

    override fun retryApiCall(requestCode: Int) {
        // Only hides the loader; the request is not sent again here.
        hideApiLoader(true)
    }


}
