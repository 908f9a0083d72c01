/*
 * Holds the shared constants for the web-service layer. Config holds the server base address and
 * two timeouts, ApiRequestCode holds the integer codes that tag each request, and ApiParams holds
 * the query-parameter keys. Callers such as StationInfoApi pass a code to sendRequest and build
 * their query maps with these keys.
 */
package com.obnotix.common.wsutils

class WSUtils {

    object Config {
        val ENDPOINT_URL = "https://com.example/"
        val CONNECTION_TIMEOUT: Long = 120
        val CONNECTION_TIMEOUT_CONNECTION: Long = 3
    }

    object ApiRequestCode {
        /**
         * Codes 1 to 15 are all distinct, so a listener receiving requestCode can tell which call
         * answered.
         */
        val RETURN_APP_VERSION = 1
        val RETURN_APP_DOWNLOAD = 2
        val VERIFY_EMPLOYEE_BADGE = 3
        val RETURN_STATION_INFO = 4
        val CHECK_PASS_BALANCE = 5
        val PERFORM_DECREMENT = 6
        val PERFORM_DECREMENT_MULTI = 7
        val RETURN_STATION_PRICE_POINT = 8
        val PERFORM_CREDIT = 9
        val RETURN_TCWORK_CODE = 10
        val PROCESS_TIMECARD_ENTRY = 11
        val RETURN_TIMECARD_REVIEW = 12
        val RETURN_APP_CONFIGURATION = 13
        /**
         * The two EXHUASTED codes have no endpoint of their own in ApiInterface.
         */
        val PERFORM_DECREMENT_EXHUASTED = 14
        val PERFORM_DECREMENT_MULTI_EXHUASTED = 15
    }

    object ApiParams {
        /**
         * Most keys begin with an underscore, but USERNAME, TYPE and TRANSACTIONID do not, so copy
         * each key exactly.
         */
        val USERNAME = "username"
        val BADGE = "_badge"
        val STATION = "_station"
        val PASS = "_pass"
        val PASSES="_passes"
        val PPOINT = "_ppoint"
        val EMPLOYEE = "_employee"
        val EXHAUST = "_exhaust"
        val WORKCODE = "_workCode"
        val TYPE = "type"
        val TRANSACTIONID = "transactionid"
        val PENDING = "_pending"
        val NEXT_RUN = "_nextRun"
        val EVENT = "_event"
        val COUPON = "_coupon"
        val USER = "_user"
        val DATE_REDEEMED = "_dateRedeemed"
    }
}
