/*
 * Sends mapped analytics events to Firebase Analytics on behalf of the shared analytics client
 * base, and mirrors login and logout as the Firebase user ID and user properties. The Firebase
 * instance is built lazily from the context in the config provider's FirebaseClientConfig, so init
 * touches it first and publishes INITIALISED or INIT_FAILED through a state flow. Events arrive as
 * mapped data, are cast to FirebaseMappedData and logged on the IO dispatcher.
 */
package app.analytics.firebase

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics14.FilterStrategy
import analytics7.AnalyticsDataMapper
import analytics7.ClientConfigProvider
import analytics7.MappedAnalyticsData
import app.logger2.LoggerOwner
import app.ui.res.CrashExceptionHandler
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import userprops.UserPropertiesProvider

class FirebaseClient(
    private val propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    dataMapper: AnalyticsDataMapper,
    context: CoroutineContext,
    private val firebaseClientConfig: ClientConfigProvider
) : AnalyticsClientAbs(propertiesProvider, filterStrategy, dataMapper, context) {

    override val clientName: String = "Firebase"

    companion object : LoggerOwner

    private val analytics by lazy {
        // Any config that is not a FirebaseClientConfig throws ClassCastException here on first
        // access, which init catches and reports as INIT_FAILED.
        FirebaseAnalytics.getInstance((firebaseClientConfig.provideClientConfig() as FirebaseClientConfig).context)
    }

    /**
     * Starts UNINITIALISED, and only init changes it; tryEmit on a MutableStateFlow never fails,
     * so the new status is always stored.
     */
    private val mutableClientStatus = MutableStateFlow(ClientStatus.UNINITIALISED)

    override val clientStatus: StateFlow<ClientStatus>
        get() = mutableClientStatus.asStateFlow()

    override suspend fun init(): Boolean {
        return withContext(Dispatchers.IO) {
            // Accessing the lazy instance is what initialises Firebase Analytics
            val result: Result<FirebaseAnalytics> = runCatching {
                analytics
            }
            if (!result.isSuccess) {
                // A failed Result always carries its exception, so the crash handler and logger
                // both see it before false is returned.
                with(result.exceptionOrNull() ?: return@withContext result.isSuccess) {
                    CrashExceptionHandler.invoke(this)
                    logger.error(
                        throwable = this,
                        message = { "Firebase initialisation failed: $this" },
                        tag = "FirebaseClient"
                    )
                }
            }
            result.isSuccess
        }.also { status ->
            if (status) {
                mutableClientStatus.tryEmit(ClientStatus.INITIALISED)
            } else {
                mutableClientStatus.tryEmit(ClientStatus.INIT_FAILED)
            }
        }
    }

    override fun onLogin(userId: String) {
        analytics.setUserId(userId)
        // Only the "user_details" entry is read; if it is missing or not a Map, just the user ID
        // is set. Keys are cast to String and values passed via toString, with null values kept as
        // null.
        val userProperties = propertiesProvider.userProperties["user_details"] as? Map<*, *>
        userProperties?.forEach { (key: Any?, value: Any?) ->
            analytics.setUserProperty(key as String, value?.toString())
        }
    }

    override fun onLogout() {
        // Clears only the user ID; the properties set in onLogin stay as they were.
        analytics.setUserId(null)
    }

    override suspend fun recordEventActual(data: MappedAnalyticsData) {
        // Throws ClassCastException if the mapper produced any other MappedAnalyticsData type.
        data as FirebaseMappedData
        with(data) {
            withContext(Dispatchers.IO) {
                val result = runCatching {
                    analytics.logEvent(eventName, bundle)
                    // Reached only when logEvent does not throw, so failures never produce this
                    // info log.
                    logger.info(message = { "Event recorded: $data" }, tag = "FirebaseClient")
                }
                // Logging failures are rethrown only when the config allows recording errors
                if (!result.isSuccess && (firebaseClientConfig.provideClientConfig() as FirebaseClientConfig).canRecordErrors) {
                    throw result.exceptionOrNull() ?: return@withContext
                }
            }
        }
    }
}
