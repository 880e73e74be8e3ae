/*
 * Connects the analytics base class to a nudge SDK reached through NudgeAnalyticsClient, and
 * checks the config's canUseNudgeSDK flag before each SDK operation. init runs SDK setup on the IO
 * dispatcher, publishes the outcome on clientStatus and returns whether it worked. Login starts a
 * coroutine that pushes a user id and attributes taken from config, and logout resets them. Events
 * arrive already mapped and are sent to the SDK by subtype. The config is fetched from the
 * provider on every call rather than cached here.
 */
package app.analytics16

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics14.FilterStrategy
import analytics7.AnalyticsDataMapper
import analytics7.MappedAnalyticsData
import app.coroutines.DispatcherProvider
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nudge3.NudgeData as NudgeMappedData
import userprops.UserPropertiesProvider
import kotlin.coroutines.CoroutineContext

class IxtelinClient(
    context: CoroutineContext,
    filterStrategy: FilterStrategy,
    dataMapper: AnalyticsDataMapper,
    propertiesProvider: UserPropertiesProvider,
    private val sdkClient: NudgeAnalyticsClient,
    private val nudgeConfigProvider: NudgeClientConfigProvider,
) : AnalyticsClientAbs(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    analyticsDataMapper = dataMapper,
    context = context,
) {

    override val clientName = "Ixtelin"
    /**
     * Starts as UNINITIALISED and keeps that value when the SDK is disabled, because init returns
     * before writing it.
     */
    private val clientStatusFlow = MutableStateFlow(ClientStatus.UNINITIALISED)
    override val clientStatus: StateFlow<ClientStatus>
        get() = clientStatusFlow.asStateFlow()

    override suspend fun init(): Boolean {
        // When disabled, returns false and leaves the status untouched.
        if (!nudgeConfigProvider.provideClientConfig().canUseNudgeSDK) {
            return false
        }
        // apply works on the Boolean result, so true gives INITIALISED and false gives
        // INIT_FAILED; on success INITIALISED is written a second time after isSDKInitialised
        // already set it.
        return isSDKInitialised().apply {
            clientStatusFlow.value = if (this) {
                ClientStatus.INITIALISED
            } else {
                ClientStatus.INIT_FAILED
            }
        }
    }

    private suspend fun isSDKInitialised(): Boolean = withContext(
        DispatcherProvider.ioDispatcher
    ) {
        // Any throwable from sdkClient.init becomes a failed Result, so init reports false instead
        // of propagating the error.
        runCatching {
            sdkClient.init(nudgeConfigProvider.provideClientConfig().appKey)
        }.onSuccess {
            clientStatusFlow.value = ClientStatus.INITIALISED
            logger.info(message = { "$clientName initialised" }, tag = "IxtelinClient")
        }.onFailure { throwable ->
            CrashExceptionHandler(throwable)
            logger.error(
                throwable = throwable,
                message = { "$clientName init failed: ${throwable.message}" },
                tag = "IxtelinClient",
            )
        }
    }.isSuccess

    private suspend fun setupUserAttributes() {
        // Takes the first entry whose userId is non-empty and throws IllegalStateException when
        // there is none, including when there are no entries.
        val userAttributes = nudgeConfigProvider.provideClientConfig().userAttributes.firstOrNull {
            it.userId.isNotEmpty()
        } ?: throw IllegalStateException("No user id exist for ixtelin")
        // The user is identified before the attributes are attached.
        sdkClient.setUser(
            userAttributes.userId,
        )
        sdkClient.setUserAttributes(
            userAttributes.attrs,
        )
    }

    override fun onLogin(userId: String) {
        if (!nudgeConfigProvider.provideClientConfig().canUseNudgeSDK) {
            return
        }
        // onLogin returns at once, and the SDK user is set later in the client's own coroutine
        // scope, so an exception from setupUserAttributes surfaces in that coroutine rather than
        // to the caller.
        launch {
            setupUserAttributes()
        }
    }

    override fun onLogout() {
        if (!nudgeConfigProvider.provideClientConfig().canUseNudgeSDK) {
            return
        }
        sdkClient.logout()
    }

    override suspend fun recordEventActual(analyticsMappedData: MappedAnalyticsData) {
        if (!nudgeConfigProvider.provideClientConfig().canUseNudgeSDK) {
            return
        }
        // The data mapper must produce NudgeData for this client.
        val data = analyticsMappedData as NudgeMappedData
        // SetScreenData only sets the current screen name, while TrackScreenData records a screen
        // view.
        when (data) {
            is NudgeMappedData.SetScreenData -> {
                sdkClient.setCurrentScreenName(data.screenName)
            }

            is NudgeMappedData.TrackScreenData -> {
                sdkClient.recordScreenName(data.screenName)
            }

            is NudgeMappedData.NudgeEventData -> {
                sdkClient.recordEvent(data.name, data.attributes)
            }
        }
    }
}
