/*
 * The activity lets a user type or scan an employee id, asks the server for that employee's time
 * card review, and shows the returned rows in a list. A callback on the view model's employee id
 * watches for a trailing newline, carriage return or pipe. When it sees one, it strips the
 * previous scan from the text and submits automatically. The submit button sends the request
 * without that check. callReturnTimecardReview checks the network, then sends the request with
 * this activity as listener, and onSuccess or onFailed hides the loader and shows the result.
 * lastScanId is shared by the callback, setInput and clearData.
 */
package com.obnotix.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnotix.R
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.listener.IOnClickRecycleViewItem
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivityTimecardReviewBinding
import com.obnotix.model.TimeCardReviewViewModel
import com.obnotix.model.response.ReturnTimecardReview
import com.obnotix.ui.adapter.TimeCardReviewAdapter

/**
 * Time card review.
 */
class TimeCardReviewActivity : BaseActivity(), WSListener, View.OnClickListener {
    lateinit var binding: ActivityTimecardReviewBinding
    lateinit var viewModel: TimeCardReviewViewModel
    /**
     * Holds the id from the previous scan so the callback can cut it out when a scanner appends a
     * new id to the old text; clearData resets it.
     */
    var lastScanId: String = ""

    /**
     * Created in init before the adapter, because the adapter is given this list when it is
     * constructed.
     */
    lateinit var reviewItems: MutableList<ReturnTimecardReview>

    lateinit var reviewAdapter: TimeCardReviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timecard_review)
        init()
    }

    fun init() {
        toolbarModel.setLeftIcon(R.drawable.ic_back)
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel
        viewModel = ViewModelProviders.of(this).get(TimeCardReviewViewModel::class.java)
        binding.viewModel = viewModel
        reviewItems = ArrayList()
        val toolbarTitle = getString(R.string.timecard_review_)
        setToolbarTitle(toolbarTitle)

        // Must run after viewModel is assigned above, since the callback is attached to
        // viewModel.employeeId and a lateinit read before assignment throws.
        setObserverForEditText()
        binding.edtEmployeeId.setOnFocusChangeListener { _, hasFocus ->
            Log.e("Focus emp$hasFocus")
        }

        // With key entry disabled, a touch only requests focus, and returning true for ACTION_UP
        // consumes the release so the EditText does not handle it; other actions still reach the
        // field.
        if (!BaseApplication.appConfigration.allowKeyEntryTimecard) {
            binding.edtEmployeeId.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    setRequestFocus(binding.edtEmployeeId, true)
                    return event.action == MotionEvent.ACTION_UP
                }
            })
        }

        val viewManager = LinearLayoutManager(this)
        reviewAdapter = TimeCardReviewAdapter(
            reviewItems,
            object : IOnClickRecycleViewItem {
                override fun onClick(position: Int) {

                }
            })

        binding.rvReview.layoutManager = viewManager
        binding.rvReview.adapter = reviewAdapter

        binding.tvSubmit.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvHtmlTxt.setOnClickListener(this)

        setRequestFocus(binding.edtEmployeeId, true)
    }

    override fun onClick(v: View?) {
        // Views with any other id are ignored.
        when (v?.id) {
            R.id.tv_submit -> submitData()
            R.id.tv_cancel -> clearData()
            R.id.tv_html_txt -> setHtmlOrTextList()
        }
    }

    override fun onResume() {
        super.onResume()
        handlerHideKeyboard()
    }

    /**
     * The label and the flag passed to changeItem flip together: a label equal to the html string
     * becomes text with false, and any other label becomes html with true. The first label comes
     * from the layout.
     */
    fun setHtmlOrTextList() {

        if (binding.tvHtmlTxt.text == getString(R.string.html)) {
            binding.tvHtmlTxt.text = getString(R.string.text)
            reviewAdapter.changeItem(false)
        } else {
            binding.tvHtmlTxt.text = getString(R.string.html)
            reviewAdapter.changeItem(true)
        }
    }

    fun clearData() {
        viewModel.clearFields()
        // Without this reset, the next scan would still have the old id stripped from it.
        lastScanId = ""
        reviewAdapter.clearList()
        setRequestFocus(binding.edtEmployeeId, true)
    }

    fun submitData() {
        // isEmpty is true for null as well, so on reaching the !! below the value was non-null
        // when checked.
        if (TextUtils.isEmpty(viewModel.employeeId.get())) {
            val msg = getString(R.string.select_employee)
            showErrorApiDialog(msg)
            return
        }

        val employeeId = viewModel.employeeId.get()
        callReturnTimecardReview(employeeId!!)
    }

    fun updateRecyclerviewAdapter(list: List<ReturnTimecardReview>) {
        reviewAdapter.updateData(list)
    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // Calls the base back handling directly because this class's onBackPressed is empty, so
        // the toolbar icon is the way to leave the screen.
        super.onBackPressed()
    }

    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader in case a request is still in flight when the screen goes away.
        hideApiLoader(true)
    }

    fun setObserverForEditText() {
        viewModel.employeeId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                // A null id becomes the text "null" here, which matches none of the three endings
                // and is ignored.
                var beforeChangeStr: String = viewModel.employeeId.get().toString()
                if (beforeChangeStr.endsWith("\n") ||
                    beforeChangeStr.endsWith("\r") ||
                    beforeChangeStr.endsWith("|")
                ) {
                    beforeChangeStr = CommonUtils.removeLatChar(beforeChangeStr)!!
                    // If the cleaned text differs from lastScanId, the first occurrence of
                    // lastScanId is removed; for example 123456 with lastScanId 123 gives 456. If
                    // it equals lastScanId, it is kept whole.
                    val uniqueId = if (lastScanId != beforeChangeStr) {
                        beforeChangeStr.replaceFirst(lastScanId, "")
                    } else {
                        beforeChangeStr
                    }

                    // This set fires the callback again, which acts only if the new value still
                    // ends with one of the three characters.
                    viewModel.employeeId.set(uniqueId)

                    // Recorded before submitting so the next appended scan can be stripped.
                    lastScanId = uniqueId
                    submitData()
                }
            }
        })
    }

    override fun setInput(input: String) {
        super.setInput(input)
        // An id set from outside counts as the last scan for the strip logic. It is recorded
        // first, so the property callback can replace it with the cleaned id.
        lastScanId = input
        viewModel.employeeId.set(input)
    }

    @ApiCall
    fun callReturnTimecardReview(employee: String) {
        // The loader is shown before the network check, and each outcome below hides it.
        showApiLoader()
        NetworkUtil.checkNetworkAvailable(this, object : INetworkCheck {
            override fun onSuccess() {
                super.onSuccess()
                val params = HashMap<String, String>()
                params[WSUtils.ApiParams.EMPLOYEE] = employee

                val observable = BaseApplication.apiInterface.ReturnTimecardReview(params)

                WSRequest
                        .newInstance()
                        .sendRequest(
                                this@TimeCardReviewActivity, false,
                                WSUtils.ApiRequestCode.RETURN_TIMECARD_REVIEW,
                                observable, this@TimeCardReviewActivity, params
                        )
            }

            override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                super.onFail(isNoInternet, isFail, isErrorSuccess)
                hideApiLoader(true)
            }
        })

    }

    /**
     * Only the first row's hasErrors, errorMessage and employeeName are read, while every row goes
     * to the adapter. Null or empty data changes nothing beyond hiding the loader.
     */
    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        when (requestCode) {
            WSUtils.ApiRequestCode.RETURN_TIMECARD_REVIEW -> {
                val data = response.getData(ReturnTimecardReview::class.java)
                if (data != null && data.isNotEmpty()) {
                    if (data[0].hasErrors) {
                        showErrorApiDialog(data[0].errorMessage)
                    } else {
                        viewModel.employeeName.set(data[0].employeeName)
                        updateRecyclerviewAdapter(data)
                    }
                }
            }
        }
    }

    /**
     * Every failed request gets the same generic message, whatever its request code.
     */
    override fun onFailed(requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        val msg = getString(R.string.api_call_failed)
        showErrorApiDialog(msg)
    }

    override fun retryApiCall(requestCode: Int) {
        // No request is sent again; the loader is only hidden.
        hideApiLoader(true)
    }

}
