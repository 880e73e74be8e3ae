/*
 * Drives FCM token registration across all SDK instances. registerForPush asks Firebase for the
 * token when at least one instance enables FCM registration, and hands the result to a
 * PushTokenListener. scheduleTokenRegistrationRetry reruns that request once after a delay, but
 * only while the app is in the foreground. onAppBackground cancels the retry by shutting the
 * scheduler down. processPushToken takes in a received token: it strips the prefix, tells the
 * token listeners and gives the token to each enabled instance's controller.
 */
package auth.tokens

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import app.core2.AppState2
import app.events5.SdkInstances
import helpers.getRetryInterval
import helpers.notifyTokenAvailable
import logging.Logger2
import app.push2.PushProvider
import app.push3.PushTokenListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal object TokenRegistrationHandler {
    internal val tag = "FCM_7.2.0_TokenRegistrationHandler"

    /**
     * Shared one-thread scheduler for retries. It stays null until the first retry and is replaced
     * after a shutdown.
     */
    var retryScheduler: ScheduledExecutorService? = null

    /**
     * Requests the push token if FCM registration is enabled for any instance.
     */
    fun registerForPush(context: Context) {
        try {
            Logger2.print { "$tag registerForPush() : Will try to register for push" }
            var isFcmRegistrationEnabled = false

            for (sdkInstance in SdkInstances.getAllInstances().values) {
                if (sdkInstance.initConfig.push.fcm.isRegistrationEnabled) {
                    isFcmRegistrationEnabled = true
                    break
                }
            }
            // With no enabled instance, or no instances at all, Firebase is never queried.
            if (!isFcmRegistrationEnabled) return

            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(PushTokenListener(context, 1))
        } catch (e: Throwable) {
            Logger2.print(1, e) { "$tag registerForPush() : " }
        }
    }

    fun scheduleTokenRegistrationRetry(context: Context) {
        if (AppState2.isForeground().not()) {
            // do not schedule a retry if app in background
            return
        }
        Logger2.print { "$tag scheduleTokenRegistrationRetry() : " }
        // shutdownNow in onAppBackground leaves a dead executor, so a new one is created before
        // the next schedule.
        if (retryScheduler == null || retryScheduler?.isShutdown == true) {
            retryScheduler = Executors.newScheduledThreadPool(1)
        }
        val runnable = Runnable {
            Logger2.print(message = RetryRunLog)
            registerForPush(context)
        }
        // Schedules a single delayed run, not a repeating one, using the instances' retry interval
        // in seconds.
        retryScheduler?.schedule(
            runnable,
            SdkInstances.getAllInstances().getRetryInterval(),
            TimeUnit.SECONDS
        )
    }

    fun onAppBackground(context: Context) {
        try {
            Logger2.print { "$tag onAppBackground() : " }
            // shutdownNow also drops any retry still waiting, so no token request starts from it
            // while the app is in the background.
            if (retryScheduler?.isShutdown == false) {
                retryScheduler?.shutdownNow()
            }
        } catch (e: Throwable) {
            Logger2.print(1, e) { "$tag onAppBackground() : " }
        }
    }

    /**
     * Notifies token listeners and processes the token for each instance with FCM registration enabled.
     */
    fun processPushToken(context: Context, pushToken: String) {
        Logger2.print { "$tag processPushToken() : Token: $pushToken" }
        var token = pushToken.ripMultiplexingExtras()
        notifyTokenAvailable(token, PushProvider.FCM, TokenListeners.tokenListeners)

        for (sdkInstance in SdkInstances.getAllInstances().values) {
            if (sdkInstance.initConfig.push.fcm.isRegistrationEnabled) {
                val controller = InstanceRegistry.getControllerForInstance(sdkInstance)
                // registeredBy is fixed to MoE here, and processToken records it on the
                // TOKEN_EVENT.
                controller.processPushToken(context, token, "MoE")
            }
        }
    }

    /**
     * Log holder classes
     */
    object RegisterForPushStartLog : () -> String {
        override fun invoke(): String {
            return "$tag registerForPush() : "
        }
    }

    object RetryRunLog : () -> String {
        override fun invoke(): String {
            return "$tag run() : Will attempt to register for token"
        }
    }
}
