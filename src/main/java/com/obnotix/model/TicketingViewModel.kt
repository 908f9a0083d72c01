/*
 * Holds ticketing state: the chosen index into a station's price points, ticket counts exposed as
 * LiveData, and scanned card IDs. initOnCreate must run first, because it seeds the counters that
 * addTotalTickets and checkNeededTickets read with !!. selectNextPricePoint and resetPricePoint
 * then move through the price points and republish the price, ticket amount and display name. The
 * clear methods reset the counts and scanned cards after a cancel. Writes go through
 * LiveData.setValue, so these methods must be called on the main thread.
 */
package com.obnotix.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obnotix.model.response.CheckPassBalance
import com.obnotix.model.response.PricePoint
import com.obnotix.model.response.ReturnStationInfo

class TicketingViewModel : ViewModel() {

    var scanPass = ObservableField<String>("")
    var selectedPricePointPos = 0
    var checkPassBalance: CheckPassBalance? = null
    var isMultiplePricePoint = false
    var isForBalanceCheck = false
    var isForCredit = false
    var priceStation = MutableLiveData<Int>()
    var selectedStation = MutableLiveData<String>()
    var ticketDisplayName = MutableLiveData<String>()
    var ticketStation = MutableLiveData<Int>()
    var totalTickets = MutableLiveData<Int>()
    var hasTicket = MutableLiveData<Int>()
    var needTicket = MutableLiveData<Int>()
    /**
     * Scanned card IDs, joined by convertScanCardListToComaString.
     */
    var scanCardList: MutableList<String> = ArrayList()

    fun clearTotalTickets() {
        totalTickets.value = 0
    }

    /**
     * Requires at least one price point, because index 0 throws on an empty list. This also resets
     * the price-point position and the ticket counters to 0, which the !! reads below depend on.
     */
    fun initOnCreate(stationInfo: ReturnStationInfo) {
        checkIsMultiplePricePoint(stationInfo)

        selectedPricePointPos = 0
        priceStation.value = stationInfo.pricePoints[0].pricePoint
        ticketStation.value = stationInfo.pricePoints[0].ticketAmount
        ticketDisplayName.value = stationInfo.pricePoints[0].ticketDisplayName
        selectedStation.value = stationInfo.stationID
        hasTicket.value = 0
        needTicket.value = 0
        totalTickets.value = 0
    }

    /**
     * Stores the result in isMultiplePricePoint as well as returning it; one price point or none
     * gives false.
     */
    fun checkIsMultiplePricePoint(stationInfo: ReturnStationInfo): Boolean {
        isMultiplePricePoint = stationInfo.pricePoints.size > 1
        return isMultiplePricePoint
    }

    /**
     * Steps cyclically. For example, with three price points, position 2 advances to 3, which is
     * out of range, so it wraps to 0. An empty list throws on the index.
     */
    fun selectNextPricePoint(stationInfo: ReturnStationInfo): PricePoint {
        selectedPricePointPos++
        if (stationInfo.pricePoints.size <= selectedPricePointPos) {
            selectedPricePointPos = 0
        }
        val selectedPricePoint = stationInfo.pricePoints[selectedPricePointPos]
        priceStation.value = selectedPricePoint.pricePoint
        ticketStation.value = selectedPricePoint.ticketAmount
        ticketDisplayName.value = selectedPricePoint.ticketDisplayName

        return selectedPricePoint
    }

    fun resetPricePoint(stationInfo: ReturnStationInfo): PricePoint {
        selectedPricePointPos = 0
        val selectedPricePoint = stationInfo.pricePoints[selectedPricePointPos]
        priceStation.value = selectedPricePoint.pricePoint
        ticketStation.value = selectedPricePoint.ticketAmount
        ticketDisplayName.value = selectedPricePoint.ticketDisplayName
        return selectedPricePoint
    }

    /**
     * Throws if totalTickets was never set, so initOnCreate or clearTotalTickets must run first.
     */
    fun addTotalTickets(point: Int) {
        totalTickets.value = totalTickets.value!!.plus(point)
    }

    /**
     * Computes the tickets still needed after adding point, without changing totalTickets.
     * Example: ticketStation 5, totalTickets 2 and point 1 give needTicket 2 and hasTicket 1. If
     * the sum exceeds ticketStation, as with total 4 and point 2, it returns 0 and leaves
     * needTicket and hasTicket unchanged. An exactly equal sum also returns 0 but does update
     * both.
     */
    fun checkNeededTickets(point: Int): Int {
        val newTotal = totalTickets.value!! + point
        if (newTotal > ticketStation.value!!) return 0

        needTicket.value = ticketStation.value!! - (totalTickets.value!! + point)
        hasTicket.value = point

        return needTicket.value!!
    }

    /**
     * Leaves both modes off, then clears the scanned cards and counters.
     */
    fun clearDataOnCancelData() {
        isForBalanceCheck = false
        isForCredit = false

        clearScanCardList()
    }

    /**
     * Keeps the selected price point and isMultiplePricePoint as they are.
     */
    fun clearScanCardList() {
        scanCardList.clear()
        checkPassBalance = null

        clearTotalTickets()
        hasTicket.value = 0
        needTicket.value = 0
    }

    /**
     * For example, cards A and B give "A,B", with no spaces added.
     */
    fun convertScanCardListToComaString(): String {
        return scanCardList.joinToString(",")
    }

}
