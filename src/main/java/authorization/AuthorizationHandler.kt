/*
 * Manages a cached network authorization token for one SDK instance when JWT authorization is
 * enabled in its init config. getToken fetches a token lazily through authorizeDevice, which asks
 * the repository and, through the callbacks it passes, either stores the new token or schedules a
 * retry 60 seconds later, for up to five retries in the foreground. Validation and retries run as
 * AuthorizationTask instances, which call back into authorizeDeviceIfRequired, authorizeDevice and
 * onAuthorizationTokenAvailable. getToken, shouldProceedWithApiCall, authorizeDeviceIfRequired and
 * the validation branch of AuthorizationTask all synchronize on this handler. Going to the
 * background or calling resetAuthorizationState clears the flags and stops any pending retry.
 */
package authorization

import android.content.Context
import androidx.annotation.WorkerThread
import app.core2.AppState2
import app.executor.Task2 as Task
import lifecycle.ForegroundMonitor
import app.lifecycle2.AppLifecycleListener
import app.events5.RepositoryProvider
import sdk.core.InstanceContext as SdkInstance
import sdk.core.SdkStatus
import state.DensityUtils
import state.StateHolder
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AuthorizationHandler(
    internal val context: Context,
    internal val sdkInstance: SdkInstance,
) : AppLifecycleListener {

    /**
     * Exposed to Java as getCachedToken; null means no token has been fetched or it was cleared by
     * resetAuthorizationState, so the next getToken call authorizes again.
     */
    @get:JvmName("getCachedToken")
    internal var token: String? = null

    /**
     * Created lazily by trySchedulingDeviceAuthorization and shut down on background or reset; a
     * shut-down executor rejects new tasks, so it is replaced rather than reused.
     */
    private var scheduler: ScheduledExecutorService? = null

    /**
     * Retries scheduled since the last foreground success, background or reset; scheduling stops
     * once it reaches RetryPolicy.MAX_RETRIES.
     */
    internal val retryCount = StateHolder(0)

    /**
     * Set when a token arrives in the foreground; while it is true, shouldProceedWithApiCall lets
     * calls through.
     */
    internal val validating = StateHolder(false)

    /**
     * Set once the repository call in authorizeDevice returns, whatever its result; together with
     * a false validating flag it holds back foreground API calls.
     */
    private val authorizeRequested = StateHolder(false)

    /**
     * Called from onSdkStateChanged just before validation starts.
     */
    internal fun initialiseListeners() {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2) { "$tag initialiseListeners(): Authorization is not enabled" }
            return
        }
        ForegroundMonitor.addBackgroundListener(this)
    }

    @Suppress("kotlin:S6508")
    @WorkerThread
    internal fun getToken(): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2) { "$tag getToken(): Authorization is not enabled" }
            return null
        }
        // Concurrent callers share one fetch: the first authorizes while the others wait and then
        // see the cached token. A null result leaves token null, so the next call tries again.
        synchronized(this) {
            if (token == null) {
                token = authorizeDevice()
            }
            return token
        }
    }

    /**
     * Calls are held only in the foreground after a request whose token has not yet arrived.
     * Example: foreground, authorizeRequested true and validating false gives false; any one of
     * these conditions changed gives true.
     */
    @WorkerThread
    internal fun shouldProceedWithApiCall(): Boolean {
        var shouldProceed = false
        synchronized(this) {
            if (!AppState2.instance.isForeground || !authorizeRequested.get()
                || validating.get()
            ) {
                shouldProceed = true
            }
        }
        return shouldProceed
    }

    @WorkerThread
    internal fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log {
                    "$tag resetAuthorizationState(): Authorization is not enabled"
                }
                return
            }
            sdkInstance.logger.log {
                "$tag resetAuthorizationState(): Removing the cached token"
            }
            // With token null, the next getToken call requests a new token.
            token = null
            authorizeRequested.set(false)
            validating.set(false)
            retryCount.set(0)
            // shutdownNow cancels a pending retry; a later failure creates a new scheduler.
            scheduler?.let { scheduledExecutor ->
                if (!scheduledExecutor.isShutdown) {
                    scheduledExecutor.shutdownNow()
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag resetAuthorizationState(): "
            }
        }
    }

    internal val tag = "Core_AuthorizationHandler"

    /**
     * The cached token is kept here, unlike in resetAuthorizationState, so getToken still returns
     * it after the app comes back.
     */
    override fun onAppBackground(context: Context) {
        try {
            authorizeRequested.setAsync(false)
            validating.setAsync(false)
            retryCount.setAsync(0)
            scheduler?.let { scheduledExecutor ->
                if (!scheduledExecutor.isShutdown) {
                    scheduledExecutor.shutdownNow()
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag onAppBackground() : " }
        }
    }

    /**
     * Validation starts only when the SDK is enabled, JWT is on, the user is registered, the app
     * is in the foreground and no token is marked validating.
     */
    internal fun onSdkStateChanged(sdkStatus: SdkStatus) {
        if (!sdkStatus.isEnabled || !sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled
            || !DensityUtils.isUserRegistered(context, sdkInstance)
        ) {
            sdkInstance.logger.log(2) {
                "$tag onSdkStateChanged(): checks failed, cannot process further"
            }
            return
        }

        sdkInstance.logger.log(4) { "$tag onSdkStateChanged(): Will validate device if needed" }

        if (AppState2.instance.isForeground && !validating.get()) {
            initialiseListeners()
            validateDevice()
        }
    }

    /**
     * Task id 2 takes the validation branch of AuthorizationTask.
     */
    internal fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log(2) {
                    "$tag validateDevice(): Authorization is not enabled"
                }
                return
            }
            sdkInstance.taskHandler.execute(
                Task(
                    "VALIDATE_AUTHORIZATION_TOKEN",
                    true,
                    AuthorizationTask(this, 2)
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag validateDevice(): " }
        }
    }

    /**
     * Reached from the repository's success callback and after a successful validation. The token
     * is always stored, but validating and the retry count change only in the foreground.
     */
    internal fun onAuthorizationTokenAvailable(newToken: String) {
        token = newToken
        if (AppState2.instance.isForeground) {
            validating.set(true)
            retryCount.set(0)
        }
    }

    /**
     * Example: in the foreground with retryCount 4, a task is scheduled 60 seconds out and
     * retryCount becomes 5; the next failure finds 5 >= MAX_RETRIES and stops.
     */
    private fun trySchedulingDeviceAuthorization() {
        try {
            if (!AppState2.instance.isForeground || retryCount.get() >= RetryPolicy.MAX_RETRIES) {
                sdkInstance.logger.log(4) {
                    "$tag trySchedulingDeviceAuthorization(): scheduling not required  "
                }
                sdkInstance.logger.log {
                    "$tag trySchedulingDeviceAuthorization(): Retry Count: ${retryCount.get()}"
                }
                return
            }
            sdkInstance.logger.log(4) {
                "$tag trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
            }
            if (scheduler == null || scheduler!!.isShutdown) {
                scheduler = Executors.newScheduledThreadPool(1)
            }
            // Task id 0 only requeues work on the SDK task handler, so the network call does not
            // run on the scheduler thread.
            scheduler?.schedule(
                AuthorizationTask(
                    this,
                    0
                ),
                RetryPolicy.TIME_INTERVAL, RetryPolicy.TIME_UNIT
            )
            retryCount.set(retryCount.get() + 1)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag trySchedulingDeviceAuthorization(): "
            }
        }
    }

    /**
     * Returns whatever the repository call returns, while the callbacks update the cached state or
     * schedule a retry. An exception is logged and gives null without setting authorizeRequested.
     */
    @WorkerThread
    internal fun authorizeDevice(): String? {
        try {
            sdkInstance.logger.log(4) {
                "$tag authorizeDevice() : Will try to authorize device "
            }
            val response = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
                .authorizeDeviceForNetworkCall(
                    { newToken ->
                        sdkInstance.logger.log(4) { "$tag authorizeDevice(): Success " }
                        onAuthorizationTokenAvailable(newToken)
                    },
                    {
                        sdkInstance.logger.log(4) { "$tag authorizeDevice(): Failed " }
                        trySchedulingDeviceAuthorization()
                    }
                )
            authorizeRequested.set(true)
            return response
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag authorizeDevice() : "
            }
        }
        return null
    }

    /**
     * Skips a new request when the cached token no longer matches the one the caller saw. Example:
     * inputToken "a" with cached "b" returns "b"; equal tokens, including both null, clear
     * validating and request a fresh token.
     */
    @WorkerThread
    internal fun authorizeDeviceIfRequired(inputToken: String?): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2) {
                "$tag authorizeDeviceIfRequired(): Authorization is not enabled"
            }
            return null
        }

        sdkInstance.logger.log(4) {
            "$tag authorizeDeviceIfRequired(): Will try to authorize device "
        }
        synchronized(this) {
            if (inputToken == token) {
                validating.set(false)
                return authorizeDevice()
            }
            sdkInstance.logger.log(4) {
                "$tag authorizeDeviceIfRequired(): device authorization not required "
            }
            return token
        }
    }

    /**
     * Up to five retries, each 60 seconds after the failure that scheduled it.
     */
    private object RetryPolicy {
        const val MAX_RETRIES = 5
        const val TIME_INTERVAL: Long = 60
        val TIME_UNIT = TimeUnit.SECONDS
    }
}
