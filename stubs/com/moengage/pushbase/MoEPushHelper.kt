// Stand-in for the MoEngage SDK's MoEPushHelper (the SDK is not served by any registry). No MoEngage
// push service can be reached here: it sets up the notification channel, keeps the app's listener
// and tells its payloads by their push_from key; the permission answer goes nowhere.
package com.moengage.pushbase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {
    @Volatile
    var messageListener: PushMessageListener = PushMessageListener()
        private set

    fun setUpNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(DEFAULT_CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT),
                )
            }
        }
    }

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    fun isFromMoEngagePlatform(data: Bundle): Boolean = data.getString("push_from") == "moengage"

    fun pushPermissionResponse(context: Context, isGranted: Boolean) {}

    companion object {
        const val DEFAULT_CHANNEL_ID = "moe_default_channel"

        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
