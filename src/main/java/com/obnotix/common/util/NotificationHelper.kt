package com.obnotix.common.util

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import java.util.Random

class NotificationHelper {

    companion object {

        private const val NOTIFICATION_CHANNEL_ID: String = "10001"
        private var mBuilder: NotificationCompat.Builder? = null
        private var mNotificationManager: NotificationManager? = null


        /**
         * nextInt(1000) gives 0..999, so the result is 1..1000 inclusive.
         */
        private fun getNotificationRequestCode(): Int {
            val min = 1
            val max = 1000

            val r = Random()
            return r.nextInt(max - min + 1) + min
        }

        fun clearAllNotification() {
            // Does nothing while mNotificationManager is still null.
            mNotificationManager?.cancelAll()
        }

    }
}
