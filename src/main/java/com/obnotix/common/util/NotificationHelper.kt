/*
 * Keeps a lazily fetched NotificationManager in a companion object to cancel all of the app's
 * posted notifications, plus a helper that picks a random request code.
 */
package com.obnotix.common.util

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.obnotix.core.BaseApplication
import java.util.Random

class NotificationHelper {

    companion object {

        private const val NOTIFICATION_CHANNEL_ID: String = "10001"
        private var mBuilder: NotificationCompat.Builder? = null
        private var mNotificationManager: NotificationManager? = null


        private fun getNotificationRequestCode(): Int {
            val min = 1
            val max = 1000

            val r = Random()
            // nextInt(1000) gives 0..999, and adding 1 yields 1..1000 inclusive; codes can repeat.
            return r.nextInt(max - min + 1) + min
        }

        fun clearAllNotification() {
            // The manager is looked up from the application on first use.
            if (mNotificationManager == null) mNotificationManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager?.cancelAll()
        }

    }
}
