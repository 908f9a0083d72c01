/*
 * Main menu screen that decides which entries (login or logout, ticketing, time card, time card
 * review) can be used, based on whether station info is present and on flags in
 * BaseApplication.appConfigration. Each resume refreshes the header and footer, switches the login
 * label and dims entries; checkConfigration stores the time card decisions in two fields that
 * onClick reads later before starting any activity. The refresh icon checks the network and then
 * requests configuration, and the result comes back as an AppConfigration event that hides the
 * loader and applies the flags again. Settings sit behind a pin dialog that counts wrong attempts
 * and can show a lockdown alert.
 */
package com.obnotix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.obnotix.R
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.listener.IOnCompleteVerification
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.DialogUtil
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.AppConfigrationApi
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivityMainBinding
import com.obnotix.model.eventbus.AppConfigration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMainBinding
    /**
     * These defaults last only until the posted block in onResume calls checkConfigration, which
     * overwrites both.
     */
    var isTimeCardEnable = true
    var isTimeCardReviewEnable = false
    /**
     * Holds the lockdown dialog currently on screen so it can be dismissed before a new one is
     * shown or when the activity is destroyed.
     */
    var lockDownAlert: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)


        init()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the footer view queues the refresh on the main thread instead of running it
        // inline during onResume.
        binding.layFooter.tvLoginName.post {
            refreshHeaderFooterModel()

            // A non-null returnStationInfo is treated as logged in: the menu is enabled and the
            // first entry reads log out; otherwise the menu is dimmed and checked with isLoggedIn
            // false.
            if (returnStationInfo != null) {
                enableMenu(true)
                setLogout()
            } else {
                disableMenu(false)
                setLogin()
            }

        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on the main menu
    }

    override fun onDestroy() {
        // Pin dialog, loader and lockdown alert are all closed here so none of them outlives this
        // activity.
        super.onDestroy()
        DialogUtil.dismissPincodeDialog()
        hideApiLoader(true)
        dismissLockDownAlert()

    }


    fun init() {
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel

        setToolbarTitle(getString(R.string.menu))

        toolbarModel.setLeftIcon(R.drawable.ic_settings)
        toolbarModel.setRightIcon(R.drawable.ic_refresh)

        toolbarModel.setRightOneIcon(R.drawable.ic_about)

        binding.rlLogin.setOnClickListener(this)
        binding.rlTicketing.setOnClickListener(this)
        binding.rlTimeCard.setOnClickListener(this)
        binding.rlTimeCardReview.setOnClickListener(this)

        // The returned Boolean is ignored here, while in onClick a true result blocks navigation.
        checkNewVersionAndShowAlert()

    }

    fun setLogout() {
        binding.menuOne.text = getString(R.string.log_out)
    }

    fun setLogin() {
        binding.menuOne.text = getString(R.string.login)
    }

    /**
     * The review alpha set here is overwritten by checkConfigration, so only the ticketing dimming
     * stays as set.
     */
    fun disableMenu(isLoggedIn: Boolean) {
        binding.rlTicketing.alpha = 0.5f
        binding.rlTimeCardReview.alpha = 0.5f

        checkConfigration(isLoggedIn)
    }

    fun enableMenu(isLoggedIn: Boolean) {
        binding.rlTicketing.alpha = 1f
        binding.rlTimeCardReview.alpha = 1f

        checkConfigration(isLoggedIn)
    }

    /**
     * Example: allowTimecard true and requireLoginForTimecard true with isLoggedIn false gives
     * isTimeCardEnable false and rlTimeCard alpha 0.5; with allowTimecard false the result is
     * false whatever the login state. Review follows the same rule with its own two flags.
     */
    fun checkConfigration(isLoggedIn: Boolean) {

        if (BaseApplication.appConfigration.allowTimecard) {
            if (BaseApplication.appConfigration.requireLoginForTimecard) {
                isTimeCardEnable = isLoggedIn
            } else {
                isTimeCardEnable = true
            }
        } else {
            isTimeCardEnable = false
        }


        if (BaseApplication.appConfigration.allowTimecardReview) {

            if (BaseApplication.appConfigration.requireLoginForTimecardReview) {
                isTimeCardReviewEnable = isLoggedIn
            } else {
                isTimeCardReviewEnable = true
            }
        } else {
            isTimeCardReviewEnable = false
        }

        // Alpha is only visual, because clicks still arrive and onClick checks these same fields.
        if (isTimeCardEnable) {
            binding.rlTimeCard.alpha = 1f
        } else {
            binding.rlTimeCard.alpha = 0.5f
        }

        if (isTimeCardReviewEnable) {
            binding.rlTimeCardReview.alpha = 1f
        } else {
            binding.rlTimeCardReview.alpha = 0.5f
        }

    }

    fun refreshClick() {

        // Without a stored base URL no loader is shown and only a message dialog appears.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {

            // This loader is hidden either in onFail below or when the AppConfigration event
            // arrives.
            showApiLoader()

            NetworkUtil.checkNetworkAvailable(this, object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    // The version check is started right after the configuration request and does
                    // not wait for its result.
                    AppConfigrationApi.callAppConfiguration(true)
                    callVersionCheck()
                }

                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }
            })

        } else {
            showMessageApiDialog(getString(R.string.please_configure_url_from_setting))
        }

    }


    /**
     * Stored login data is cleared first so the header refresh and the menu reset reflect the
     * logged-out state.
     */
    fun logOutClick() {
        clearPrefLogOut()
        refreshHeaderFooterModel()
        setLogin()
        disableMenu(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppConfigration) {
        hideApiLoader(true)

        // Loading success is checked first, and the error dialog appears only when loading did not
        // succeed and errorLoading is set; with neither flag only the loader is hidden.
        if (event.isConfigrationLoad) {
            checkConfigration(isUserLoggedIn())
        } else if (event.errorLoading) {
            showErrorApiDialog(event.maessage)
        }

    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()

        handleSettingClick()
    }

    fun handleSettingClick() {

        // While still locked down, any alert already shown is dismissed before a new one is shown,
        // so lockDownAlert refers to a single dialog.
        if (CommonUtils.checkIsStillLockDown(this)) {

            dismissLockDownAlert()

            showLockDownAlert()

        } else {
            // A correct pin opens SettingActivity, and a wrong one goes to
            // handleSettingPincodeFail to count the attempt.
            DialogUtil.showPinCodeDialog(
                this,
                20,
                getString(R.string.enter_code),
                getString(R.string.invalid_pin),
                false, object : IOnCompleteVerification {
                    override fun onLogOff(dialog: AlertDialog?) {
                        super.onLogOff(dialog)
                    }

                    override fun onFail(error: String?) {
                        super.onFail(error)

                        handleSettingPincodeFail()

                    }

                    override fun onSuccess() {
                        super.onSuccess()

                        val intent = Intent(this@MainActivity, SettingActivity::class.java)
                        startActivity(intent)
                    }


                })

        }
    }

    fun handleSettingPincodeFail() {
        // A true result is treated as the start of lockdown: the pin dialog is closed and the
        // timer alert is shown.
        val isLockDown = CommonUtils.increaseWrongPassAttemptCount(this)
        if (isLockDown) {
            DialogUtil.dismissPincodeDialog()
            showLockDownAlert()
        }

    }

    fun showLockDownAlert() {

        // Only the dialog from the returned pair is kept, so that dismissLockDownAlert can close
        // it later.
        val pairData = DialogUtil.showLockDownTimer(this, object : DialogUtil.IOnClickMessageButton {
            override fun onClick() {
                super.onClick()
            }
        })
        lockDownAlert = pairData.first

    }

    fun dismissLockDownAlert() {
        if (lockDownAlert != null) {
            lockDownAlert!!.dismiss()
            lockDownAlert = null
        }

    }

    override fun onRightIconClick() {
        super.onRightIconClick()

        refreshClick()
    }

    override fun onRightIconOneClick() {
        super.onRightIconOneClick()

        val intent = Intent(this@MainActivity, AboutActivity::class.java)
        startActivity(intent)
    }

    /**
     * Each entry first calls checkNewVersionAndShowAlert, and a true result stops navigation for
     * that tap.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.rlLogin -> {

                // Login needs a base URL. Without station info it opens LoginActivity; with it, a
                // confirmation dialog runs logOutClick on confirm and does nothing on cancel.
                if (!TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {

                    if (!checkNewVersionAndShowAlert()) {

                        if (returnStationInfo == null) {
                            val intent = Intent(this, LoginActivity::class.java)
                            startActivity(intent)
                        } else {
                            DialogUtil.showAlertDialogWithTwoButton(this, object : DialogUtil.IL {
                                override fun onSuccess() {
                                    logOutClick()
                                }

                                override fun onCancel(isNeutral: Boolean) {

                                }
                            }, getString(R.string.are_you_sure_want_to_logout), null, null)
                        }
                    }

                } else {
                    showMessageApiDialog(getString(R.string.please_configure_url_from_setting))
                }

            }

            R.id.rlTicketing -> {

                // Ticketing is gated only by station info, not by the configuration flags.
                if (!checkNewVersionAndShowAlert() && returnStationInfo != null) {
                    val intent = Intent(this, TicketingActivity::class.java)
                    startActivity(intent)
                }

            }

            R.id.rlTimeCard -> {

                // Uses the value from the most recent checkConfigration call.
                if (!checkNewVersionAndShowAlert() && isTimeCardEnable) {
                    val intent = Intent(this, TimeCardActivity::class.java)
                    startActivity(intent)
                }

            }

            R.id.rlTimeCardReview -> {
                if (!checkNewVersionAndShowAlert() && isTimeCardReviewEnable) {
                    val intent = Intent(this, TimeCardReviewActivity::class.java)
                    startActivity(intent)
                }

            }


        }
    }

    /**
     * Network changes trigger nothing here beyond the base behaviour.
     */
    override fun onNetworkChange() {
        super.onNetworkChange()


    }
}
