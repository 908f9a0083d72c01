/*
 * Runs a two-step login screen: an employee badge is verified first, then a station, each usually
 * arriving as scanner input. Text reaches the bound employeeId or station field through setInput
 * or the EditTexts, and a property callback on each field waits for a trailing newline, carriage
 * return or pipe. When one arrives, the callback cleans the value and starts the matching
 * web-service call, whose result comes back through onSuccess or onFailed. A verified badge
 * reveals the station field and routes later input there; a verified station is stored and the
 * activity finishes.
 */
package com.obnotix.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.obnotix.R
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils.ApiParams
import com.obnotix.common.wsutils.WSUtils.ApiRequestCode
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivityLoginBinding
import com.obnotix.model.LoginViewModel
import com.obnotix.model.response.ReturnStationInfo
import com.obnotix.model.response.VerifyEmployeeBadge

/**
 * The activity is its own WSListener, so both requests report to the same onSuccess, onFailed and
 * retryApiCall, which tell them apart by request code.
 */
class LoginActivity : BaseActivity(), WSListener, View.OnClickListener {


    lateinit var binding: ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel


    /**
     * Routes setInput to the employee field while true and to the station field while false; it
     * switches to false after a badge is accepted or the station field is touched.
     */
    var isEmpId: Boolean = true

    /**
     * Holds the previous employee value, whose first occurrence is removed from the next
     * terminated value so that a scan appended to old text keeps only the new part; it is reset to
     * empty when a badge is rejected.
     */
    var lastScanId: String = ""
    var lastScanStation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        init()
    }

    fun init() {
        toolbarModel.setLeftIcon(R.drawable.ic_back)
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel

        // ViewModelProviders keeps this ViewModel across configuration changes, so field values
        // and employeeName can outlive a recreated activity.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.loginModel = loginViewModel
        setToolbarTitle(getString(R.string.login))

        setObserverForEditText()

        // The station row stays hidden until a badge has produced an employee name, so a ViewModel
        // that already holds a name keeps it visible.
        if (TextUtils.isEmpty(loginViewModel.employeeName.get()))
            hideStationData()


        binding.edtEmployeeId.setOnFocusChangeListener { view, hasFocus ->
            Log.e("Focus emp" + hasFocus)
        }

        // When key entry is not allowed, a touch only selects which field receives scanned input
        // and moves focus there.
        if (!BaseApplication.appConfigration.allowKeyEntryLogin) {
            binding.edtEmployeeId.setOnTouchListener { view, motionEvent ->
                isEmpId = true
                setRequestFocus(binding.edtEmployeeId, true)
                // Returning true on ACTION_UP consumes the release, so the EditText's own touch
                // handling never receives it.
                motionEvent.action == MotionEvent.ACTION_UP
            }

            binding.edtStation.setOnTouchListener { view, motionEvent ->
                isEmpId = false
                setRequestFocus(binding.edtStation, true)
                motionEvent.action == MotionEvent.ACTION_UP
            }
        }

        setRequestFocus(binding.edtEmployeeId, true)
    }

    /**
     * Sets the same routing flag as the touch listeners, chosen by view id; clicks from any other
     * view leave it unchanged.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.edt_employee_id -> {
                isEmpId = true
            }
            R.id.edt_station -> {
                isEmpId = false
            }
        }
    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // Calls the base implementation directly, skipping the empty override below, so the
        // toolbar icon is the only way back from this screen.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        //Do nothing in Login page
    }

    override fun onResume() {
        super.onResume()
        handlerHideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideApiLoader(true)
    }

    /**
     *  Set onChangeListener of EditText
     * */
    fun setObserverForEditText() {
        // Fires on every change to employeeId, including the cleaned value this callback writes
        // itself.
        loginViewModel.employeeId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val scanResult: String = loginViewModel.employeeId.get().toString()
                // The trailing character marks a finished scan; values without one are treated as
                // partial input and ignored.
                if (scanResult.endsWith("\n") || scanResult.endsWith("\r") || scanResult.endsWith("|")) {
                    val enteredId = CommonUtils.removeLatChar(scanResult)!!
                    var uniqueId = ""
                    // If the processed value is 123456 and lastScanId is 123, uniqueId becomes
                    // 456; if both are equal, the value is kept whole, and an empty lastScanId
                    // leaves it unchanged.
                    if (lastScanId != enteredId) uniqueId =
                            enteredId.replaceFirst(lastScanId, "")
                    else uniqueId = enteredId
                    // This set fires the callback again, and the badge call repeats only if the
                    // new value still ends in a terminator.
                    loginViewModel.employeeId.set(uniqueId)
                    lastScanId = uniqueId
                    callVerifyEmployeeBadge(uniqueId)
                }
            }
        })



        // The station field follows the same rules as the employee field, using lastScanStation
        // and the station-info call.
        loginViewModel.station.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val scanResult: String = loginViewModel.station.get().toString()
                if (scanResult.endsWith("\n") || scanResult.endsWith("\r") || scanResult.endsWith("|")) {
                    val enteredStation = CommonUtils.removeLatChar(scanResult)!!
                    var uniqueStation = ""
                    if (lastScanStation != enteredStation) uniqueStation =
                            enteredStation.replaceFirst(lastScanStation, "")
                    else uniqueStation = enteredStation
                    loginViewModel.station.set(uniqueStation)
                    lastScanStation = uniqueStation
                    callStationInfo(uniqueStation)
                }
            }
        })

    }

    fun showStationData() {
        binding.edtStation.visibility = View.VISIBLE
        binding.tvStationTitle.visibility = View.VISIBLE
    }


    fun hideStationData() {
        binding.edtStation.visibility = View.GONE
        binding.tvStationTitle.visibility = View.GONE
    }


    /**
     * isEmpId decides which field receives the input. lastScanId or lastScanStation is recorded
     * before the field is set, so the property callback can replace it with the cleaned value and
     * a later scan appended to this value can be stripped back to the new part.
     */
    override fun setInput(input: String) {
        super.setInput(input)
        if (isEmpId) {
            lastScanId = input
            loginViewModel.employeeId.set(input)
        } else {
            lastScanStation = input
            loginViewModel.station.set(input)
        }
    }


    /**
     * Call web-service to verify the employee badge
     */
    @ApiCall
    fun callVerifyEmployeeBadge(badge: String) {
        // The loader is shown before the network check and is hidden either in onFail or when the
        // response reaches onSuccess, onFailed or retryApiCall.
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(this, object : INetworkCheck {
            override fun onSuccess() {
                super.onSuccess()
                val param: MutableMap<String, String> = HashMap()
                param[ApiParams.BADGE] = badge

                val call = BaseApplication.apiInterface.verifyEmployeeBadge(param)
                // The request code and this activity as listener are what send the badge result
                // into the VERIFY_EMPLOYEE_BADGE branch of onSuccess.
                WSRequest.newInstance()
                        .sendRequest(
                                this@LoginActivity,
                                false,
                                ApiRequestCode.VERIFY_EMPLOYEE_BADGE,
                                call,
                                this@LoginActivity,
                                param
                        )
            }

            override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                super.onFail(isNoInternet, isFail, isErrorSuccess)
                hideApiLoader(true)
            }
        })
    }

    /**
     * Call web-service for Station Info
     */
    @ApiCall
    fun callStationInfo(station: String) {
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(this, object : INetworkCheck {
            override fun onSuccess() {
                super.onSuccess()
                val param: MutableMap<String, String> = HashMap()
                param[ApiParams.STATION] = station

                val call = BaseApplication.apiInterface.ReturnStationInfo(param)
                WSRequest.newInstance()
                        .sendRequest(
                                this@LoginActivity,
                                false,
                                ApiRequestCode.RETURN_STATION_INFO,
                                call,
                                this@LoginActivity,
                                param
                        )
            }

            override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                super.onFail(isNoInternet, isFail, isErrorSuccess)
                hideApiLoader(true)
            }
        })
    }


    override fun onSuccess(responseData: ResponseData, requestCode: Int, param: Map<String, String>) {
        // The loader is hidden before the branches run, so every response path clears it,
        // including one whose request code matches neither branch.
        hideApiLoader(true)
        if (requestCode == ApiRequestCode.VERIFY_EMPLOYEE_BADGE) {
            val verifyEmployeeBadges = responseData.getData(VerifyEmployeeBadge::class.java)
            // Only the first element of the returned list is used; a null or empty list is treated
            // like a failed call.
            if (verifyEmployeeBadges != null && verifyEmployeeBadges.isNotEmpty()) {
                val verifyEmployeeBadge: VerifyEmployeeBadge = verifyEmployeeBadges[0]
                if (verifyEmployeeBadge.hasErrors) {
                    showErrorApiDialog(verifyEmployeeBadge.errorMessage)
                    // Clearing the field and lastScanId means the next scan is taken whole, not
                    // stripped against the rejected badge.
                    loginViewModel.employeeId.set("")
                    lastScanId = ""
                } else {
                    loginViewModel.employeeName.set(verifyEmployeeBadge.employeeName)
                    SharedPreferenceUtil.setPrefrenceLoginEmployeeBadge(this, verifyEmployeeBadge)
                    showStationData()
                    // From here on, setInput writes to the station field, and focus moves there to
                    // wait for the station scan.
                    isEmpId = false
                    setRequestFocus(binding.edtStation, true)
                }
            } else {
                // No usable badge data leads to the generic failure message and the same reset as
                // a rejected badge.
                showErrorApiDialog(getString(R.string.api_call_failed))
                loginViewModel.employeeId.set("")
                lastScanId = ""
            }
        } else if (requestCode == ApiRequestCode.RETURN_STATION_INFO) {
            val stationInfoData = responseData.getData(ReturnStationInfo::class.java)
            if (stationInfoData != null && stationInfoData.isNotEmpty()) {
                val stationInfo: ReturnStationInfo = stationInfoData[0]
                if (stationInfo.hasErrors) {
                    showErrorApiDialog(stationInfo.errorMessage)
                    loginViewModel.station.set("")
                    lastScanStation = ""
                } else {
                    // Finishing only after the station is saved means the screen closes once both
                    // badge and station are stored.
                    SharedPreferenceUtil.setPrefrenceLoginStation(this, stationInfo)
                    finish()
                }
            }
        }
    }

    override fun onFailed(requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        // Unlike a rejected badge, a failed call keeps the field and lastScan values, so the
        // entered text remains.
        showErrorApiDialog(getString(R.string.api_call_failed))
    }

    override fun retryApiCall(requestCode: Int) {
        // Only the loader is cleared; the request is not sent again here.
        hideApiLoader(true)
    }
}
