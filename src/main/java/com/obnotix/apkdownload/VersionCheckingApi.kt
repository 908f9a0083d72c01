/*
 * Asks the server for the latest app version name, compares it with the installed build's version
 * name, and records the outcome in the shared newVersionAvailable flag. Listeners learn the result
 * through VersionCheck events posted on the default EventBus. callReturnReqAppVersionJSON also
 * chains into callReturnAppDownloadUrlJSON when the server is ahead, which hands the returned URL
 * to FileDownloaderService. callAppVersionCheck sends the same request but only reports the
 * result. When the device is offline, both checks post the last known flag together with a
 * connectivity message.
 */
package com.obnotix.apkdownload

import com.obnotix.common.util.CommonUtils
import com.obnotix.common.util.Log
import com.obnotix.common.util.NetworkUtil
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.common.wsutils.ApiCall
import com.obnotix.common.wsutils.WSListener
import com.obnotix.common.wsutils.WSRequest
import com.obnotix.common.wsutils.WSUtils
import com.obnotix.common.wsutils.parser.ResponseData
import com.obnotix.core.BaseApplication
import com.obnotix.model.eventbus.VersionCheck
import com.obnotix.model.response.AppUpdateDowloadPathResponse
import com.obnotix.model.response.AppVersionResponse
import org.greenrobot.eventbus.EventBus

 object VersionCheckingApi {

   /**
    * Kotlin runs this block once, the first time the object is accessed.
    */
   init{
       println("Singleton class invoked.")
   }

   /**
    * Shared by both checks: set to true or false on each successful comparison and reused as the
    * offline answer. It stays false until a check succeeds.
    */
   var newVersionAvailable = false

    /** The version name of the installed build, which the server's version is compared with. */
    private fun installedVersionName(): String =
        BaseApplication.instance.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }

   @ApiCall
    fun callReturnReqAppVersionJSON() {

        if (NetworkUtil.isConnected(BaseApplication.instance.applicationContext)) {

          // The request parameters carry only the user name, under the key
          // WSUtils.ApiParams.USERNAME.
          val params = HashMap<String, String>()
            params[WSUtils.ApiParams.USERNAME] = "sampleuser"

            // When apiInterface is null, no request is sent and no event is posted.
            if (BaseApplication.apiInterface != null) {
                val call = BaseApplication.apiInterface.ReturnReqAppVersionJSON(params)

              val wsRequest = WSRequest.newInstance()
                wsRequest.sendRequest(BaseApplication.instance.applicationContext, false, WSUtils.ApiRequestCode.RETURN_APP_VERSION, call, object : WSListener {
                    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {

                        val result = response.getData(AppVersionResponse::class.java)
                        // Only the first element of the response list is used, and an empty or
                        // null list leaves the flag and the preference untouched.
                        if (result != null && !result.isEmpty()) {
                            try {
                                // If the version field is null, the !! throws and the catch below
                                // swallows it, so neither branch runs.
                                val res = CommonUtils.compareVersionNames(installedVersionName(), result[0].returnReqAppVersionJSONResult!!)

                                Log.e("VersionCheckingApi", res.toString())
                                // A negative result takes the update branch; for example, -1 sets
                                // the flag and posts VersionCheck(true), while 0 or 1 takes the
                                // else branch.
                                if(res<0)
                                {
                                    // a newer version exists: fetch its download URL and notify listeners
                                    newVersionAvailable=true
                                    // The download URL request is issued before listeners receive
                                    // the event.
                                    callReturnAppDownloadUrlJSON()
                                    val versionCheck=VersionCheck(true)
                                    EventBus.getDefault().post(versionCheck)
                                }
                                else
                                {
                                    newVersionAvailable=false
                                    // When the installed build is not behind, the stored download
                                    // path is overwritten with an empty string.
                                    SharedPreferenceUtil.setPrefrence(BaseApplication.instance.applicationContext, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, "")
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // On failure nothing is posted and newVersionAvailable keeps its previous
                    // value.
                    override fun onFailed(requestCode: Int, param: Map<String, String>) {


                    }

                    override fun retryApiCall(requestCode: Int) {}


                }, HashMap<String, String>())
            }
        } else {
            // Offline, the posted flag is whatever the last successful check stored, which is
            // false if no check has succeeded yet.
            val versionCheck=VersionCheck(newVersionAvailable)
            // The user-facing text is carried in the event's maessage field.
            versionCheck.maessage = "Please check your internet connection"
            EventBus.getDefault().post(versionCheck)
        }
    }



    /**
     * Same request and comparison as callReturnReqAppVersionJSON, but a newer server version does
     * not trigger a download URL request.
     */
    @ApiCall
    fun callAppVersionCheck() {

        if (NetworkUtil.isConnected(BaseApplication.instance.applicationContext)) {

            val params = HashMap<String, String>()
            params[WSUtils.ApiParams.USERNAME] = "sampleuser"

            if (BaseApplication.apiInterface != null) {
                val call = BaseApplication.apiInterface.ReturnReqAppVersionJSON(params)

             val   wsRequest = WSRequest.newInstance()
                wsRequest.sendRequest(BaseApplication.instance.applicationContext, false, WSUtils.ApiRequestCode.RETURN_APP_VERSION, call, object : WSListener {
                    override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {

                        val result = response.getData(AppVersionResponse::class.java)
                        if (result != null && !result.isEmpty()) {
                            try {
                                // compare the current app version with the one returned by the API
                                val res = CommonUtils.compareVersionNames(installedVersionName(), result[0].returnReqAppVersionJSONResult!!)

                                // A negative result means the server version is newer, which sets
                                // the flag and notifies listeners.
                                if(res<0)
                                {
                                    newVersionAvailable=true
                                    val versionCheck=VersionCheck(true)
                                    EventBus.getDefault().post(versionCheck)
                                }
                                else
                                {
                                    newVersionAvailable=false
                                    // As in the other check, the saved APK path is cleared
                                    // whenever no update is needed.
                                    SharedPreferenceUtil.setPrefrence(BaseApplication.instance.applicationContext, SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH, "")
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailed(requestCode: Int, param: Map<String, String>) {


                    }

                    override fun retryApiCall(requestCode: Int) {}


                }, HashMap<String, String>())
            }
        } else {
            // The offline path mirrors callReturnReqAppVersionJSON and posts the cached flag with
            // the connectivity message.
            val versionCheck=VersionCheck(newVersionAvailable)
            versionCheck.maessage = "Please check your internet connection"
            EventBus.getDefault().post(versionCheck)

        }
    }





    /* Requests the APK download URL and starts the download */
    @ApiCall
    fun callReturnAppDownloadUrlJSON() {


            // This method runs from the success path of callReturnReqAppVersionJSON, so it sends
            // its request without checking connectivity or apiInterface itself.
            val params = HashMap<String, String>()
            params[WSUtils.ApiParams.USERNAME] = "sampleuser"

            val call = BaseApplication.apiInterface.ReturnAppDownloadUrlJSON(params)

           val wsRequest = WSRequest.newInstance()
            wsRequest.sendRequest(BaseApplication.instance.applicationContext, false, WSUtils.ApiRequestCode.RETURN_APP_DOWNLOAD, call, object : WSListener {
                override fun onSuccess(response: ResponseData, requestCode: Int, param: Map<String, String>) {

                    // The response is parsed as AppUpdateDowloadPathResponse, and only its first
                    // entry supplies the URL.
                    val result = response.getData(AppUpdateDowloadPathResponse::class.java)
                        if (result != null && !result.isEmpty()) {
                        try {
                            // A null URL throws here and is caught, so no download starts.
                            val downloadPath:String = result.get(0).returnAppDownloadUrlJSONResult!!
                            // The application instance is passed as the context for starting the
                            // download.
                            FileDownloaderService.startDownloadApk(BaseApplication.instance,downloadPath)

                        } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // A failed URL request is silently dropped, while the VersionCheck(true) event has
            // already been posted.
            override fun onFailed(requestCode: Int, param: Map<String, String>) {
            }
            override fun retryApiCall(requestCode: Int) {
            }
            }, HashMap<String, String>())
        }

    }
