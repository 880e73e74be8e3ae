/*
 * Runs one of several deferred jobs on four untyped arguments, chosen by kind: scheduling a
 * transport event, handling a push token, running an instance initialisation sequence, forwarding
 * a tracker payload, or tracking a named event. Any kind other than 0 through 3 falls to the
 * event-tracking branch. Each branch casts its arguments before any try block, so callers must put
 * the arguments in the positions that branch expects, or run throws ClassCastException. In the
 * initialisation branch each later stage has its own try, so one failing stage is logged and the
 * next one still runs.
 */
package app.tasks2

import app.pelterex.TaskDispatcher
import core.ExecutorProvider
import core.PlatformInfoStore
import app.events5.ComplianceHelper
import app.events5.RepositoryProvider
import notifier.SdkInitNotifier
import strings.StringUtils2
import auth.tokens.FcmController
import auth.tokens.FcmControllerTagLog
import auth.tokens.InstanceRegistry
import android.content.Context
import com.moengage.core.internal.initialisation.a_2
import com.moengage.core.config.LogConfig
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import `in`.dortarix.hypersdk.core.DortarixServices
import `in`.dortarix.hypersdk.utils.LogType
import `in`.dortarix.hypersdk.utils.TrackerFallback
import java.util.logging.Logger
import org.json.JSONObject
import logging.LoggerSetup
import logging.DebuggerLogUtils
import loggers.LoggerType
import sdk.core.InstanceContext
import model.EnabledState
import sessionconfig.SessionLogConfig
import remoteconfig.RemoteConfigLoader
import storage.StorageSetup
import state.ClockUtils
import state.DensityUtils
import state.PartnerIntegrationChecker
import setup.EnvironmentSetup
import setup.LoadConfigLog
import setup.DebuggerEnabledLog
import setup.DebuggerDisabledLog
import setup.RemoteConfigErrorLog
import setup.SyncConfigLog
import setup.SyncConfigErrorLog
import setup.PlatformInfoLog
import setup.PlatformInfoErrorLog
import setup.SdkInitializedLog
import setup.SdkInitErrorLog
import runnables.MainThreadInitTask
import com.moengage.core.Properties as EventProperties
import transport.ScheduledEvent
import transport.ScheduledJob
import scheduling.ScheduleCallback

/**
 * Runs one of several deferred tasks, chosen by [kind], on the captured arguments.
 */
class SdkTask(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                // For kind 0, firstArg is the scheduler, secondArg the job, thirdArg the callback
                // and fourthArg the event.
                val job = secondArg as ScheduledJob
                val callback = thirdArg as ScheduleCallback
                val scheduledEvent = fourthArg as ScheduledEvent
                val scheduler = firstArg as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    // The backend is looked up by the job's backend name; an unregistered name is
                    // reported to the callback as an IllegalArgumentException instead of being
                    // thrown.
                    val transportBackend = scheduler.backends[job.backendName]
                    if (transportBackend != null) {
                        // The job and the backend-decorated event go to a TaskDispatcher that runs
                        // under the scheduler's lock; the callback gets null only after
                        // runCriticalSection returns without throwing.
                        scheduler.lock.runCriticalSection(TaskDispatcher(scheduler, 8, job, transportBackend.decorate(scheduledEvent)))
                        callback.onSchedule(null)
                    } else {
                        val message = "Transport backend '${job.backendName}' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                        return
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
                    return
                }
                return
            }
            1 -> {
                // For kind 1, the arguments are context, controller, token string and push source.
                val context = firstArg as Context
                val fcmController = secondArg as FcmController
                val str = thirdArg as String
                val pushSource = fourthArg as String
                try {
                    val repositoryForInstance = InstanceRegistry.getRepositoryForInstance(context, fcmController.sdkInstance)
                    // The token is processed only when the module is enabled, user registration is
                    // disabled in the init config, storage and API calls are enabled, and the
                    // token is not blank; otherwise the branch returns silently.
                    if (repositoryForInstance.isModuleEnabled && !fcmController.sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled && repositoryForInstance.isStorageAndAPICallEnabled && !StringUtils2.isBlank(str) && repositoryForInstance.isModuleEnabled) {
                        fcmController.processToken2(context, str, pushSource)
                        return
                    }
                    return
                } catch (th: Throwable) {
                    fcmController.sdkInstance.sdkInstance.log(1, th, message = FcmControllerTagLog(fcmController))
                    return
                }
            }
            2 -> {
                val instanceContext = firstArg as InstanceContext
                val context2 = secondArg as Context
                val sdkInitializerType = thirdArg as a_2
                // enabledState is the only nullable argument in this branch.
                val enabledState = fourthArg as EnabledState?
                val loggerSetup = LoggerSetup
                // The steps up to the state update are outside any try, so an exception here stops
                // the rest of the initialisation and leaves run.
                instanceContext.sdkInstance.log(3, message = a_2.b(sdkInitializerType))
                StorageSetup(context2.applicationContext, instanceContext).setUpStorage()
                loggerSetup.setupLogger(context2, instanceContext, LoggerType.SDK_DEBUGGER)
                EnvironmentSetup().setupEnvironment(context2, instanceContext)
                val networkDataSecurityConfig = instanceContext.initConfig.networkRequestConfig.networkDataSecurityConfig
                if (networkDataSecurityConfig.isEncryptionEnabled) {
                    // The stored encryption key is the debug key when the instance meta marks a
                    // test environment, and the release key otherwise.
                    RepositoryProvider.getRepositoryForInstance(context2, instanceContext).storeNetworkDataEncryptionKey(if (instanceContext.instanceMeta.isTestEnvironment) networkDataSecurityConfig.encryptionEncodedDebugKey else networkDataSecurityConfig.encryptionEncodedReleaseKey)
                }
                // A null enabledState leaves the SDK state as it is.
                if (enabledState != null) {
                    ComplianceHelper(instanceContext).updateSdkState(context2, enabledState)
                }
                // The initialisation state is set to true here, before the remote config loads,
                // and set again in the final stage.
                RepositoryProvider.getCacheForInstance(instanceContext).instanceState.updateInitializationState(true)
                try {
                    instanceContext.sdkInstance.log(message = LoadConfigLog(sdkInitializerType))
                    val config = RemoteConfigLoader().loadConfig(context2, instanceContext)
                    val debuggerLogConfig = RepositoryProvider.getRepositoryForInstance(context2, instanceContext).getDebuggerLogConfig()
                    val currentMillis = ClockUtils.currentMillis()
                    // When debugger logging is enabled for the stored config at the current time,
                    // the loaded config is copied with its log config replaced by the debugger's
                    // level and logging forced on.
                    if (DebuggerLogUtils.isDebuggerLoggingEnabled(debuggerLogConfig, currentMillis)) {
                        instanceContext.sdkInstance.log(message = DebuggerEnabledLog(sdkInitializerType))
                        instanceContext.updateRemoteConfig(config.copy(logConfig = SessionLogConfig(debuggerLogConfig.logLevel, true)))
                    } else {
                        instanceContext.sdkInstance.log(message = DebuggerDisabledLog(sdkInitializerType))
                        // When debugger logging is disabled, the remote config's log level and
                        // enabled flag are stored as the debugger config, with -1L as its third
                        // value.
                        RepositoryProvider.getRepositoryForInstance(context2, instanceContext).storeDebuggerLogConfig(DebuggerLogConfig(config.logConfig.logLevel, config.logConfig.isLoggingEnabled, -1L))
                        instanceContext.updateRemoteConfig(config)
                    }
                    // This reads instanceContext.remoteConfig after the update, so it reflects
                    // whichever branch ran above.
                    if (instanceContext.remoteConfig.logConfig.isLoggingEnabled) {
                        loggerSetup.setupLogger(context2, instanceContext, LoggerType.REMOTE_CONFIG)
                    }
                    // A debug-log flag in the repository overrides the init config's log setting
                    // with LogConfig(5, true).
                    if (RepositoryProvider.getRepositoryForInstance(context2, instanceContext).isDebugLogEnabled()) {
                        instanceContext.initConfig.log = LogConfig(5, true)
                    }
                } catch (th2: Throwable) {
                    // A failure anywhere in the config block is logged with the initializer type;
                    // the platform info, sync and final stages still run.
                    instanceContext.sdkInstance.log(1, th2, message = RemoteConfigErrorLog(sdkInitializerType))
                }
                try {
                    // Platform info is stored process-wide in PlatformInfoStore, not per instance.
                    PlatformInfoStore.setPlatformInfo(DensityUtils.getPlatformInfoMeta(context2))
                    instanceContext.sdkInstance.log(message = PlatformInfoLog(sdkInitializerType))
                } catch (th3: Throwable) {
                    instanceContext.sdkInstance.log(1, th3, message = PlatformInfoErrorLog(sdkInitializerType))
                }
                // Config sync is skipped for instances with a partner integration; the interval
                // comes from remoteConfig, which keeps its earlier value if loading failed.
                if (!PartnerIntegrationChecker.hasPartnerIntegration(instanceContext)) {
                    try {
                        instanceContext.sdkInstance.log(message = SyncConfigLog(sdkInitializerType))
                        RepositoryProvider.getControllerForInstance(instanceContext).syncConfig(context2, instanceContext.remoteConfig.syncInterval)
                    } catch (th4: Throwable) {
                        instanceContext.sdkInstance.log(1, th4, message = SyncConfigErrorLog(sdkInitializerType))
                    }
                }
                try {
                    instanceContext.sdkInstance.log(message = SdkInitializedLog(sdkInitializerType))
                    RepositoryProvider.getCacheForInstance(instanceContext).instanceState.updateInitializationState(true)
                    RepositoryProvider.getDeviceIdHandlerForInstance(context2, instanceContext).onInitialised()
                    SdkInitNotifier.onSdkInitialised(context2, instanceContext)
                    // MainThreadInitTask with kind 17 is posted to the main thread and runs some
                    // time after this method returns.
                    ExecutorProvider.getMainThread().post(MainThreadInitTask(17, instanceContext, sdkInitializerType))
                    return
                } catch (th5: Throwable) {
                    instanceContext.sdkInstance.log(1, th5, message = SdkInitErrorLog(sdkInitializerType))
                    return
                }
            }
            3 -> {
                // For kind 3, all four arguments are nullable and are passed unchanged to
                // TrackerFallback.a.
                val payload = thirdArg as JSONObject?
                val logType = fourthArg as LogType?
                TrackerFallback.a(firstArg as TrackerFallback?, secondArg as DortarixServices?, payload, logType)
                return
            }

            else -> {
                // The fallback branch has no try, so exceptions from trackEvent propagate out of
                // run.
                val sdkInstance = firstArg as InstanceContext
                val context3 = secondArg as Context
                val eventName = thirdArg as String
                val eventProperties = fourthArg as EventProperties
                RepositoryProvider.getControllerForInstance(sdkInstance).trackEvent(context3, eventName, eventProperties)
                return
            }
        }
    }
}
