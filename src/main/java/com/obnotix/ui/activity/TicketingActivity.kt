/*
 * Runs a pass ticketing screen where a scanned pass number, set into the view model's observable
 * scanPass by the keyboard, setInput or a scanner, starts a balance check or a credit request once
 * it ends with a terminator character. Every server reply comes back to onSuccess with a request
 * code, which decides whether to show a balance, charge one pass, combine several passes whose
 * tickets together cover the price, or show a decline. Screen state lives in view visibilities
 * that the show and hide helpers toggle, and some branches read those visibilities back as state.
 * The view model holds the collected pass list, the last checked balance, the price point and the
 * balance or credit mode flags. Most replies end with refreshStationInfo, which reloads station
 * data and, when asked, reinitialises the view model.
 */
package com.obnotix.ui.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.obnotix.R
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.listener.IStationInfoCall
import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.DialogUtil
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.StationInfoApi
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseActivity
import com.obnotix.core.BaseApplication
import com.obnotix.databinding.ActivityTicketingBinding
import com.obnotix.model.TicketingViewModel
import com.obnotix.model.response.CheckPassBalance
import com.obnotix.model.response.PerformCredit
import com.obnotix.model.response.PerformDecrement
import com.obnotix.model.response.PerformDecrementMulti
import com.obnotix.model.response.ReturnStationInfo

/**
 * Implements WSListener so that each request sent with this activity as listener reports back to
 * onSuccess or onFailed with its request code, and implements OnClickListener for the buttons
 * wired in setListeners.
 */
class TicketingActivity : BaseActivity(), WSListener, View.OnClickListener {
    /**
     * Created in init and shared by click handlers, the scan observer and reply handling; it holds
     * scanCardList, checkPassBalance, the price point values and the isForBalanceCheck and
     * isForCredit flags.
     */
    lateinit var viewModel: TicketingViewModel
    /**
     * Assigned in onCreate before init runs, because every show and hide helper reaches its views
     * through this binding.
     */
    lateinit var binding: ActivityTicketingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be inflated here first, since init reads the binding straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticketing)
        init()
    }

    override fun onResume() {
        super.onResume()
        handlerHideKeyboard()
    }


    /**
     * Sets up the screen in a fixed order: the view model is initialised from the current station
     * info before it is bound, so the layout reads initialised values; the price point row is
     * shown only for stations with several price points; and focus goes to the scan field last, so
     * the first scan lands there.
     */
    fun init() {
        binding.toolbarmodel = toolbarModel
        binding.footerModel = footerModel
        toolbarModel.setLeftIcon(R.drawable.ic_back)

        viewModel =
            ViewModelProviders.of(this).get(TicketingViewModel::class.java)
        // returnStationInfo must already be set when the screen opens, or this force unwrap
        // throws.
        viewModel.initOnCreate(returnStationInfo!!)
        binding.viewModel = viewModel

        if (viewModel.isMultiplePricePoint) {
            showMultiPricePointView()
        } else {
            hideMultiPricePointView()
        }

        setObserverForEditText()
        hidePassDecline()
        setListeners()

        binding.edtScanPass.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }

        if (!BaseApplication.appConfigration.allowKeyEntryTicketing) {
            // Key entry is disabled: a touch only focuses the field and the tap is consumed
            binding.edtScanPass.setOnTouchListener { _, event ->
                setRequestFocus(binding.edtScanPass, true)
                return@setOnTouchListener event.action == MotionEvent.ACTION_UP
            }
        }

        // Focusing the scan field means scanner keystrokes go into scanPass through data binding
        // and reach the observer set up above.
        setRequestFocus(binding.edtScanPass, true)
    }

    /**
     * All six views send their clicks to this activity's onClick, which dispatches on view id.
     */
    fun setListeners() {
        binding.layAddTicket.tvAddCard.setOnClickListener(this)
        binding.layAddTicket.tvExhaustCard.setOnClickListener(this)
        binding.layAddTicket.tvCancel.setOnClickListener(this)
        binding.tvBalance.setOnClickListener(this)
        binding.tvCredit.setOnClickListener(this)
        binding.rlChangePricePoint.setOnClickListener(this)

    }

    /**
     * A null view or an id that is not listed does nothing. The price point row passes false so it
     * moves on to the next price point rather than resetting.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_card -> {
                addCardClick()
            }
            R.id.tv_exhaust_card -> {

                exhaustedClicked()
            }

            R.id.tv_cancel -> {
                cancelClick()
            }

            R.id.tvBalance -> {
                balanceClick()
            }

            R.id.tvCredit -> {
                creditClick()
            }

            R.id.rl_change_price_point -> {
                changePricePointClick(false)
            }

        }
    }

    /**
     * Exhausting is allowed only when the configuration permits it. If passes are already being
     * combined, the confirmed action charges the whole list plus the current pass in one multi
     * request; otherwise it charges only the last checked pass. Either way the exhaust flag is
     * true and the current priceStation is sent. checkPassBalance must be set by the time the user
     * confirms, because both paths force-unwrap it.
     */
    fun exhaustedClicked() {

        if (BaseApplication.appConfigration.allowExhaust) {

            if (!viewModel.scanCardList.isEmpty()) {
                DialogUtil.showAlertDialogWithTwoButton(
                    this,
                    object : DialogUtil.IL {
                        override fun onSuccess() {

                            // This check stops a pass that was already added through addCardClick
                            // from having its regular tickets counted a second time.
                            if (!viewModel.scanCardList.contains(viewModel.checkPassBalance!!.passNumber)) {

                                viewModel.scanCardList.add(viewModel.checkPassBalance!!.passNumber!!)
                                viewModel.addTotalTickets(viewModel.checkPassBalance!!.regularTickets!!)
                            }


                            // The pass list goes to the server as a single string from
                            // convertScanCardListToComaString. Passing true selects the
                            // MULTI_EXHUASTED request code, so the reply is handled in that branch
                            // of onSuccess.
                            callPerformDecrementMulti(
                                viewModel.convertScanCardListToComaString(),
                                viewModel.priceStation.value.toString(),
                                true
                            )

                        }

                        // Dismissing the dialog leaves the list and the checked balance unchanged.
                        override fun onCancel(isNeutral: Boolean) {

                        }

                    }, getString(R.string.are_you_sure_want_to_exhaust_all_), null, null
                )
            } else {

                DialogUtil.showAlertDialogWithTwoButton(
                    this,
                    object : DialogUtil.IL {
                        override fun onSuccess() {

                            callPerformDecrement(
                                viewModel.checkPassBalance!!.passNumber!!,
                                viewModel.priceStation.value.toString(),
                                true
                            )
                        }

                        override fun onCancel(isNeutral: Boolean) {

                        }

                    }, getString(R.string.are_you_sure_want_to_exhaust_card_), null, null
                )
            }
        } else {
            showErrorApiDialog(getString(R.string.didnt_allow_exhaust))
        }
    }

    /**
     * true restores the station's starting price point and false moves to the next one. Either way
     * the bottom title is then rebuilt from the view model's current price, ticket count and
     * display name. Cancel and each successful charge call this with true, so the next transaction
     * starts from the reset price point.
     */
    fun changePricePointClick(isForReset: Boolean) {

        if (isForReset) {
            viewModel.resetPricePoint(returnStationInfo!!)
        } else {
            viewModel.selectNextPricePoint(returnStationInfo!!)
        }

        binding.tvPriceToTicketBottom.text =
            String.format(
                getString(R.string.price_to_ticket),
                viewModel.priceStation.value,
                viewModel.ticketStation.value,
                viewModel.ticketDisplayName.value
            )

    }

    /**
     * Sets balance mode, so the next CHECK_PASS_BALANCE reply only displays the balance and never
     * charges the pass.
     */
    fun balanceClick() {


        viewModel.isForBalanceCheck = true
        hidePriceToTicketTitle()
        hidePassDecline()
        // showAddBtn hides the scan field, so showScanPassEdt must come after it to bring the
        // field back and focus it.
        showAddBtn(true)
        hideAppLogo()
        showBalanceCheck()
        showScanPassEdt()
        // true reinitialises the view model from fresh station data.
        refreshStationInfo(true)

    }

    /**
     * In credit mode the scan observer sends callPerformCredit instead of a balance check. The
     * mode is entered only when the configuration allows crediting.
     */
    fun creditClick() {

        if (BaseApplication.appConfigration.allowCrediting) {
            viewModel.isForCredit = true
            hidePriceToTicketTitle()
            hidePassDecline()
            showAddBtn(true)
            hideAppLogo()
            showCredit()
            showScanPassEdt()
        } else {
            showErrorApiDialog(getString(R.string.crediting_not_allowed))
        }
    }

    /**
     * Adds the last checked pass and its regular tickets to the combined total, and shows an error
     * if that pass is already listed. If no balance has been checked, nothing is added, but the
     * not-enough panel is still shown with the current have and need counts.
     */
    fun addCardClick() {
        if (viewModel.checkPassBalance != null) {
            if (!viewModel.scanCardList.contains(viewModel.checkPassBalance!!.passNumber)) {

                viewModel.scanCardList.add(viewModel.checkPassBalance!!.passNumber!!)
                viewModel.addTotalTickets(viewModel.checkPassBalance!!.regularTickets!!)
            } else {
                showErrorApiDialog(getString(R.string.card_already_added))
            }
        }
        hidePassDecline()
        showAddBtn(true)
        showAddNotEnough()
    }

    /**
     * Restores the idle layout with the logo, the balance and credit buttons and the scan field.
     * View model data is cleared before the price point is reset, so the title is rebuilt from the
     * cleared state.
     */
    fun cancelClick() {

        hideAddBtn()
        showScanPassEdt()
        hidePassDecline()
        hideAddNotEnough(false)
        showBalanceCredit()
        showPriceToTicketTitle()
        hideCreditCheck()
        hideBalanceCheck()
        showAppLogo()


        viewModel.clearDataOnCancelData()
        changePricePointClick(true)
    }

    /**
     * Visible add buttons mean a balance check, credit or combined charge is in progress, so back
     * cancels that first and leaves the screen only from the idle state.
     */
    fun handleBack() {

        if (binding.layAddTicket.llAddButtons.visibility == View.VISIBLE) {
            cancelClick()
        } else {
            // super is called directly because this class overrides onBackPressed with an empty
            // body.
            super.onBackPressed()
        }
    }

    override fun onLeftIconClick() {
        super.onLeftIconClick()
        // The toolbar's left icon is set to the back drawable in init, so tapping it follows the
        // same cancel-or-leave rule as handleBack.
        handleBack()
    }

    // The hardware back key is ignored; leaving goes through the toolbar back icon
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the API loader so a request still in flight does not leave it showing after the
        // activity is gone.
        hideApiLoader(true)
    }


    /**
     * The callback runs on every change to scanPass, including the clears done by the reply
     * handlers. An empty string has no terminator, so clearing the field never sends a request.
     * Example: "12345\n" sends one request for "12345".
     */
    fun setObserverForEditText() {
        viewModel.scanPass.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                // The value is read again from the observable instead of from sender, so the
                // terminator check always sees the latest text.
                var beforeChangeStr = viewModel.scanPass.get().toString()


                // A scanner terminates the pass number with a line break or '|'
                if (beforeChangeStr.endsWith("\n")
                    || beforeChangeStr.endsWith("\r")
                    || beforeChangeStr.endsWith("|")
                ) {
                    // Every trailing terminator is stripped, so setting the trimmed value
                    // re-enters this callback without sending a second request.
                    beforeChangeStr = CommonUtils.removeLatChar(beforeChangeStr)!!
                    viewModel.scanPass.set(beforeChangeStr)

                    // Credit requests skip the duplicate check that applies to the collected pass
                    // list.
                    if (viewModel.isForCredit) {  // means in credit
                        callPerformCredit(beforeChangeStr)

                    } else { // otherwise check balance
                        // A pass that is already in the combined list is rejected here before any
                        // balance request is sent.
                        if (!viewModel.scanCardList.contains(beforeChangeStr)) {
                            callCheckBalance(beforeChangeStr)
                        } else {
                            showErrorApiDialog(getString(R.string.card_already_added))
                        }
                    }

                }
            }
        })
    }


    /**
     * Runs the insufficient-tickets display for the given number without calling the server. It
     * builds a local balance with one regular ticket, records the need through checkNeededTickets,
     * and then takes the same steps as a short regular pass in onSuccess.
     */
    fun showNotEnoughTesting(number: String) {


        val cb = CheckPassBalance()
        cb.passNumber = number
        cb.regularTickets = 1
        viewModel.checkNeededTickets(cb.regularTickets!!)
        viewModel.checkPassBalance = cb
        showDeclineTopView("Not enough", true)

        hideAddNotEnough(false)
        showAddBtn(false)
        viewModel.scanPass.set("")
        refreshStationInfo(false)
    }

    /**
     * Shows the credit result as HTML in the bottom web view and clears the input so the next pass
     * can be scanned. balanceDisplay must not be null.
     */
    fun onPerformCreditResult(result: PerformCredit) {
        showPassTopView()
        hidePassDecline()
        hideAddNotEnough(false)
        showPassBottomMessage(result.balanceDisplay!!)
        viewModel.scanPass.set("")
    }

    /**
     * Also clears the logo and any earlier pass or decline result, so the balance panel is shown
     * on its own.
     */
    fun showBalanceCheck() {
        hideAppLogo()
        hidePassDecline()
        binding.layBalanceCheck.llBalanceCheck.visibility = View.VISIBLE
    }

    fun hideBalanceCheck() {
        binding.layBalanceCheck.llBalanceCheck.visibility = View.GONE
    }

    /**
     * Works like showBalanceCheck, but for the credit panel.
     */
    fun showCredit() {
        hideAppLogo()
        hidePassDecline()
        binding.layCredit.llCreditTx.visibility = View.VISIBLE
    }

    fun hideCreditCheck() {
        binding.layCredit.llCreditTx.visibility = View.GONE
    }

    fun showMultiPricePointView() {
        binding.rlChangePricePoint.visibility = View.VISIBLE
    }

    fun hideMultiPricePointView() {
        binding.rlChangePricePoint.visibility = View.GONE
    }


    /**
     * Showing a pass result always hides the decline view, so at most one of the two result panels
     * is visible.
     */
    fun showPassTopView() {
        binding.layResultPass.llPass.visibility = View.VISIBLE
        hideDeclineTopView()
        hideAppLogo()
    }

    fun hidePassTopView() {
        binding.layResultPass.llPass.visibility = View.GONE
    }

    /**
     * Shows the scan field and its label together and focuses the field so the next scan goes into
     * it.
     */
    fun showScanPassEdt() {

        binding.edtScanPass.visibility = View.VISIBLE
        binding.tvScanPass.visibility = View.VISIBLE
        setRequestFocus(binding.edtScanPass, true)
    }


    fun hideScanPassEdt() {
        binding.edtScanPass.visibility = View.GONE
        binding.tvScanPass.visibility = View.GONE
    }

    /**
     * The add row is made visible first and then hidden again when showOnlyCancel is true, so the
     * result is correct whatever its earlier state. The balance and credit buttons are hidden, and
     * so is the scan field; callers that still need scanning call showScanPassEdt afterwards.
     */
    fun showAddBtn(showOnlyCancel: Boolean) {
        binding.layAddTicket.llAddButtons.visibility = View.VISIBLE
        binding.layAddTicket.rlBtnAdd.visibility = View.VISIBLE
        binding.llBalanceCredit.visibility = View.GONE

        if (showOnlyCancel) {
            binding.layAddTicket.rlBtnAdd.visibility = View.GONE
        }

        hideScanPassEdt()
    }

    fun hideAddBtn() {
        binding.layAddTicket.llAddButtons.visibility = View.GONE
    }

    /**
     * For a station with a single price point the title's visibility is never changed here.
     */
    fun showPriceToTicketTitle() {
        if (viewModel.isMultiplePricePoint)
            binding.tvPriceToTicketBottom.visibility = View.VISIBLE
    }

    fun hidePriceToTicketTitle() {
        if (viewModel.isMultiplePricePoint)
            binding.tvPriceToTicketBottom.visibility = View.GONE
    }

    /**
     * Returns to the idle button set by hiding the add row and showing the balance and credit
     * buttons.
     */
    fun showBalanceCredit() {
        binding.layAddTicket.llAddButtons.visibility = View.GONE
        binding.llBalanceCredit.visibility = View.VISIBLE
    }

    fun hideBalanceCredit() {
        binding.llBalanceCredit.visibility = View.GONE
    }


    /**
     * With isForNotEnough true the message argument is ignored and the plain text view shows the
     * have and need counts from the view model. Otherwise the message is rendered as HTML in the
     * web view. The pass view and the bottom message are hidden in both cases.
     */
    fun showDeclineTopView(message: String, isForNotEnough: Boolean) {

        binding.layResultCancel.llCancel.visibility = View.VISIBLE

        if (isForNotEnough) {
            binding.layResultCancel.wvErrorMessage.visibility = View.GONE
            binding.layResultCancel.tvErrorMessageText.visibility = View.VISIBLE
            binding.layResultCancel.tvErrorMessageText.text = String.format(
                getString(R.string.has_need_more),
                viewModel.hasTicket.value,
                viewModel.needTicket.value
            )
        } else {
            binding.layResultCancel.wvErrorMessage.visibility = View.VISIBLE
            binding.layResultCancel.tvErrorMessageText.visibility = View.GONE
            CommonUtils.setTextWebview(binding.layResultCancel.wvErrorMessage, message)
        }

        hidePassTopView()
        hidePassBottomMessage()
        hideAppLogo()

    }

    fun hideDeclineTopView() {
        binding.layResultCancel.llCancel.visibility = View.GONE
    }

    /**
     * Shows the panel that collects passes until their tickets cover the price. The scan field is
     * re-shown after showAddBtn hid it, so the next pass can be scanned to add to the total.
     */
    fun showAddNotEnough() {
        binding.layNotEnough.llNotEnough.visibility = View.VISIBLE
        binding.layNotEnough.llRecNotEnough.visibility = View.VISIBLE
        binding.layNotEnough.tvErrorMessageTextNe.text = String.format(
            getString(R.string.has_need_more),
            viewModel.hasTicket.value,
            viewModel.needTicket.value
        )

        showAddBtn(true)
        showScanPassEdt()
        hidePassTopView()
        hidePassBottomMessage()
        hideAppLogo()
    }

    /**
     * true keeps the panel visible but hides its llRecNotEnough part and leaves the count text
     * showing; false hides the whole panel. Reply handlers pass true only when the panel is
     * already visible.
     */
    fun hideAddNotEnough(isShowTextAddMore: Boolean) {

        if (isShowTextAddMore) {
            binding.layNotEnough.llRecNotEnough.visibility = View.GONE
            binding.layNotEnough.tvErrorMessageTextNe.visibility = View.VISIBLE
        } else {
            binding.layNotEnough.llNotEnough.visibility = View.GONE
        }

    }

    /**
     * The message is treated as HTML and rendered in the web view.
     */
    fun showPassBottomMessage(message: String) {
        binding.wvMsg.visibility = View.VISIBLE
        CommonUtils.setTextWebview(binding.wvMsg, message)
    }

    /**
     * Shows a fixed HTML sample in the bottom web view, with the logo and the balance and credit
     * buttons hidden.
     */
    fun testHtml() {
        hideAppLogo()

        hideBalanceCredit()

        val message = "<strong><font color=#000000>Pass: AAA00026M <br/> <font color=#7030A0>Credits: <span style=\\\"font-size:x-large;\\\">20</span> Remaining"
        HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

        CommonUtils.setTextWebview(binding.wvMsg, message)
    }

    fun hidePassBottomMessage() {
        binding.wvMsg.visibility = View.GONE
    }

    /**
     * Showing the logo also clears the pass and decline result areas.
     */
    fun showAppLogo() {
        binding.ivLogo.visibility = View.VISIBLE
        hidePassDecline()
    }

    fun hideAppLogo() {
        binding.ivLogo.visibility = View.GONE
    }

    /**
     * Hides all three result areas: the pass view, the decline view and the bottom message.
     */
    fun hidePassDecline() {
        hidePassTopView()
        hideDeclineTopView()
        hidePassBottomMessage()
    }

    /**
     * Input from the base class goes through the same scanPass observer, so it starts a request
     * only if it ends with a newline, a carriage return or '|'.
     */
    override fun setInput(input: String) {
        super.setInput(input)
        viewModel.scanPass.set(input)
    }

    /**
     * Requests station info for the selected station and stores the result in returnStationInfo,
     * which later stationType checks and price point changes read. With needToInitData true it
     * also reinitialises the view model, updates the price point row and resets the price point.
     * With false the view model is left as it is, so collected passes survive the refresh. On
     * failure only the base handling runs.
     */
    fun refreshStationInfo(needToInitData: Boolean) {

        StationInfoApi.callStationInfo(viewModel.selectedStation.value.toString(), object : IStationInfoCall {
            override fun onSuccess(data: ReturnStationInfo) {
                super.onSuccess(data)
                returnStationInfo = data

                if (needToInitData) {
                    viewModel.initOnCreate(data)

                    if (viewModel.isMultiplePricePoint) {
                        showMultiPricePointView()
                    } else {
                        hideMultiPricePointView()
                    }
                    changePricePointClick(true)
                }
            }

            override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                super.onFail(isNoInternet, isFail, isErrorSuccess)
            }
        })

    }

    /**
     * Shows the loader and then checks the network. If the network is available, it sends the pass
     * and the station under CHECK_PASS_BALANCE with this activity as listener. If not, it only
     * hides the loader and sends nothing.
     */
    @ApiCall
    fun callCheckBalance(pass: String) {
        showApiLoader()

        NetworkUtil.checkNetworkAvailable(this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params =
                        HashMap<String, String>()
                    params.put(WSUtils.ApiParams.PASS, pass)
                    params.put(
                        WSUtils.ApiParams.STATION,
                        viewModel.selectedStation.value.toString()
                    )

                    val observable = BaseApplication.apiInterface.CheckPassBalance(params)

                    WSRequest.newInstance().sendRequest(
                        this@TicketingActivity, false,
                        WSUtils.ApiRequestCode.CHECK_PASS_BALANCE, observable, this@TicketingActivity, params
                    )
                }

                // This failure is about network availability, and it is handled here without going
                // through onFailed.
                override fun onFail(isNoInternet: Boolean, isFail: Boolean, isErrorSuccess: Boolean) {
                    super.onFail(isNoInternet, isFail, isErrorSuccess)
                    hideApiLoader(true)
                }

            }
        )
    }

    @ApiCall
    fun callPerformDecrement(pass: String, pPoint: String, exhaust: Boolean) {
        showApiLoader()

        NetworkUtil.checkNetworkAvailable(this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params =
                        HashMap<String, String>()
                    params.put(
                        WSUtils.ApiParams.STATION,
                        viewModel.selectedStation.value.toString()
                    )
                    params.put(WSUtils.ApiParams.PASS, pass)
                    params.put(WSUtils.ApiParams.PPOINT, pPoint)
                    // The boolean goes out with a capital first letter: true becomes "True" and
                    // false becomes "False".
                    params.put(WSUtils.ApiParams.EXHAUST, exhaust.toString().capitalize())
                    // An employee badge must already be verified, because its number is
                    // force-unwrapped into every charge and credit.
                    params.put(
                        WSUtils.ApiParams.EMPLOYEE,
                        verifyEmployeeBadge!!.employeeNumber
                    )


                    val observable = BaseApplication.apiInterface.PerformDecrement(params)



                    WSRequest.newInstance().sendRequest(
                        this@TicketingActivity, false,
                        if (exhaust) WSUtils.ApiRequestCode.PERFORM_DECREMENT_EXHUASTED else WSUtils.ApiRequestCode.PERFORM_DECREMENT,
                        observable, this@TicketingActivity, params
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
    fun callPerformCredit(pass: String) {
        showApiLoader()

        NetworkUtil.checkNetworkAvailable(this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params =
                        HashMap<String, String>()
                    params.put(WSUtils.ApiParams.STATION, viewModel.selectedStation.value.toString())
                    params.put(WSUtils.ApiParams.PASS, pass)
                    params.put(
                        WSUtils.ApiParams.EMPLOYEE,
                        verifyEmployeeBadge!!.employeeNumber
                    )


                    val observable = BaseApplication.apiInterface.PerformCredit(params)



                    WSRequest.newInstance().sendRequest(
                        this@TicketingActivity, false,
                        WSUtils.ApiRequestCode.PERFORM_CREDIT, observable, this@TicketingActivity, params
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
    fun callPerformDecrementMulti(passes: String, pPoint: String, exhaust: Boolean) {
        showApiLoader()

        NetworkUtil.checkNetworkAvailable(this,
            object : INetworkCheck {
                override fun onSuccess() {
                    super.onSuccess()
                    val params =
                        HashMap<String, String>()
                    params.put(WSUtils.ApiParams.STATION, viewModel.selectedStation.value.toString())
                    params.put(WSUtils.ApiParams.PASSES, passes)
                    params.put(WSUtils.ApiParams.PPOINT, pPoint)
                    params.put(WSUtils.ApiParams.EXHAUST, exhaust.toString().capitalize())
                    params.put(
                        WSUtils.ApiParams.EMPLOYEE,
                        verifyEmployeeBadge!!.employeeNumber
                    )


                    val observable = BaseApplication.apiInterface.PerformDecrementMulti(params)



                    WSRequest.newInstance().sendRequest(
                        this@TicketingActivity, false,
                        if (exhaust) WSUtils.ApiRequestCode.PERFORM_DECREMENT_MULTI_EXHUASTED else WSUtils.ApiRequestCode.PERFORM_DECREMENT_MULTI,
                        observable, this@TicketingActivity, params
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
     * Handles every reply. The loader and keyboard are hidden first, and then the request code
     * picks the branch. Each branch reads only the first element of the parsed list. For the four
     * decrement codes, a null or empty list leaves the screen unchanged.
     */
    override fun onSuccess(
        response: ResponseData,
        requestCode: Int,
        param: Map<String, String>
    ) {
        hideApiLoader(true)
        handlerHideKeyboard()


        if (requestCode == WSUtils.ApiRequestCode.CHECK_PASS_BALANCE) {


            val lstBalance = response.getData(CheckPassBalance::class.java)

            if (lstBalance != null && !lstBalance.isEmpty()) {

                val balance = lstBalance[0]

                // The server reported a problem with this pass, so its error message is shown as a
                // decline and the pass is not charged.
                if (balance.hasErrors!!) {
                    hidePassDecline()
                    hideBalanceCheck()


                    // If passes are being combined, the count text stays visible, so the user
                    // still sees the running total after this pass is declined.
                    if (binding.layNotEnough.llNotEnough.visibility == View.VISIBLE)
                        hideAddNotEnough(true)
                    else
                        hideAddNotEnough(false)

                    showDeclineTopView(balance.errorMessage!!, false)
                    viewModel.scanPass.set("")
                    refreshStationInfo(false)
                } else {

                    hidePassDecline()

                    // In balance mode the reply is only displayed, the pass is never charged, and
                    // the view model is reinitialised afterwards.
                    if (viewModel.isForBalanceCheck) {
                        showPassTopView()
                        hidePassDecline()
                        showBalanceCheck()
                        hideAddNotEnough(false)
                        showPassBottomMessage(balance.balanceDisplay!!)
                        viewModel.scanPass.set("")
                        refreshStationInfo(true)
                    } else {

                        // Special passes are charged against a counter chosen by the station's
                        // type. A positive counter charges the pass at once; zero or less keeps
                        // the balance for exhaust or add and shows a decline.
                        if (balance.isSpecial!!) {

                            // The station type comes from the last stored returnStationInfo, so it
                            // depends on refreshStationInfo having succeeded at least once or on
                            // the value the screen opened with.
                            when (returnStationInfo!!.stationType) {
                                "Food" -> {
                                    if (balance.specialConcessionTickets!! > 0) {

                                        // The pass is being charged, so it is cleared from the
                                        // view model and exhaust or add cannot act on it again.
                                        viewModel.checkPassBalance = null
                                        callPerformDecrement(
                                            balance.passNumber!!,
                                            viewModel.priceStation.value.toString(),
                                            false
                                        )
                                        viewModel.scanPass.set("")
                                        refreshStationInfo(true)

                                    } else {

                                        // The declined balance is kept so that exhaust can still
                                        // act on this pass.
                                        viewModel.checkPassBalance = balance

                                        showDeclineTopView(
                                            "<font color=#FF0000 font-size=18pt>Insufficient Food Remaining</font>",
                                            false
                                        )
                                        hideAddNotEnough(false)

                                        viewModel.scanPass.set("")

                                        refreshStationInfo(true)
                                    }
                                }
                                "Ride" -> {
                                    if (balance.specialRides!! > 0) {

                                        viewModel.checkPassBalance = null
                                        callPerformDecrement(
                                            balance.passNumber!!,
                                            viewModel.priceStation.value.toString(),
                                            false
                                        )
                                        viewModel.scanPass.set("")
                                        refreshStationInfo(true)

                                    } else {
                                        viewModel.checkPassBalance = balance

                                        showDeclineTopView(
                                            "<font color=#FF0000 font-size=18pt>Insufficient Rides Remaining</font>",
                                            false
                                        )
                                        hideAddNotEnough(false)

                                        viewModel.scanPass.set("")

                                        refreshStationInfo(true)
                                    }
                                }
                                "Game" -> {
                                    if (balance.specialGameTickets!! > 0) {

                                        viewModel.checkPassBalance = null
                                        callPerformDecrement(
                                            balance.passNumber!!,
                                            viewModel.priceStation.value.toString(),
                                            false
                                        )
                                        viewModel.scanPass.set("")
                                        refreshStationInfo(true)

                                    } else {
                                        viewModel.checkPassBalance = balance

                                        showDeclineTopView(
                                            "<font color=#FF0000 font-size=18pt>Insufficient Game Tickets Remaining</font>",
                                            false
                                        )
                                        hideAddNotEnough(false)

                                        viewModel.scanPass.set("")

                                        refreshStationInfo(true)
                                    }
                                }
                                else -> { // other station types only reset the input
                                    viewModel.scanPass.set("")
                                    refreshStationInfo(true)
                                }
                            }

                        } else {

                            // For a regular pass, a positive result from checkNeededTickets counts
                            // as not enough tickets. The balance is stored, the have and need
                            // counts are shown, and the add button appears so the pass can join a
                            // combined charge.
                            if (balance.regularTickets!! > 0) {
                                if (viewModel.checkNeededTickets(balance.regularTickets!!) > 0) {
                                    viewModel.checkPassBalance = balance
                                    showDeclineTopView(balance.errorMessage!!, true)

                                    hideAddNotEnough(false)
                                    showAddBtn(false)

                                    viewModel.scanPass.set("")
                                    refreshStationInfo(false)
                                } else {

                                    // If passes are already being combined, this pass completes
                                    // the total. It is added to the list and every listed pass is
                                    // charged in one multi request. Otherwise only this pass is
                                    // charged.
                                    if (binding.layNotEnough.llNotEnough.visibility == View.VISIBLE) {

                                        // No duplicate check is needed here, because the scan
                                        // observer already rejected passes that are on the list.
                                        viewModel.scanCardList.add(
                                            balance.passNumber!!
                                        )
                                        viewModel.addTotalTickets(
                                            balance.regularTickets!!
                                        )

                                        callPerformDecrementMulti(
                                            viewModel.convertScanCardListToComaString(),
                                            viewModel.priceStation.value.toString(),
                                            false
                                        )
                                    } else {
                                        viewModel.checkPassBalance = null
                                        callPerformDecrement(
                                            balance.passNumber!!,
                                            viewModel.priceStation.value.toString(),
                                            false
                                        )
                                        viewModel.scanPass.set("")

                                        refreshStationInfo(false)
                                    }

                                }

                            } else {
                                // A regular pass with zero or fewer regular tickets is declined,
                                // and its balance is kept for exhaust or add.
                                viewModel.checkPassBalance = balance

                                showDeclineTopView(
                                    "<font color=#FF0000 font-size=18pt>Transaction exceeds value</font>",
                                    false
                                )

                                if (binding.layNotEnough.llNotEnough.visibility == View.VISIBLE)
                                    hideAddNotEnough(true)
                                else
                                    hideAddNotEnough(false)

                                viewModel.scanPass.set("")

                                refreshStationInfo(false)
                            }
                        }
                    }
                }


            } else {
                // An empty or unparsed balance reply shows the generic failure dialog, clears the
                // input and reinitialises the view model.
                showErrorApiDialog(getString(R.string.api_call_failed))
                viewModel.scanPass.set("")
                refreshStationInfo(true)
            }

        } else if (requestCode == WSUtils.ApiRequestCode.PERFORM_DECREMENT) {

            val lstDecrement = response.getData(PerformDecrement::class.java)

            if (lstDecrement != null && !lstDecrement.isEmpty()) {
                val performDecrement = lstDecrement[0]

                // A failed single charge keeps the view model as it is, so the user can cancel or
                // scan again.
                if (performDecrement.hasErrors) {
                    hidePassDecline()

                    showDeclineTopView(performDecrement.errorMessage, false)

                    viewModel.scanPass.set("")

                    refreshStationInfo(false)
                } else {

                    // A successful charge returns the screen to idle: the balance and credit
                    // buttons come back, the price point is reset, the list and the checked
                    // balance are cleared, and the station data is reinitialised.
                    showPassTopView()
                    hideAddNotEnough(false)
                    showBalanceCredit()
                    showPassBottomMessage(performDecrement.balanceDisplay)
                    viewModel.scanPass.set("")
                    changePricePointClick(true)
                    viewModel.clearScanCardList()
                    viewModel.checkPassBalance = null
                    // A short pass before this one hid the scan field, so it is brought back.
                    showScanPassEdt()
                    refreshStationInfo(true)
                }
            }

        } else if (requestCode == WSUtils.ApiRequestCode.PERFORM_DECREMENT_EXHUASTED) {
            // Handled in the same way as PERFORM_DECREMENT; only the request code differs.
            val lstDecrement = response.getData(PerformDecrement::class.java)

            if (lstDecrement != null && !lstDecrement.isEmpty()) {
                val performDecrement = lstDecrement[0]

                if (performDecrement.hasErrors) {
                    hidePassDecline()

                    showDeclineTopView(performDecrement.errorMessage, false)

                    viewModel.scanPass.set("")

                    refreshStationInfo(false)
                } else {

                    showPassTopView()
                    hideAddNotEnough(false)
                    showBalanceCredit()
                    showPassBottomMessage(performDecrement.balanceDisplay)
                    viewModel.scanPass.set("")
                    changePricePointClick(true)
                    viewModel.clearScanCardList()
                    viewModel.checkPassBalance = null
                    showScanPassEdt()
                    refreshStationInfo(true)
                }
            }

        } else if (requestCode == WSUtils.ApiRequestCode.PERFORM_DECREMENT_MULTI) {
            val lstDecrement = response.getData(PerformDecrementMulti::class.java)

            if (lstDecrement != null && !lstDecrement.isEmpty()) {
                val performDecrement = lstDecrement[0]

                // A failed combined charge closes the not-enough panel and brings back the scan
                // field. The collected list is not cleared here.
                if (performDecrement.hasErrors) {
                    hidePassDecline()
                    hideAddNotEnough(false)
                    showScanPassEdt()
                    showDeclineTopView(performDecrement.errorMessage, false)

                    viewModel.scanPass.set("")

                    refreshStationInfo(false)
                } else {

                    // On success the screen returns to idle and the combined list is emptied. The
                    // price point is reset before the station data is reinitialised.
                    showPassTopView()
                    hideAddNotEnough(false)
                    showBalanceCredit()
                    showPassBottomMessage(performDecrement.balanceDisplay)
                    viewModel.scanPass.set("")
                    changePricePointClick(true)
                    viewModel.clearScanCardList()
                    refreshStationInfo(true)
                }
            }

        } else if (requestCode == WSUtils.ApiRequestCode.PERFORM_DECREMENT_MULTI_EXHUASTED) {
            // Handled in the same way as PERFORM_DECREMENT_MULTI, with one addition: the scan
            // field is also re-shown after a successful charge.
            val lstDecrement = response.getData(PerformDecrementMulti::class.java)

            if (lstDecrement != null && !lstDecrement.isEmpty()) {
                val performDecrement = lstDecrement[0]

                if (performDecrement.hasErrors) {
                    hidePassDecline()
                    hideAddNotEnough(false)
                    showScanPassEdt()
                    showDeclineTopView(performDecrement.errorMessage, false)

                    viewModel.scanPass.set("")

                    refreshStationInfo(false)
                } else {

                    showPassTopView()
                    hideAddNotEnough(false)
                    showBalanceCredit()
                    showPassBottomMessage(performDecrement.balanceDisplay)
                    viewModel.scanPass.set("")
                    changePricePointClick(true)
                    viewModel.clearScanCardList()
                    showScanPassEdt()
                    refreshStationInfo(true)
                }
            }

        } else if (requestCode == WSUtils.ApiRequestCode.PERFORM_CREDIT) {
            val lstCredit = response.getData(PerformCredit::class.java)

            if (lstCredit != null && !lstCredit.isEmpty()) {
                val credit = lstCredit[0]

                // A declined credit closes the credit panel and shows the server's message
                // instead.
                if (credit.hasErrors!!) {

                    hidePassDecline()
                    hideCreditCheck()

                    showDeclineTopView(credit.errorMessage!!, false)
                    viewModel.scanPass.set("")
                    refreshStationInfo(false)
                } else {

                    // showCredit runs first, then onPerformCreditResult replaces the panel's
                    // result area with the new balance, so the user stays in credit mode for the
                    // next scan.
                    showCredit()
                    hidePassDecline()
                    onPerformCreditResult(credit)
                    refreshStationInfo(true)
                }

            } else {
                showErrorApiDialog(getString(R.string.api_call_failed))
                viewModel.scanPass.set("")
                refreshStationInfo(true)
            }

        }
    }

    /**
     * Runs when a request itself failed. It shows the generic error and refreshes station data
     * without reinitialising, so the collected passes and the checked balance are kept.
     */
    override fun onFailed(requestCode: Int, param: Map<String, String>) {
        hideApiLoader(true)
        showErrorApiDialog(getString(R.string.api_call_failed))
        handlerHideKeyboard()
        refreshStationInfo(false)
    }


    /**
     * Only hides the loader and refreshes the station data; the failed request is not sent again
     * from here.
     */
    override fun retryApiCall(requestCode: Int) {
        hideApiLoader(true)
        handlerHideKeyboard()
        refreshStationInfo(false)
    }


}
