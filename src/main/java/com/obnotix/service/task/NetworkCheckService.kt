/*
 * Polls the server every five seconds until it returns a parseable app-version response, posting
 * each outcome over EventBus and then stopping itself. onStartCommand calls startServiceInit,
 * which creates a fresh CompositeDisposable and raises the companion flags before startTimerTask
 * subscribes to the interval. Each tick runs creatingURLConnection on the main thread, and that
 * method makes the HTTP request on a new thread. The companion flags are process-wide state that
 * ServiceHandler reads, and both stopService and onDestroy lower them and dispose the timer.
 */
package com.obnotix.service.task

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.model.eventbus.NetworkConnection
import com.obnotix.model.response.AppVersionResponse
import com.obnotix.service.ServiceHandler
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class NetworkCheckService : Service() {

    /**
     * Owns the timer subscription. It is recreated on each start because a disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    val LOG_TAG = "NetworkCheckService"
    var intervalTime: Long = 1
    var delayTime: Long = 0
    val min = 1
    val max = 500


    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startServiceInit()
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        Log.e(LOG_TAG, "onDestroy")
        isApiCallOn = false
        isServiceOn = false
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
            mCompositeDisposable!!.dispose()
        }

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.e(LOG_TAG, "onTaskRemoved")
        finishApiCall()
        stopService()
    }

    fun startServiceInit() {
        mCompositeDisposable = CompositeDisposable()
        isApiCallOn = true
        isServiceOn = true
        setIntervalAndStartSchedule()
    }

    fun stopService() {
        isApiCallOn = false
        isServiceOn = false
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
            mCompositeDisposable!!.dispose()
        }
        stopSelf()
    }

    fun setIntervalAndStartSchedule() {
        // This value is not used for scheduling, because timerObserver overwrites intervalTime
        // before it builds the interval.
        intervalTime = 1
        startTimerTask()
    }

    fun timerObserver(): Observable<Long> {
        intervalTime = 5

        // With delayTime 0 and intervalTime 5, the first tick fires at once and later ticks fire
        // at 5, 10 and 15 seconds, until the subscription is disposed.
        return Observable.interval(delayTime, intervalTime, TimeUnit.SECONDS)
    }

    fun finishApiCall() {
        isApiCallOn = false
    }

    fun startTimerTask() {
        // Ticks are timed on an io scheduler but delivered on the main thread, so each tick only
        // launches a background thread for the network call.
        mCompositeDisposable!!.add(timerObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(aLong: Long) {
                        Log.d(LOG_TAG, "onNext")
                        creatingURLConnection()
                    }

                    override fun onError(e: Throwable) {
                        Log.d(LOG_TAG, " onError : " + e.message)
                    }

                    override fun onComplete() {
                        Log.d(LOG_TAG, " onComplete")
                    }
                }))

    }

    fun connectedToNetwork(context: Context): Boolean {
        return NetworkUtil.isConnected(context)
    }

    fun sendEventBus(wsRequestcode: Int, isConnected: Boolean) {
        // The event carries isConnected unchanged, but the shared flag is forced to false whenever
        // NetworkUtil reports no network. For example, a good reply while the device reads as
        // offline posts true but stores false.
        if (connectedToNetwork(this)) {
            isNetworkConnected = isConnected
        } else {
            isNetworkConnected = false
        }
        val event = NetworkConnection(isConnected)
        event.wsRequestcode = wsRequestcode
        // The event is posted from whichever thread calls this method: the worker thread after a
        // request, or the main thread when the device is offline.
        EventBus.getDefault().post(event)
    }

    // The request runs on a background thread, so the returned value is the initial empty string.
    fun creatingURLConnection(): String {

        var response = ""

        if (connectedToNetwork(this)) {
            Thread(Runnable {
                try {
                    val baseUrl = SharedPreferenceUtil.getBaseUrl(this)
                    // Without a stored base URL, no request is made and the tick reports a
                    // failure.
                    if (!TextUtils.isEmpty(baseUrl)) {
                        val urlString = baseUrl + "JSON/ReturnReqAppVersionJSON?username=sampleuser"// URL to call

                        val url = URL(urlString)
                        val conn = url.openConnection() as HttpURLConnection
                        try {
                            // An error HTTP status makes inputStream throw, and the outer catch
                            // reports that as a failure.
                            val reader = BufferedReader(InputStreamReader(conn.inputStream, "UTF-8"))
                            response = reader.readText()
                            Log.e("response", response)
                            if (response == "") {
                                sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, false)
                            } else {
                                val gson = Gson()
                                // Malformed JSON throws here and also ends in the catch. Only a
                                // non-null parse counts as the server being reachable.
                                val data: AppVersionResponse? = gson.fromJson<AppVersionResponse>(response, AppVersionResponse::class.java)
                                if (data != null) {
                                    sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, true)
                                    // The first good reply stops polling. Context.stopService
                                    // leads to onDestroy, which lowers the flags and disposes the
                                    // timer.
                                    ServiceHandler.stopNetworkService(this@NetworkCheckService)
                                } else {
                                    sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, false)
                                }

                            }
                        } finally {
                            conn.disconnect()
                        }
                    } else {
                        sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, false)
                    }
                } catch (e: Exception) {
                    sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, false)
                    e.printStackTrace()
                }
            }).start()
        } else {
            sendEventBus(WSUtils.ApiRequestCode.RETURN_APP_VERSION, false)
        }
        return response
    }

    companion object {

        /**
         * Shared across the process: ServiceHandler seeds it before starting, and each tick's
         * result updates it.
         */
        var isNetworkConnected = false

        /**
         * ServiceHandler.startNetworkService checks this flag to avoid a second start. It is
         * raised in startServiceInit and lowered in stopService and onDestroy.
         */
        var isServiceOn = false

        var isApiCallOn = false

        fun setFirstIsNetworkConnected(context: Context?) {
            isNetworkConnected = NetworkUtil.isConnected(context!!)
        }
    }
}
