/*
 * Turns a tap on a notification action button into a one-time WorkManager job. The serialized
 * notification and the intent action are copied into the work input and handed to
 * NotificationButtonClickWorker, so the handling runs outside the receiver's short onReceive call.
 */
package com.zenrevan.android.customerapp.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

class NotificationButtonClickReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        val extras = intent.extras ?: return
        // These keys must match the literal strings NotificationButtonClickWorker reads from
        // inputData, and a missing notification string is stored as null.
        val inputData = Data.Builder()
            .putString(KEY_NOTIFICATION, extras.getString(KEY_NOTIFICATION))
            .putString(NOTIFICATION_BUTTON_ACTION, intent.action)
            .build()
        val workRequest = OneTimeWorkRequestBuilder<NotificationButtonClickWorker>().run {
            // Expedited scheduling is requested only on Android 12 and up, and when the expedited
            // quota is used up the job runs as ordinary work instead of being rejected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setExpedited(
                    policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                )
            }

            setInputData(inputData)
        }.build()
        // REPLACE under a unique name per notification cancels any pending or running click work
        // for that notification, so only its latest tap is processed.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "${NotificationButtonClickWorker.TAG}_${extras.getString(KEY_NOTIFICATION)}",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    companion object {
        const val KEY_NOTIFICATION = "KEY_NOTIFICATION"
        const val NOTIFICATION_BUTTON_ACTION = "NOTIFICATION_BUTTON_ACTION"
    }
}
