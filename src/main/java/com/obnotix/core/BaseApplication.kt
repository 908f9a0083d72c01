/*
 * Sets up the process-wide application object. On creation it registers a process lifecycle
 * observer, starts Crashlytics, and builds the Retrofit ApiInterface that other code reads from
 * the companion object. The base URL comes from SharedPreferenceUtil when one is saved, otherwise
 * from WSUtils.Config.ENDPOINT_URL. Calling createApiInterface again replaces the shared
 * ApiInterface with one bound to the new URL. Scanner input passed to dispatchInput goes to
 * whichever screen currently holds inputListener.
 */
package com.obnotix.core

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.obnotix.BuildConfig
import com.obnotix.common.lifecycleutils.ApplicationLifecycleListener
import com.obnotix.common.listener.IDispatchEventListners
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.ApiInterface
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.model.response.ReturnAppConfiguration
import io.fabric.sdk.android.Fabric
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BaseApplication : MultiDexApplication() {
    private val lifecycleListener: ApplicationLifecycleListener by lazy {
        ApplicationLifecycleListener()
    }

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var application: WeakReference<BaseApplication>
    companion object {

        // Assigned in the init block during construction, so it is already set before onCreate
        // runs.
        lateinit var instance: BaseApplication

        // Set by createApiInterface from onCreate; because it is lateinit, reading it earlier
        // throws UninitializedPropertyAccessException.
        lateinit var apiInterface: ApiInterface

        fun applicationContext(): Context {
            return instance.applicationContext
        }

        // Replaced by a newly constructed ReturnAppConfiguration on every call to init.
        lateinit var appConfigration: ReturnAppConfiguration

        /** The screen in front, which receives scanner input; set and cleared by BaseActivity. */
        var inputListener: IDispatchEventListners? = null
    }

    init {
        instance = this
    }

    /**
     * init runs last, so apiInterface exists once onCreate returns.
     */
    override fun onCreate() {
        super.onCreate()
        setupLifecycleListener()
        Fabric.with(this, Crashlytics())
        MultiDex.install(this)
        application = WeakReference(this)
        applicationContext()
        init()
    }

    fun init() {
        appConfigration = ReturnAppConfiguration()
        // A saved URL that is null or empty falls back to the built-in endpoint, because
        // TextUtils.isEmpty returns true for null. The !! is therefore reached only for a
        // non-empty saved value.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getBaseUrl(this))) {
            createApiInterface(SharedPreferenceUtil.getBaseUrl(this)!!)
        } else {
            createApiInterface(WSUtils.Config.ENDPOINT_URL)
        }
    }

    /**
     * Can be called again at runtime to point all later calls at another server. Retrofit rejects
     * a base URL whose path does not end with a slash.
     */
    fun createApiInterface(wsUrl: String) {
        apiInterface = createRetrofit(wsUrl).create(ApiInterface::class.java)
    }

    private fun createRetrofit(wsUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(wsUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(createOkHttpClient())
            .build()
    }

    private fun createOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClientBuilder = OkHttpClient().newBuilder()
        // Adds "Cache-Control: max-age=0" to every outgoing request, replacing any value already
        // set, and passes the response back unchanged.
        okHttpClientBuilder.addInterceptor(Interceptor { chain ->
            val original = chain.request()
            val originalHttpUrl = original.url()
            val url: HttpUrl = originalHttpUrl.newBuilder().build()
            val requestBuilder = original.newBuilder()
                .header("Cache-Control", "max-age=0")
                .url(url)
            val request = requestBuilder.build()
            chain.proceed(request).newBuilder().build()
        })

        // Body logging is added only in debug builds. It comes after the header interceptor, so
        // the logged request already carries the Cache-Control header.
        if (BuildConfig.DEBUG) {
            okHttpClientBuilder.addInterceptor(logging)
        }
        // The same WSUtils.Config.CONNECTION_TIMEOUT value, read as seconds, bounds connect, read
        // and write.
        okHttpClientBuilder.readTimeout(WSUtils.Config.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(WSUtils.Config.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(WSUtils.Config.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()

    }


    private fun setupLifecycleListener() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
    }


    /**
     * Does nothing when no screen is registered as inputListener.
     */
    fun dispatchInput(input: String) {
        inputListener?.setInput(input)
    }

}
