/*
 * Drives a time-card screen where an employee ID, a work code and, when needed, a station are
 * entered by scanner or by touch, checked against a server and submitted as one entry. Input
 * reaches data-bound ViewModel fields through setInput or typing, and a property callback on each
 * field acts only once the text ends with a newline, carriage return or "|", first removing an
 * earlier scan that the new one was appended to. Three flags, exactly one of them true, decide
 * which field setInput writes to, and focus moves from employee to work code to station. Each
 * server call checks the network, then sends through WSRequest with a request code, and onSuccess,
 * onFailed and retryApiCall branch on that code. Scanned work codes are matched against a list
 * fetched once from init, so matching fails until that list has arrived.
 */
package com.obnotix.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders

import com.obnotix.R
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.FileOpUtil
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivityTimecardBinding
import com.obnotix.model.TimeCardViewModel
import com.obnotix.model.response.ProcessTimecardEntry
import com.obnotix.model.response.ReturnStationInfo
import com.obnotix.model.response.ReturnTCWorkCode
import com.obnotix.model.response.VerifyEmployeeBadge

/**
 * Acts as its own WSListener, so responses to all four server calls below come back through
 * onSuccess, onFailed or retryApiCall, told apart only by request code.
 */
class TimeCardActivity : BaseActivity(), WSListener, View.OnClickListener {
    lateinit var viewModel: TimeCardViewModel
    lateinit var binding: ActivityTimecardBinding
    /**
     * Every assignment in this class sets one of these flags true and the other two false, so
     * exactly one names the field that setInput writes to. The screen starts on the employee ID.
     */
    var isEmpId = true
    var isStation = false
    var isWorkCode = false
    /**
     * Lowercased work-code description mapped to its index in workResponse. setListPopup rebuilds
     * it.
     */
    lateinit var mapWorkCode : MutableMap<String, Int>
    /**
     * Lowercased work-code ID mapped to its index in workResponse. It is checked before
     * mapWorkCode, so an ID match wins when a scan matches both.
     */
    lateinit var mapWorkCodeID : MutableMap<String, Int>

    /**
     * Drop-down of work-code descriptions. It stays null until the work-code list arrives, so
     * every use here goes through ?.
     */
    var popupList: ListPopupWindow? = null
    var selectedWorkCode: String = ""

    /**
     * Work codes from the last RETURN_TCWORK_CODE response. The indices in both maps point into
     * this list, so it must hold the same data that setListPopup indexed.
     */
    var workResponse: MutableList<ReturnTCWorkCode> = ArrayList()

    /**
     * Last value accepted for each field, used to strip a repeated prefix when a scanner appends a
     * new code to text already in the field. clearData and submitSuccess reset all three together.
     */
    var lastScanId: String = ""
    var lastScanWorkCode: String = ""
    var lastScanStation: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timecard)
        init()
    }

    fun init() {
        toolbarModel.setLeftIcon(R.drawable.ic_back)
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel
        // The ViewModel is bound to the layout, so text typed into the fields lands in its
        // observable fields and reaches the callbacks registered next.
        viewModel = ViewModelProviders.of(this).get(TimeCardViewModel::class.java)
        binding.model = viewModel
        setToolbarTitle(getString(R.string.timecard))

        mapWorkCode = mutableMapOf()
        mapWorkCodeID = mutableMapOf()

        // Callbacks are registered before the work-code list is requested. Until the response
        // fills both maps, every scanned work code counts as invalid.
        setObserverForEditText()
        callReturnTCWorkCode()

        binding.edtEmployeeId.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus -> Log.e("Focus emp$hasFocus") }

        // Without key entry, touching the employee or station field only moves focus and the
        // flags. Returning true for ACTION_UP consumes the release, so the EditText does not get
        // that release, while ACTION_DOWN still passes through.
        if (!BaseApplication.appConfigration.allowKeyEntryTimecard) {
            binding.edtEmployeeId.setOnTouchListener { _, event ->
                isEmpId = true
                isStation = false
                isWorkCode = false
                setRequestFocus(binding.edtEmployeeId, true)
                event.action == MotionEvent.ACTION_UP
            }

            binding.edtStation.setOnTouchListener { _, event ->
                isEmpId = false
                isStation = true
                isWorkCode = false
                setRequestFocus(binding.edtStation, true)
                event.action == MotionEvent.ACTION_UP
            }

        }
        // The work-code field gets this handling whether or not key entry is allowed.
        binding.edtWorkCode.setOnTouchListener { _, event ->
            isEmpId = false
            isStation = false
            isWorkCode = true
            setRequestFocus(binding.edtWorkCode, true)
            event.action == MotionEvent.ACTION_UP
        }

        binding.tvClear.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.rlDropDown.setOnClickListener(this)
        setRequestFocus(binding.edtEmployeeId, true)
    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // Calls the base onBackPressed directly, bypassing the empty override below, so only the
        // toolbar icon closes the screen.
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        handlerHideKeyboard()
    }

    override fun onBackPressed() {
        // Back is disabled here; the toolbar icon leaves the screen
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loader left showing for a request still in flight when the screen goes away.
        hideApiLoader(true)
    }

    override fun onClick(v: View?) {
        // In init only the clear, submit and drop-down views register this listener.
        when (v?.id) {
            R.id.tv_clear -> {
                clearData()
            }
            R.id.tv_submit -> {
                submitData()
            }
            R.id.edt_employee_id -> {
                isEmpId = true
                isStation = false
                isWorkCode = false
            }
            R.id.edt_station -> {
                isEmpId = false
                isStation = true
                isWorkCode = false
            }
            R.id.edt_work_code -> {
                isEmpId = false
                isStation = false
                isWorkCode = true
            }
            R.id.rl_drop_down -> {
                setRequestFocus(binding.edtWorkCode, true)
                isEmpId = false
                isStation = false
                isWorkCode = true
                // Does nothing until the work-code list has loaded and setListPopup has created
                // the popup.
                popupList?.show()
            }
        }
    }

    fun submitData() {
        callProcessTimecardEntry()
    }


    fun setObserverForEditText() {
        viewModel.employeeId.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback fires on every change, including the set below. Text without a
                // terminator is left to accumulate.
                val beforeChangeStr : String = viewModel.employeeId.get().toString()
                if (beforeChangeStr.endsWith("\n")
                    || beforeChangeStr.endsWith("\r")
                    || beforeChangeStr.endsWith("|")
                ) {
                    // A completed employee scan clears the result message left by the previous
                    // submission.
                    CommonUtils.setTextWebview(binding.wvMessage, "")
                    // Drop the previous scan if the new one was appended to it
                    val enteredId = CommonUtils.removeLatChar(beforeChangeStr)!!
                    val uniqueId : String
                    // Example: lastScanId "1001" and cleaned text "10012002" give "2002".
                    // replaceFirst matches literally and removes the first occurrence wherever it
                    // sits. An empty lastScanId leaves the text as it is.
                    if(lastScanId!=enteredId){
                        uniqueId = enteredId.replaceFirst(lastScanId,"")
                    }else{
                        uniqueId = enteredId
                    }
                    // Writing the cleaned ID back re-enters this callback, which acts again only
                    // if the value still ends with a terminator. The badge response then moves
                    // focus on to the work code.
                    viewModel.employeeId.set(uniqueId)
                    lastScanId = uniqueId
                    callVerifyEmployeeBadge(uniqueId)
                }
            }
        })

        viewModel.station.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val beforeChangeStr : String = viewModel.station.get().toString()
                if (beforeChangeStr.endsWith("\n")
                    || beforeChangeStr.endsWith("\r")
                    || beforeChangeStr.endsWith("|")
                ) {

                    // Drop the previous scan if the new one was appended to it
                    val enteredStation = CommonUtils.removeLatChar(beforeChangeStr)!!
                    val uniqueStation : String
                    // Same prefix stripping as the employee ID. Example: lastScanStation "S1" and
                    // cleaned text "S1S2" give "S2".
                    if(lastScanStation!=enteredStation){
                        uniqueStation = enteredStation.replaceFirst(lastScanStation,"")
                    }else{
                        uniqueStation = enteredStation
                    }

                    viewModel.station.set(uniqueStation)
                    lastScanStation = uniqueStation
                    // A completed station entry submits at once, through the same click path as
                    // the submit button.
                    binding.tvSubmit.performClick()
                }
            }
        })

        viewModel.workCodeDes.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                val beforeChangeStr : String = viewModel.workCodeDes.get().toString()
                if (beforeChangeStr.endsWith("\n")
                    || beforeChangeStr.endsWith("\r")
                    || beforeChangeStr.endsWith("|")
                ) {

                        // Drop the previous scan if the new one was appended to it
                        val enteredWorkCode = CommonUtils.removeLatChar(beforeChangeStr)!!

                        val uniqueWorkCode : String
                        if(lastScanWorkCode!=enteredWorkCode){
                            uniqueWorkCode = enteredWorkCode.replaceFirst(lastScanWorkCode,"")
                        }else{
                            uniqueWorkCode = enteredWorkCode
                        }

                        val textToAdd = "---$uniqueWorkCode---"
                        // Before matching, each completed work-code entry is appended, wrapped in
                        // dashes, to the file named workCodeFile.
                        FileOpUtil.addFileWithName(textToAdd,"workCodeFile")

                        // Match by work code ID first, then by description
                        if (mapWorkCodeID.containsKey(uniqueWorkCode.toLowerCase())) {
                            // Example: with workResponse holding [ID "W7", description "Packing"],
                            // scanning "w7|" gives key "w7" and index 0. workCode becomes "W7",
                            // and the field then shows "Packing".
                            val index: Int = mapWorkCodeID[uniqueWorkCode.toLowerCase()]!!
                            val data: ReturnTCWorkCode = workResponse[index]
                            viewModel.workCode.set(data.workCodeID)
                            setRequestFocus(binding.edtStation, true)
                            isEmpId = false
                            isStation = true
                            isWorkCode = false
                            // If the code needs no station, this submits before the description
                            // below is written back.
                            workCodeSelection(data.requiresStation)
                            // Replacing the ID with its description re-enters this callback.
                            // lastScanWorkCode gets the same text, so a later scan appended to it
                            // can be stripped.
                            viewModel.workCodeDes.set(data.workCodeDescription)
                            lastScanWorkCode = data.workCodeDescription
                        } else {
                            if (mapWorkCode.containsKey(uniqueWorkCode.toLowerCase())) {
                                val index: Int = mapWorkCode[uniqueWorkCode.toLowerCase()]!!
                                val data: ReturnTCWorkCode = workResponse[index]
                                viewModel.workCode.set(data.workCodeID)
                                setRequestFocus(binding.edtStation, true)
                                isEmpId = false
                                isStation = true
                                isWorkCode = false
                                workCodeSelection(data.requiresStation)
                                // A description match keeps the text as entered rather than the
                                // server's casing.
                                viewModel.workCodeDes.set(uniqueWorkCode)
                                lastScanWorkCode = uniqueWorkCode
                            } else {
                                // An unknown code empties the field and its scan memory, so the
                                // next scan starts fresh.
                                viewModel.workCodeDes.set("")
                                lastScanWorkCode = ""
                                showErrorApiDialog(getString(R.string.invalid_work_code))
                            }
                    }
                    // The drop-down closes after every completed entry, matched or not.
                    popupList?.dismiss()
                }
            }
        })
    }

    fun showStationData() {
        // The station field, its title and its name view are shown or hidden together.
        binding.edtStation.visibility = View.VISIBLE
        binding.tvStationTitle.visibility = View.VISIBLE
        binding.tvStationName.visibility = View.VISIBLE
    }

    fun hideStationData() {
        binding.edtStation.visibility = View.GONE
        binding.tvStationTitle.visibility = View.GONE
        binding.tvStationName.visibility = View.GONE
    }

    fun showWorkCode() {
        // The work-code card and its title are shown or hidden together.
        binding.cvWorkCode.visibility = View.VISIBLE
        binding.tvWorkCodeTitle.visibility = View.VISIBLE
    }

    fun hideWorkCode() {
        binding.cvWorkCode.visibility = View.GONE
        binding.tvWorkCodeTitle.visibility = View.GONE
    }

    fun clearData() {
        // Unlike submitSuccess, this also clears the result message.
        viewModel.clearFields()
        lastScanId = ""
        lastScanWorkCode = ""
        lastScanStation = ""
        CommonUtils.setTextWebview(binding.wvMessage, "")
        setRequestFocus(binding.edtEmployeeId, true)
        isEmpId = true
        isStation = false
        isWorkCode = false
    }

    /**
     * A work code that needs no station submits at once. Otherwise focus has already moved to the
     * station field, and submission waits for the station scan.
     */
    fun workCodeSelection(requireStation: Boolean) {
        if (!requireStation) {
            binding.tvSubmit.performClick()
        }
    }

    /**
     * Rebuilds both lookup maps and a new popup from data. Positions in data, workResponse and the
     * adapter line up because onSuccess copies the same list into workResponse first. When
     * lowercased keys repeat, the last index wins. Null data gives a single blank item and empty
     * maps.
     */
    fun setListPopup(data: List<ReturnTCWorkCode>?) {
        val workCode = ArrayList<String>()
        mapWorkCode.clear()
        mapWorkCodeID.clear()
        if (data == null) workCode.add(" ") else {
            for ((index, value) in data.withIndex()) {
                mapWorkCode[value.workCodeDescription.toLowerCase()] = index
                mapWorkCodeID[value.workCodeID.toLowerCase()] = index
                workCode.add(value.workCodeDescription)
            }
        }
        // Each call creates a new popup that replaces the earlier one.
        popupList = ListPopupWindow(this)
        val dataAdapter = ArrayAdapter(this, R.layout.item_spinner, workCode)
        popupList!!.setAdapter(dataAdapter)
        popupList!!.anchorView = binding.edtWorkCode

        popupList!!.setOnItemClickListener { _, _, position, _ ->
            if (data != null) {
                val selectedData: ReturnTCWorkCode = data[position]
                selectedWorkCode = selectedData.workCodeDescription
                viewModel.workCode.set(selectedData.workCodeID)
                // Focus moves to the station only when the work-code field is active. A pick made
                // while another field has focus leaves focus where it is.
                if (isWorkCode) {
                    setRequestFocus(binding.edtStation, true)
                    isEmpId = false
                    isStation = true
                    isWorkCode = false
                }
                // The appended "\n" routes a picked item through the same terminator handling as a
                // scan. lastScanWorkCode is assigned first, so the callback, which runs
                // synchronously inside set, can replace it with the cleaned value.
                lastScanWorkCode = selectedWorkCode + "\n"
                viewModel.workCodeDes.set(selectedWorkCode + "\n")
            }
            popupList!!.dismiss()
        }
    }

    /**
     * Resets the fields, scan memory, focus and flags after a successful entry. The result message
     * written just before stays in wvMessage.
     */
    fun submitSuccess() {
        viewModel.clearFields()
        lastScanId = ""
        lastScanWorkCode = ""
        lastScanStation = ""
        setRequestFocus(binding.edtEmployeeId, true)
        isEmpId = true
        isStation = false
        isWorkCode = false
    }

    /**
     * Input goes to the field whose flag is set: the employee, the work code, else the station.
     */
    override fun setInput(input: String) {
        super.setInput(input)
        if (isEmpId) {
            // Recording the value lets a later scan appended to it be stripped by the property
            // callback. It is recorded first, so the callback can replace it with the cleaned value.
            lastScanId = input
            viewModel.employeeId.set(input)
        } else if (isWorkCode) {
            lastScanWorkCode = input
            viewModel.workCodeDes.set(input)
        } else {
            lastScanStation = input
            viewModel.station.set(input)
        }
    }

    //////////////////////////////////////////////
    ////////////  SERVER CALLS BEGIN  ////////////
    //////////////////////////////////////////////

    @ApiCall
    fun callVerifyEmployeeBadge(
        badge: String
    ) {
        // The loader is shown before the network check. The check's failure path and every
        // response path hide it again.
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(
            this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params: MutableMap<String, String> =
                        mutableMapOf()
                    params[WSUtils.ApiParams.BADGE] = badge
                    val observable = BaseApplication.apiInterface.verifyEmployeeBadge(params)
                    WSRequest.newInstance()
                        .sendRequest(
                            this@TimeCardActivity,
                            false,
                            WSUtils.ApiRequestCode.VERIFY_EMPLOYEE_BADGE,
                            observable,
                            this@TimeCardActivity,
                            params
                        )
                }

                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }
            }
        )
    }

    /**
     * Asks for a station's details. On a match, onSuccess fills stationName. On an error, it
     * clears the station and its scan memory.
     */
    @ApiCall
    fun callStationInfo(
        station: String
    ) {
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(
            this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params: MutableMap<String, String> =
                        mutableMapOf()
                    params[WSUtils.ApiParams.STATION] = station
                    val observable = BaseApplication.apiInterface.ReturnStationInfo(params)
                    WSRequest.newInstance()
                        .sendRequest(
                            this@TimeCardActivity,
                            false,
                            WSUtils.ApiRequestCode.RETURN_STATION_INFO,
                            observable,
                            this@TimeCardActivity,
                            params
                        )
                }

                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }
            }
        )
    }

    /**
     * Sends no parameters. The empty map is passed only so the listener gets a map back.
     */
    @ApiCall
    fun callReturnTCWorkCode() {
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(
            this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params: MutableMap<String, String> =
                        mutableMapOf()
                    val observable = BaseApplication.apiInterface.ReturnTCWorkCode()
                    WSRequest.newInstance()
                        .sendRequest(
                            this@TimeCardActivity,
                            false,
                            WSUtils.ApiRequestCode.RETURN_TCWORK_CODE,
                            observable,
                            this@TimeCardActivity,
                            params
                        )
                }

                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }
            }
        )
    }

    @ApiCall
    fun callProcessTimecardEntry() {
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(
            this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    // The keyboard is hidden only once the network check has passed.
                    CommonUtils.hideKeyboard(this@TimeCardActivity)
                    val params: MutableMap<String, String> =
                        mutableMapOf()
                    // All three fields must be non-null when the network check succeeds, or !!
                    // throws. workCode holds the ID, not the description shown in the field.
                    params[WSUtils.ApiParams.STATION] = viewModel.station.get()!!
                    params[WSUtils.ApiParams.WORKCODE] = viewModel.workCode.get()!!
                    params[WSUtils.ApiParams.EMPLOYEE] = viewModel.employeeId.get()!!
                    val observable = BaseApplication.apiInterface.ProcessTimecardEntry(params)
                    WSRequest.newInstance()
                        .sendRequest(
                            this@TimeCardActivity,
                            false,
                            WSUtils.ApiRequestCode.PROCESS_TIMECARD_ENTRY,
                            observable,
                            this@TimeCardActivity,
                            params
                        )
                }

                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }
            }
        )
    }

    /**
     * Branches on the request code. Each branch reads only the first element of the response and
     * its hasErrors flag.
     */
    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        if (requestCode == WSUtils.ApiRequestCode.VERIFY_EMPLOYEE_BADGE) {
            val data = response.getData(VerifyEmployeeBadge::class.java)
            if (data != null && data.isNotEmpty()) {
                val responseData = data[0]
                if (responseData.hasErrors) {
                    // A rejected badge clears the ID, its scan memory and the employee name, so
                    // the next scan starts from an empty field.
                    showErrorApiDialog(responseData.errorMessage)
                    viewModel.employeeId.set("")
                    lastScanId = ""
                    viewModel.employeeName.set("")
                } else {
                    viewModel.employeeName.set(responseData.employeeName)
                    // A valid badge moves focus and the flags on to the work code.
                    setRequestFocus(binding.edtWorkCode, true)
                    isEmpId = false
                    isStation = false
                    isWorkCode = true
                }
            } else {
                // An empty or null response clears the ID but leaves any earlier employee name.
                showErrorApiDialog(getString(R.string.api_call_failed))
                viewModel.employeeId.set("")
                lastScanId = ""
            }
        } else if (requestCode == WSUtils.ApiRequestCode.RETURN_STATION_INFO) {
            val data = response.getData(ReturnStationInfo::class.java)
            if (data != null && data.isNotEmpty()) {
                val responseData = data[0]
                if (responseData.hasErrors) {
                    showErrorApiDialog(responseData.errorMessage)
                    viewModel.station.set("")
                    lastScanStation = ""
                } else {
                    viewModel.stationName.set(responseData.stationName)
                }
            }
        } else if (requestCode == WSUtils.ApiRequestCode.RETURN_TCWORK_CODE) {
            val data = response.getData(ReturnTCWorkCode::class.java)
            if (data != null && data.isNotEmpty()) {
                // The list is replaced before the error check, so even an error response
                // overwrites the work codes that the maps index into.
                workResponse.clear()
                workResponse.addAll(data)
                val responseData = data[0]
                if (responseData.hasErrors) {
                    showErrorApiDialog(responseData.errorMessage)
                    viewModel.workCodeDes.set("")
                    lastScanWorkCode = ""
                } else {
                    setListPopup(data)
                }
            }
            // The keyboard is hidden whether or not the list loaded.
            handlerHideKeyboard()
        } else if (requestCode == WSUtils.ApiRequestCode.PROCESS_TIMECARD_ENTRY) {
            val data = response.getData(ProcessTimecardEntry::class.java)
            if (data != null && data.isNotEmpty()) {
                val responseData = data[0]
                if (responseData.hasErrors) {
                    showErrorApiDialog(responseData.errorMessage)
                } else {
                    // The result text stays on screen after submitSuccess clears the fields. It is
                    // removed by clearData or by the next completed employee scan.
                    CommonUtils.setTextWebview(binding.wvMessage, responseData.resultDisplay)
                    submitSuccess()
                }
            }
        }
    }

    /**
     * Every failure shows the same generic message. Only the work-code request also hides the
     * keyboard.
     */
    override fun onFailed(requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        showErrorApiDialog(getString(R.string.api_call_failed))
        if (requestCode == WSUtils.ApiRequestCode.RETURN_TCWORK_CODE) {
            handlerHideKeyboard()
        }
    }

    /**
     * Hides the loader without sending the request again.
     */
    override fun retryApiCall(requestCode: Int) {
        hideApiLoader(true)
        if (requestCode == WSUtils.ApiRequestCode.RETURN_TCWORK_CODE) {
            handlerHideKeyboard()
        }
    }
}
