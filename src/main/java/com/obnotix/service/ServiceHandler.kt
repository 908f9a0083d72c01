/*
 * Starts and stops the two background services through explicit Intents on the given Context. Each
 * method dereferences the Context with !!, so passing null throws a NullPointerException.
 */
package com.obnotix.service

import android.content.Context
import android.content.Intent

import com.obnotix.service.task.ClosingDetectService
import com.obnotix.service.task.NetworkCheckService

object ServiceHandler {

    fun startNetworkService(context: Context?) {
        // Skips the start while the companion flag says the service is already running, so its
        // init does not run twice; the connectivity flag is seeded before polling begins.
        if (!NetworkCheckService.isServiceOn) {
            NetworkCheckService.setFirstIsNetworkConnected(context)
            val intent = Intent(context, NetworkCheckService::class.java)
            context!!.startService(intent)
        }
    }

    fun stopNetworkService(context: Context?) {
        val intent = Intent(context, NetworkCheckService::class.java)
        context!!.stopService(intent)
    }

    fun startClosingDetect(context: Context?) {
        val intent = Intent(context, ClosingDetectService::class.java)
        context!!.startService(intent)
    }

    fun stopClosingDetect(context: Context?) {
        val intent = Intent(context, ClosingDetectService::class.java)
        context!!.stopService(intent)
    }
}
