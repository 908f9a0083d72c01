/*
 * Fetches the record for one station once NetworkUtil.checkNetworkAvailable reports a network
 * through its INetworkCheck callback, then calls ReturnStationInfo with the station under the
 * _station key. The first record of a good response goes to the caller's IStationInfoCall and is
 * saved as the login station in shared preferences. Server errors, failures and retries are only
 * logged, and an empty result is ignored, so the caller hears back only on success.
 */
package com.obnotix.common.wsutils

import com.obnotix.common.listener.INetworkCheck
import com.obnotix.common.listener.IStationInfoCall
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseApplication
import com.obnotix.model.response.ReturnStationInfo

object StationInfoApi {

    init {
        println("Singleton class invoked.")
    }

    @ApiCall
    fun callStationInfo(station: String, iStationInfoCall: IStationInfoCall) {


        NetworkUtil.checkNetworkAvailable(BaseApplication.instance.applicationContext,
                object : INetworkCheck {

                    override fun onSuccess() {
                        // Runs INetworkCheck's default onSuccess before the request is built.
                        super.onSuccess()

                        val params = HashMap<String, String>()
                        // The station value is sent as given, with no check for empty text.
                        params[WSUtils.ApiParams.STATION] = station


                        val observable = BaseApplication.apiInterface.ReturnStationInfo(params)
                        val request = WSRequest.newInstance()


                        request.sendRequest(BaseApplication.instance.applicationContext, false, WSUtils.ApiRequestCode.RETURN_STATION_INFO, observable, object : WSListener {
                            override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {

                                Log.e("StationInfoApi", "onSuccess")

                                val list = response.getData(ReturnStationInfo::class.java)

                                if (!list.isNullOrEmpty()) {
                                    val stationInfo: ReturnStationInfo = list[0]

                                    // hasErrors marks a server-side error; it is only logged, and
                                    // iStationInfoCall gets no call.
                                    if (stationInfo.hasErrors) {
                                        Log.e("StationInfoApi", "hasErrors")
                                    } else {
                                        // The caller is told before the preference is written, so
                                        // code in its onSuccess that reads the saved login station
                                        // still sees the previous one.
                                        iStationInfoCall.onSuccess(stationInfo)

                                        SharedPreferenceUtil.setPrefrenceLoginStation(BaseApplication.instance.applicationContext, stationInfo)
                                    }
                                }
                            }

                            override fun onFailed(requestCode: Int, param: Map<String, String>) {
                                Log.e("StationInfoApi", "onFailed")
                            }

                            override fun retryApiCall(requestCode: Int) {
                                Log.e("StationInfoApi", "retryApiCall")
                            }

                        }, params)
                    }
                })
    }
}
