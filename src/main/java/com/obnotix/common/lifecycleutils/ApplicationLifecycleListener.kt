package com.obnotix.common.lifecycleutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obnotix.common.util.Log

/**
 * Observes the whole process (registered with ProcessLifecycleOwner by BaseApplication) and logs
 * when the app comes to the foreground or goes to the background.
 */
class ApplicationLifecycleListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.i(TAG, "App moved to foreground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Log.i(TAG, "App moved to background")
    }

    companion object {
        private const val TAG = "ApplicationLifecycle"
    }
}
