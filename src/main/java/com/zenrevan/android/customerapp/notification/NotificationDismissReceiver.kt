/*
 * Passes a notification's dismissal to DalraNiaService by copying every extra of the broadcast
 * into an intent for that service and enqueuing it, and broadcasts without extras are ignored.
 */
package com.zenrevan.android.customerapp.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDismissReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val notificationStatus = intent.extras ?: return
        val dalraNiaIntent = Intent(context, DalraNiaService::class.java).apply { putExtras(notificationStatus) }
        DalraNiaService.enqueueWork(context, dalraNiaIntent)
    }
}
