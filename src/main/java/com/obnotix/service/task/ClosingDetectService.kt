/*
 * Runs a service that does nothing until the app's task is swiped away; it then clears the start
 * flag, the stored login station and the employee badge, and stops itself.
 */
package com.obnotix.service.task

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.obnotix.common.util.SharedPreferenceUtil
import com.obnotix.service.reciever.BootReceiver

class ClosingDetectService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        BootReceiver.appStart = false
        SharedPreferenceUtil.setPrefrenceLoginStation(this, null)
        SharedPreferenceUtil.setPrefrenceLoginEmployeeBadge(this, null)
        stopSelf()
    }
}
