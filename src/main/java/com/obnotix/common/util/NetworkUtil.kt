/*
 * Reports device connectivity from the active NetworkInfo, and probes the backend to tell a
 * caller, through INetworkCheck, whether the network, the server or a maintenance state is the
 * problem. The boolean checks all go through getNetworkInfo and differ only in which network type
 * or subtype they also require. Each probe first calls isConnected. Being offline, or any failure,
 * calls onFail with exactly one flag set and then ServiceHandler.startNetworkService, while a
 * usable app-version response calls onSuccess. callNetworkCallBackground wraps
 * creatingURLConnection, which fetches the app-version endpoint on a new thread, and
 * callAppVersionCheckForNetwork makes the same check through the shared API client.
 */
package com.obnotix.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseApplication
import com.obnotix.model.response.AppVersionResponse
import com.obnotix.service.ServiceHandler
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

/**
 * Utility to check the internet connectivity (NetworkInfo).
 */
object NetworkUtil {
    /**
     * Checks whether the internet is connected or not,
     * based on the active [NetworkInfo].
     *
     * @param context The Context
     * @return true if internet is connected
     */
    fun isConnected(context: Context): Boolean {
        // A null NetworkInfo means there is no active network, so it counts as disconnected
        // instead of throwing.
        val info: NetworkInfo? = getNetworkInfo(context)
        return info != null && info.isConnected
    }

    /**
     * Checks whether the WiFi internet is connected or not,
     * using the [NetworkInfo.getType] check.
     *
     * @param context The application Context
     */
    fun isConnectedWifi(context: Context): Boolean {
        val info: NetworkInfo? = getNetworkInfo(context)
        // Needs both a live connection and Wi-Fi, so a connected mobile network returns false
        // here.
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Checks whether the mobile data is connected or not,
     * using the [NetworkInfo.getType] check.
     *
     * @param context The application Context
     */
    fun isConnectedMobile(context: Context): Boolean {
        val info: NetworkInfo? = getNetworkInfo(context)
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * Checks whether the internet is fast or slow,
     * using the [NetworkInfo.getType] and [NetworkInfo.getSubtype] check.
     *
     * @param context The application context
     */
    fun isConnectedFast(context: Context): Boolean {
        val info: NetworkInfo? = getNetworkInfo(context)
        // Speed is judged only from type and subtype in isConnectionFast, not measured; for
        // example, connected Wi-Fi gives true and connected mobile EDGE gives false.
        return info != null && info.isConnected &&
                NetworkUtil.isConnectionFast(info.type, info.subtype)
    }

    /**
     * The callback is optional: with null, the check still runs and still starts the network
     * service on failure, but nothing is told the outcome.
     */
    fun checkNetworkAvailable(context: Context, iNetworkCheck: INetworkCheck? = null) {
        callNetworkCallBackground(context, iNetworkCheck)
    }

    fun callNetworkCallBackground(
        context: Context,
        iNetworkCheck: INetworkCheck?
    ) {
        // Connectivity is checked against the application context, not the passed context; when
        // offline, no request is made at all.
        if (isConnected(BaseApplication.instance.applicationContext)) {
            // creatingURLConnection is evaluated as the argument to Single.just, so its background
            // thread is started before subscribe. Its outcome reaches iNetworkCheck from that
            // thread, while this observer only logs.
            Single.just(creatingURLConnection(context, iNetworkCheck))
                .subscribe(object : SingleObserver<String> {
                    override fun onSuccess(t: String) {
                        Log.e("NetworkUtil ", " Success : $t")
                    }

                    override fun onSubscribe(d: Disposable) {
                        Log.e("NetworkUtil ", " onSubscribe : ${d.isDisposed()}")
                    }

                    override fun onError(e: Throwable) {
                        Log.e("NetworkUtil ", " Error : ${e.message}")
                        // Any Rx error is reported with the same server-failure flags that the
                        // HTTP paths use.
                        iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                    }
                })
        } else {
            // Offline sets only isNetwork and then starts the network service, matching the other
            // probes.
            iNetworkCheck?.onFail(isNetwork = true, isServer = false, isMaintenance = false)
            ServiceHandler.startNetworkService(context)
        }
    }

    /**
     * Follows the same outcome contract as creatingURLConnection, but sends through WSRequest and
     * the app's apiInterface; only a non-null, non-empty AppVersionResponse counts as success.
     */
    @ApiCall
    fun callAppVersionCheckForNetwork(
        context: Context,
        iNetworkCheck: INetworkCheck?
    ) {
        if (isConnected(BaseApplication.instance.applicationContext)) {
            val params = HashMap<String, String>()
            // The same username value is also hard-coded into the query string built by
            // creatingURLConnection.
            params[WSUtils.ApiParams.USERNAME] = "sampleuser"

            val call = BaseApplication.apiInterface.ReturnReqAppVersionJSON(params)

            val request = WSRequest.newInstance()
            request.sendRequest(BaseApplication.instance.applicationContext, false,
                WSUtils.ApiRequestCode.RETURN_APP_VERSION, call, object :
                    WSListener {

                    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {
                        val result = response.getData(AppVersionResponse::class.java)
                        // A reply that parses but is null or empty is reported as maintenance, not
                        // as a server error.
                        if (result != null && !result.isEmpty()) {
                            iNetworkCheck?.onSuccess()
                        } else {
                            iNetworkCheck?.onFail(isNetwork = false, isServer = false, isMaintenance = true)
                            ServiceHandler.startNetworkService(context)
                        }
                    }

                    override fun onFailed(requestCode: Int, param: Map<String, String>) {
                        iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                        ServiceHandler.startNetworkService(context)
                    }

                    // A retry request is not retried here; it is reported as a server failure
                    // exactly like onFailed.
                    override fun retryApiCall(requestCode: Int) {
                        iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                        ServiceHandler.startNetworkService(context)
                    }
                }, HashMap<String, String>())

        } else {
            iNetworkCheck?.onFail(isNetwork = true, isServer = false, isMaintenance = false)
            ServiceHandler.startNetworkService(context)
        }
    }

    /**
     * Starts a background thread that GETs the app-version endpoint at the stored base URL and
     * returns right after starting it. Every callback on the connected path runs on that new
     * thread, not the caller's.
     */
    fun creatingURLConnection(
        context: Context,
        iNetworkCheck: INetworkCheck?
    ): String {
        var response: String = ""

        if (isConnected(context)) {
            Thread(object : Runnable {
                override fun run() {
                    try {
                        val baseUrl = SharedPreferenceUtil.getBaseUrl(context)

                        // An empty or missing base URL is reported as a server failure, not a
                        // network failure.
                        if (!TextUtils.isEmpty(baseUrl)) {
                            val url = URL(baseUrl + "JSON/ReturnReqAppVersionJSON?username=sampleuser")
                            (url.openConnection() as HttpURLConnection).run {
                                try {
                                    // readText reads the whole body; for an error status (400 and
                                    // above), inputStream throws, which the outer catch reports as
                                    // a server failure.
                                    response = inputStream.bufferedReader().readText()
                                    Log.e("response", response)

                                    // An empty body is a server failure. A non-empty body is
                                    // parsed with Gson, and only a null parse result means
                                    // maintenance; malformed JSON throws and is caught below as a
                                    // server failure.
                                    if (response != "") {
                                        val appVersionResponse = Gson().fromJson(response, AppVersionResponse::class.java)
                                        if (appVersionResponse != null) {
                                            iNetworkCheck?.onSuccess()
                                        } else {
                                            iNetworkCheck?.onFail(isNetwork = false, isServer = false, isMaintenance = true)
                                            ServiceHandler.startNetworkService(context)
                                        }
                                    } else {
                                        iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                                        ServiceHandler.startNetworkService(context)
                                    }
                                } finally {
                                    // disconnect runs even when reading or parsing throws, and the
                                    // exception still propagates to the outer catch.
                                    disconnect()
                                }
                            }
                        } else {
                            iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                            ServiceHandler.startNetworkService(context)
                        }
                    } catch (e: Exception) {
                        // Any exception, whether from URL building, I/O or JSON parsing, is
                        // reported as a server failure and restarts the network service.
                        iNetworkCheck?.onFail(isNetwork = false, isServer = true, isMaintenance = false)
                        ServiceHandler.startNetworkService(context)
                        e.printStackTrace()
                    }
                }
            }).start()
        } else {
            iNetworkCheck?.onFail(isNetwork = true, isServer = false, isMaintenance = false)
            ServiceHandler.startNetworkService(context)
        }

        return response
    }

    /**
     * Uses the given context's connectivity service; a null activeNetworkInfo means there is no
     * default network.
     */
    private fun getNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    // Check for the type of the network and subtype
    // in order to check the network speed.
    private fun isConnectionFast(type: Int, subType: Int): Boolean {
        // Any Wi-Fi counts as fast. For mobile, only the listed 3G/4G-family subtypes count, and
        // every other type, such as ethernet, is slow.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            when (subType) {
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_HSPA -> return true

                // These cases give the same false as the else branch, so any unlisted subtype,
                // including newer ones, is treated as slow.
                TelephonyManager.NETWORK_TYPE_UNKNOWN,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_IDEN -> return false

                else -> return false
            }
        } else {
            return false
        }
    }
}
