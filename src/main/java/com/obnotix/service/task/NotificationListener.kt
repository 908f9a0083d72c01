package com.obnotix.service.task

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.obnotix.common.util.SharedPreferenceUtil

/**
 * Bound by Android once the user grants this app notification access (SettingActivity asks for
 * it). While the Settings box is on (KEY_OFF_OTHER_APP_NOTIFICATION), every notification another
 * app posts is removed; the app's own notifications stay.
 */
class NotificationListener : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        if (SharedPreferenceUtil.getOffOtherAppNotification(this) && sbn.packageName != packageName) {
            cancelNotification(sbn.key)
        }
    }
}
