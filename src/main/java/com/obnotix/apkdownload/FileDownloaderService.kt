/*
 * Downloads an APK in a foreground service: startDownloadApk puts the URL in an intent, and
 * onStartCommand maps it to a final file and a temporary file. The temporary file goes to the
 * shared FileDownloadManager, whose callbacks drive one notification from indeterminate to
 * percentage progress. When a download finishes, the temporary file is renamed, and the final path
 * is saved in shared preferences and posted as an ApkDownload event on the default EventBus. The
 * service leaves the foreground and stops itself once the manager reports nothing remaining.
 */
package com.obnotix.apkdownload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.obnotix.R
import com.obnotix.common.util.Log
import com.obnotix.common.util.FileUtils
import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.model.eventbus.ApkDownload
import com.obnotix.ui.activity.SplashActivity
import java.io.File
import org.greenrobot.eventbus.EventBus

class FileDownloaderService : Service() {
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Serves as the foreground notification id and as the id that stopNotificationFromTray
     * cancels, so both act on the same tray entry.
     */
    var requestCode = 1

    /**
     * The service is only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        isServiceRunning = true
        var downloadPath: String? = null
        // A null intent leaves downloadPath null, and that null is passed on as the model URL.
        if (intent != null) {
            downloadPath = intent.getStringExtra(DOWNLOAD_PATH)
        }
        Log.i("DOWNLOAD", "startid:" + startId + ", intent:" + downloadPath)
        val fileDownloadModel = FileDownloadManager.FileDownloadModel()
        fileDownloadModel.url = downloadPath
        val file = FileUtils.getApkDownloadPathFromURL(applicationContext, fileDownloadModel.url)
        // If the final APK already exists, no download starts. startForeground is still called,
        // because a service launched through startForegroundService must enter the foreground, and
        // stopForeground(true) then removes the notification at once.
        if (file.exists()) {
            fileDownloadModel.downloadFile = null
            val notification = showNotificationInTray(baseContext, "FunPass", "Downloading")
            startForeground(requestCode, notification)
            stopForeground(true)
            isServiceRunning = false
            stopSelf()
        } else {
            // The download is written to a separate temporary path and renamed only when complete,
            // so the existence check above sees only finished files.
            fileDownloadModel.downloadFile =
                FileUtils.getApkDownloadTempPathFromURL(
                    applicationContext,
                    fileDownloadModel.url
                )
            val fileDownloadManager = FileDownloadManager.getInstance()
            fileDownloadManager.downloadFile(
                fileDownloadModel,
                object : FileDownloadManager.FileDownloadCallback() {
                    override fun done(model: FileDownloadManager.FileDownloadModel?, e: Exception?) {
                        if (model != null) {
                            val apkFile =
                                File(model.downloadFile?.getPath()?.replace(".part", ""))
                            val renamed: Boolean? = model.downloadFile?.renameTo(apkFile)
                            // If the rename fails or yields null, the event and the preference are
                            // skipped, but the success log below still runs.
                            if (renamed ?: false) {
                                val event = ApkDownload(true)
                                // The event carries the path computed from the URL before the
                                // download started, not apkFile.
                                event.path = file.getAbsolutePath()
                                SharedPreferenceUtil.setPrefrence(
                                    applicationContext,
                                    SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH,
                                    event.path
                                )
                                EventBus.getDefault().post(event)
                            }
                            Log.i("DOWNLOAD", "SUCCESS" + apkFile)

                        } else {
                            Log.i("DOWNLOAD", "FAIL" + e)
                        }
                        // Cancels this download's notification, then stops the service only when
                        // the manager has no other download pending, so queued downloads keep it
                        // in the foreground.
                        stopNotificationFromTray(baseContext)
                        if (!fileDownloadManager.isRemaining()) {
                            stopForeground(true)
                            isServiceRunning = false
                            stopSelf()
                        }
                    }

                    override fun onProgress(progress: Int) {
                        super.onProgress(progress)
                        // Progress is treated as a percentage, because updateNotificationProgress
                        // uses a maximum of 100.
                        updateNotificationProgress(progress)
                    }

                    // Both a new download and a request already in the queue put the service in
                    // the foreground with an indeterminate notification.
                    override fun startDownloading() {
                        super.startDownloading()
                        val notification = showNotificationInTray(baseContext, "FunPass", "Downloading")
                        isServiceRunning = true
                        startForeground(requestCode, notification)
                    }

                    override fun alreadyInQueue() {
                        super.alreadyInQueue()
                        val notification = showNotificationInTray(baseContext, "FunPass", "Downloading")
                        isServiceRunning = true
                        startForeground(requestCode, notification)
                    }
                }
            )
        }
        // A restart after the system kills the service hands back the intent with its URL.
        return START_REDELIVER_INTENT
    }

    fun showNotificationInTray(context: Context, title: String, message: String): Notification {
        // The builder is created only once, and later calls reuse it, so a title or message passed
        // in a later call has no effect.
        if (notificationBuilder == null) {
            val resultIntent: Intent = Intent(context, SplashActivity::class.java)
            // Tapping the notification opens SplashActivity; FLAG_UPDATE_CURRENT keeps one
            // PendingIntent for request code 11 and updates its extras.
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                11, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val CHANNEL_ID = "defaultChannelid"
            val CHANNEL_NAME = "defaultChannelName"
            if(notificationManager==null)
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from Android O onward, and creating a channel that
            // already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.setShowBadge(true)
                notificationManager?.createNotificationChannel(channel)
            }
            notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(notificationIcon) //a resource for your custom small icon
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true) //dismisses the notification on click
                .setContentIntent(resultPendingIntent)
        }
        if (notificationBuilder == null) {
            Log.e("notificationBuilder", "nullllllll")
        } else {
            Log.e("notificationBuilder", "not nullll")
        }
        // Every call resets the bar to indeterminate, replacing any percentage set by
        // updateNotificationProgress.
        notificationBuilder?.setProgress(0, 0, true)

        return notificationBuilder?.build()!!
    }

    fun stopNotificationFromTray(context: Context) {
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(requestCode)
    }

    fun updateNotificationProgress(progress: Int) {
        // For example, a progress of 40 fills 40 of 100. Calling startForeground again with the
        // same id updates the notification already shown.
        notificationBuilder?.setProgress(100, progress, false)
        isServiceRunning = true
        startForeground(requestCode, notificationBuilder?.build())
    }

    val notificationIcon: Int
        get() {
            val useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            return if (useWhiteIcon) R.mipmap.ic_launcher else R.mipmap.ic_launcher
        }

    companion object {
        val DOWNLOAD_PATH = "DOWNLOAD_PATH"
        /**
         * A process-wide flag that is set on start and in each progress or queue callback, and
         * cleared only when the service stops itself.
         */
        var isServiceRunning = false

        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, FileDownloaderService::class.java)
            intent.putExtra(DOWNLOAD_PATH, url)
            return intent
        }

        fun startDownloadApk(context: Context, url: String) {
            isServiceRunning = true
            // startForegroundService requires the service to call startForeground soon after it
            // starts. onStartCommand does this directly when the file exists, and otherwise
            // through the startDownloading or alreadyInQueue callbacks.
            ContextCompat.startForegroundService(context, getIntent(context, url))
        }
    }
}
