// Stand-in for the MoEngage SDK's PushMessageListener (the SDK is not served by any registry): the
// hooks an app overrides around a push; by default every notification is shown as built and a click
// is left to the caller. The campaign payload is the tree's own push model, passed through as is.
package com.moengage.pushbase.push

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

open class PushMessageListener {
    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean = true

    open fun onNotificationReceived(context: Context, payload: Bundle) {}

    open fun onCreateNotification(context: Context, notificationPayload: Any): NotificationCompat.Builder? = null

    open fun customizeNotificationBuilder(builder: NotificationCompat.Builder, context: Context, notificationPayload: Any) {}

    open fun customizeNotification(notification: Notification, context: Context, payload: Bundle) {}

    open fun onPostNotificationReceived(context: Context, payload: Bundle) {}

    /** Returns whether the click was handled; false leaves it to the default handling. */
    open fun onNotificationClick(activity: Activity, payload: Bundle): Boolean = false
}
