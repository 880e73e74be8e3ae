// Stand-in for the MoEngage SDK's PushMessageListener (the SDK is not served by any registry): the
// hooks an app overrides around a push; by default every notification is shown and a click is left to
// the caller.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.os.Bundle

open class PushMessageListener {
    open fun isNotificationRequired(context: Context, payload: Bundle): Boolean = true

    open fun onNotificationReceived(context: Context, payload: Bundle) {}

    /** Returns whether the click was handled; false leaves it to the default handling. */
    open fun onNotificationClick(activity: Activity, payload: Bundle): Boolean = false
}
