package com.obnotix.service.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obnotix.ui.activity.SplashActivity

/**
 * Starts the app once the device has booted, unless it has already been started (appStart, set
 * by SplashActivity and cleared when the task is removed).
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && !appStart) {
            val launch = Intent(context, SplashActivity::class.java)
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launch)
        }
    }

    companion object {
        /**
         * True once the app's launcher screen has started in this process.
         */
        @JvmField
        var appStart = false

        fun setAppStart(appStart: Boolean) {
            this.appStart = appStart
        }
    }
}
