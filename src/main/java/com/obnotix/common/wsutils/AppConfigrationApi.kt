/*
 * Loads the app configuration from the server and broadcasts the outcome as an AppConfigration
 * event on the default EventBus, so screens learn the result by subscribing rather than through a
 * return value. On a good response the first record is stored in BaseApplication.appConfigration
 * and isConfigrationLoad becomes true. Every failure path sets the flag false and posts an event
 * with errorLoading true and a short reason in maessage. Because this is an object, the flag is
 * shared by every caller in the process.
 */
package com.obnotix.common.wsutils

import android.os.Handler
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseApplication
import com.obnotix.model.eventbus.AppConfigration
import com.obnotix.model.response.ReturnAppConfiguration
import org.greenrobot.eventbus.EventBus

object AppConfigrationApi {

    init {
        println("Singleton class invoked.")
    }

    /**
     * Starts false. Only the success branch sets it true, and each later failure that posts an
     * event resets it to false.
     */
    var isConfigrationLoad: Boolean = false

    @ApiCall
    fun callAppConfiguration(isLoder: Boolean) {
        if (NetworkUtil.isConnected(BaseApplication.instance.applicationContext)) {

            val params = HashMap<String, String>()

            if (BaseApplication.apiInterface != null) {

                val observable = BaseApplication.apiInterface.ReturnAppConfiguration()
                val request = WSRequest.newInstance()


                // The false argument and the request code are passed straight to sendRequest, and
                // params stays empty because ReturnAppConfiguration takes no query map.
                request.sendRequest(BaseApplication.instance.applicationContext, false, WSUtils.ApiRequestCode.RETURN_APP_CONFIGURATION, observable, object : WSListener {
                    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {

                        val list = response.getData(ReturnAppConfiguration::class.java)

                        try {
                            // A null or empty list posts no event and leaves isConfigrationLoad
                            // unchanged, so subscribers waiting on the event hear nothing for that
                            // attempt.
                            if (!list.isNullOrEmpty()) {
                                // Only the first element is used.
                                val appConfigration: ReturnAppConfiguration = list[0]

                                // hasErrors marks a server-side error inside a successful HTTP
                                // response, and in that case BaseApplication.appConfigration keeps
                                // its previous value.
                                if (appConfigration.hasErrors) {
                                    isConfigrationLoad = false
                                    val event = AppConfigration(isConfigrationLoad)
                                    event.errorLoading = true
                                    event.maessage = "hasErrors"
                                    EventBus.getDefault().post(event)
                                } else {
                                    BaseApplication.appConfigration = appConfigration
                                    isConfigrationLoad = true
                                    val event = AppConfigration(isConfigrationLoad)
                                    event.errorLoading = false
                                    event.maessage = "onSuccess"
                                    EventBus.getDefault().post(event)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception thrown inside the try block is reported as a failure
                            // with the reason Exception.
                            e.printStackTrace()
                            isConfigrationLoad = false
                            val event = AppConfigration(isConfigrationLoad)
                            event.errorLoading = true
                            event.maessage = "Exception"
                            EventBus.getDefault().post(event)
                        }
                    }

                    override fun onFailed(requestCode: Int, param: Map<String, String>) {
                        isConfigrationLoad = false
                        val event = AppConfigration(isConfigrationLoad)
                        event.errorLoading = true
                        event.maessage = "onFailed"
                        EventBus.getDefault().post(event)
                    }

                    // Retry requests are ignored here, so no event is posted for them.
                    override fun retryApiCall(requestCode: Int) {

                    }

                }, params)
            }
        } else {
            // Without a connection no request is made, and the failure event is posted after 700
            // ms on the Looper of the calling thread, which Handler() requires to exist.
            val handler = Handler()
            handler.postDelayed({
                isConfigrationLoad = false
                val event = AppConfigration(isConfigrationLoad)
                event.errorLoading = true
                event.maessage = "Please check your internet connection"
                EventBus.getDefault().post(event)
            }, 700L)
        }
    }
}
