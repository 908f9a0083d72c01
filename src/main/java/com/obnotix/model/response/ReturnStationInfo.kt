package com.obnotix.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A station as the server returns it. Non-null defaults mean a key missing from the JSON leaves
 * zero, false, an empty string or an empty list rather than null.
 */
class ReturnStationInfo {

    @SerializedName("ErrorCode")
    @Expose
    var errorCode: Int = 0

    @SerializedName("HasErrors")
    @Expose
    var hasErrors: Boolean = false

    @SerializedName("ErrorMessage")
    @Expose
    var errorMessage: String = ""

    @SerializedName("StationID")
    @Expose
    var stationID: String = ""

    @SerializedName("StationName")
    @Expose
    var stationName: String = ""

    /**
     * Matched by ticketing as exact strings: "Food", "Ride" or "Game".
     */
    @SerializedName("StationType")
    @Expose
    var stationType: String = ""

    @SerializedName("PricePoints")
    @Expose
    var pricePoints: List<PricePoint> = ArrayList()

}
