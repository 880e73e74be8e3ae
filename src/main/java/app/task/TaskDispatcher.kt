/*
 * Runs one deferred job chosen by an integer code, casting the owner and the two arguments
 * captured at construction to the types that code expects. Codes 0 to 14 each pass the arguments
 * to one call: sending performance metrics, handing over remote config, syncing data, showing a
 * nudge, detaching a view, handling an activity start, setting up logging and others. Any other
 * code delivers a push token to a set of callbacks. Nothing checks the types ahead of time, so a
 * code paired with the wrong arguments fails with ClassCastException only when run executes. The
 * two secondary constructors fix the code at 11 and at 13.
 */
package app.task

import perftransport.PorterComponents
import perfmetrics.NetworkRequestMetric
import perfmetrics.PerfCompletionCallback
import perfmetrics.PerfEvent
import perfmetrics.PerfSessionMetric
import perfmetrics.TraceMetric
import datasync.BatchSyncer
import datasync.DataSyncer
import datasync.SyncTriggerPoint
import lifecycle.ActivityLifecycleTracker
import lifecycle.ActivityStartErrorLog
import lifecycle.ActivityStartLog
import remoteconfig.RemoteConfigConsumer
import app.events5.RepositoryProvider
import app.push.notification.PushNotificationLogs
import app.push2.PushProvider
import app.push2.PushToken
import logsource.LogType
import callbacks.TokenCallback
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.remoteconfig.internal.b_2
import com.moengage.inapp.internal.c_2
import core.base.BaseRouter
import `in`.dortarix.hypersdk.analytics.LogChannelExp
import `in`.dortarix.hypersdk.analytics.LogManager
import `in`.dortarix.hypersdk.analytics.LogPusherExp
import `in`.dortarix.hypersdk.services.SdkConfigService
import logging.Logger2
import logging.LoggerSetup
import notification4.Placement
import org.json.JSONObject
import sdk.core.ActivityMeta
import sdk.core.InstanceContext
import rib.BaseView
import android.content.Context
import android.view.ViewGroup

/**
 * Runs one of several deferred tasks, selected by [taskId], on the captured owner and arguments.
 */
class TaskDispatcher(
    @JvmField val owner: Any?,
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val firstArgument = firstArg as Context
                SessionManager.c(owner as SessionManager, firstArgument, secondArg as AppRestarter)
            }
            // Codes 1 to 3 differ only in which metric setter fills the event builder before it
            // goes to the owner with the completion callback.
            1 -> {
                (owner as PorterComponents).send(
                    PerfEvent.newBuilder().setGaugeMetric(firstArg as PerfSessionMetric),
                    secondArg as PerfCompletionCallback,
                )
            }
            2 -> {
                (owner as PorterComponents).send(
                    PerfEvent.newBuilder().setTraceMetric(firstArg as TraceMetric),
                    secondArg as PerfCompletionCallback,
                )
            }
            3 -> {
                (owner as PorterComponents).send(
                    PerfEvent.newBuilder().setNetworkRequestMetric(firstArg as NetworkRequestMetric),
                    secondArg as PerfCompletionCallback,
                )
            }
            4 -> {
                (owner as RemoteConfigConsumer).accept(firstArg as String, secondArg as b_2)
            }
            5 -> {
                // Appends the caller's stack trace to the failure before rethrowing it.
                try {
                    (owner as Function1<Any?, Any?>).invoke(firstArg)
                } catch (t: Throwable) {
                    // The frames passed in as secondArg are appended after the failure's own
                    // frames, so the trace also shows where the work was scheduled.
                    val stackTrace = t.stackTrace
                    val callerStackTrace = secondArg as Array<StackTraceElement>
                    t.setStackTrace(stackTrace + callerStackTrace)
                    // The same throwable is rethrown, so the failure still reaches whoever runs
                    // this task.
                    throw t
                }
            }
            6 -> {
                (owner as DataSyncer).syncData(firstArg as Context, secondArg as SyncTriggerPoint)
            }
            7 -> {
                RepositoryProvider.getReportsHandlerForInstance(owner as InstanceContext)
                    .batchAndSyncInteractionData(firstArg as Context, secondArg as SyncTriggerPoint)
            }
            8 -> {
                (owner as c_2).showNudgeIfPossible(firstArg as Context, secondArg as Placement)
            }
            9 -> {
                val router = owner as BaseRouter<*, *, *>
                // The child is detached from the router first, and only then is its view removed
                // from the container passed as secondArg.
                val child = firstArg as BaseView<*, *, *>?
                router.detachChild(child)
                child!!.view.let { (secondArg as ViewGroup).removeView(it) }
            }
            10 -> {
                val tracker = owner as ActivityLifecycleTracker
                val activityMeta = secondArg as ActivityMeta
                val context = firstArg as Context
                val sdkInstance = tracker.sdkInstance
                // Any failure in logging, in the start callback or in the sync request is caught
                // and logged at level 1, so run returns normally.
                try {
                    sdkInstance.logger.log { ActivityStartLog(tracker)() }
                    RepositoryProvider.getAnalyticsHandlerForInstance(context, sdkInstance)
                        .onActivityStart(activityMeta)
                    // The app-open sync runs only for the first activity start.
                    if (!tracker.isAppOpenSynced) {
                        // The flag is set before the sync is requested, so a later start on the
                        // same tracker skips the APP_OPEN sync even if this one has not finished.
                        tracker.isAppOpenSynced = true
                        BatchSyncer.batchAndSyncDataAsync(context, sdkInstance, SyncTriggerPoint.APP_OPEN)
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { ActivityStartErrorLog(tracker)() }
                }
            }
            11 -> {
                val instance = owner as InstanceContext
                val logType = secondArg as LogType
                val context = firstArg as Context
                try {
                    // The shared lock keeps two logger setups from overlapping; the started
                    // message is logged inside it too.
                    synchronized(LoggerSetup.lock) {
                        instance.logger.log { LoggerSetup.SetupStartedMessage(logType)() }
                        // Only SDK_DEBUGGER and REMOTE_CONFIG trigger any setup; for every other
                        // log type, only the started message is logged.
                        when (logType) {
                            LogType.SDK_DEBUGGER -> {
                                LoggerSetup.enableSdkDebugger(instance, context)
                            }
                            LogType.REMOTE_CONFIG -> {
                                LoggerSetup.enableRemoteConfig(instance, context)
                            }
                            else -> {}
                        }
                    }
                } catch (t: Throwable) {
                    // A failed setup is logged at level 1 and not rethrown.
                    instance.logger.log(1, t) { LoggerSetup.SetupFailedMessage() }
                }
            }
            12 -> {
                CrashlyticsCore.g(owner as CrashlyticsCore, firstArg as String, secondArg as String)
            }
            13 -> {
                LogManager.Companion.b(
                    firstArg as Context,
                    owner as SdkConfigService,
                    secondArg as JSONObject,
                )
            }
            14 -> {
                LogPusherExp.c(
                    owner as LogPusherExp,
                    firstArg as String,
                    secondArg as LogChannelExp,
                )
            }
            else -> {
                // In the default branch, the owner is the set of token listeners, firstArg is the
                // token and secondArg is its provider.
                val callbacks = owner as Set<TokenCallback>
                val token = firstArg as String
                val pushService = secondArg as PushProvider
                try {
                    for (callback in callbacks) {
                        // Each callback has its own try, so one failing listener is logged and the
                        // rest still receive the token.
                        try {
                            // A new PushToken is built for every callback.
                            callback.onTokenAvailable(PushToken(token, pushService))
                        } catch (t: Throwable) {
                            Logger2.print(1, t) { PushNotificationLogs.ListenerFailed() }
                        }
                    }
                } catch (t: Throwable) {
                    // The outer catch covers failures outside any single callback, such as those
                    // raised while iterating the set.
                    Logger2.print(1, t) { PushNotificationLogs.TokenFailed() }
                }
            }
        }
    }

    /**
     * Builds a code-11 task that sets up logging for instanceContext, with context and logType as
     * the two arguments.
     */
    constructor(context: Context, instanceContext: InstanceContext, logType: LogType) : this(instanceContext, 11, context, logType)

    /**
     * Builds a code-13 task that hands context, sdkConfigService and payload to LogManager.
     */
    constructor(context: Context, sdkConfigService: SdkConfigService, payload: JSONObject) : this(sdkConfigService, 13, context, payload)
}
