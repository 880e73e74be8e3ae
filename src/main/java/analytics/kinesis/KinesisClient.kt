/*
 * Stores mapped analytics events through a Kinesis recorder and flushes them when the recorder
 * asks. init() waits for the country lookup, initialises the recorder with the configured AWS
 * region, then publishes INITIALISED or INIT_FAILED on the status flow. Login and logout re-run
 * that initialisation on the injected scope, but only while the config allows SDK use. Saving and
 * sending are separate: recordEventActual only saves a record, and submitAllEvents sends
 * everything saved so far.
 */
package analytics.kinesis

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics.client.KinesisDataMapper
import analytics.client.RecordSaveError
import analytics14.FilterStrategy
import analytics7.MappedAnalyticsData
import app.coroutines.DispatcherProvider
import app.logger2.LoggerOwner
import app.ui.res.recordException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import userprops.UserPropertiesProvider

class KinesisClient(
    propertiesProvider: UserPropertiesProvider,
    filterStrategy: FilterStrategy,
    analyticsDataMapper: KinesisDataMapper,
    context: CoroutineContext,
    private val kinesisClientConfig: ClientConfigProvider,
    private val kinesisSDKClient: KinesisRecorder2,
    private val coroutineScope: CoroutineScope,
) : AnalyticsClientAbs(propertiesProvider, filterStrategy, analyticsDataMapper, context) {

    override val clientName: String = "Kinesis"

    /**
     * Starts as UNINITIALISED and only init() changes it; tryEmit on a MutableStateFlow always
     * succeeds, so no emission is lost.
     */
    private val clientStatusFlow = MutableStateFlow(ClientStatus.UNINITIALISED)
    override val clientStatus: StateFlow<ClientStatus>
        get() = clientStatusFlow.asStateFlow()

    init {
        // Unlike onLogin and onLogout, this collector is launched without the injected
        // coroutineScope.
        launch {
            collectAppLifecycle()
        }
    }

    // Submits all pending records every time the SDK client requests it
    private suspend fun collectAppLifecycle() {
        // collect suspends for as long as the stream runs, and each emission triggers one flush.
        // Flush failures are caught inside submitAllEvents, so they do not end collection.
        kinesisSDKClient.submitAllEventsStream.collect {
            submitAllEvents()
        }
    }

    private fun maybeSaveRecord(event: MappedAnalyticsData) {
        // The config is read again on every call, so a change to canUseSDK applies from the next
        // event. When it is false, the event is dropped without a log.
        val useSDK = kinesisClientConfig.provideClientConfig().awsAnalyticClientsConfigProvider.get().canUseSDK
        if (!useSDK) return

        // Only RecordSaveError data can be saved; any other subtype makes error() throw
        // IllegalStateException.
        val recordSaveError = (event as? RecordSaveError) ?: error("Invalid MappedData")

        try {
            kinesisSDKClient.saveRecord(recordSaveError.value, kinesisClientConfig.provideClientConfig().awsAnalyticClientsConfigProvider.get().kinesisClientConfig.streamName)
        } catch (t: Throwable) {
            logger.error(t, message = { "$recordSaveError" }, tag = "KinesisClient")
            // The exception is rethrown after logging, so the caller sees the failure; the debug
            // log below runs only after a successful save.
            throw t
        }
        logger.debug(message = { "$event" }, tag = "KinesisClient")
    }

    internal suspend fun submitAllEvents() {
        // With no initialised recorder the flush is a logged no-op, not an error.
        if (kinesisSDKClient.isRecorderInitialised().not()) {
            logger.debug(
                message = { "submitAllEvents() > KinesisRecorder NOT initialised, nothing to do here" },
                tag = "KinesisClient",
            )
            return
        }

        logger.debug(
            message = { "submitAllEvents() > using KinesisRecorder to submit all records to Kinesis" },
            tag = "KinesisClient",
        )

        try {
            kinesisSDKClient.submitAllRecords()
            logger.debug(
                message = { "submitAllEvents() > KinesisRecorder success submit all records" },
                tag = "KinesisClient",
            )
        } catch (t: Throwable) {
            // The failure is reported and swallowed, so the lifecycle collector keeps running.
            recordException(t)
            logger.debug(
                message = { "submitAllEvents() > KinesisRecorder  submit all records, failed=${t.stackTraceToString()}" },
                tag = "KinesisClient",
            )
        }
    }

    private suspend fun canUpdateKinesisRecorder(): Boolean {
        return try {
            // awaitCountry suspends until a country is available. Any exception makes this return
            // false, and the recorder is then left untouched.
            kinesisClientConfig.provideClientConfig().countryRepo.awaitCountry()
            true
        } catch (t: Throwable) {
            recordException(t)
            false
        }
    }

    private suspend fun maybeUpdateKinesisRecorder():Boolean {
        if (!canUpdateKinesisRecorder()) return false

        // A failed recorder init is only logged, and the method still returns true; init() then
        // decides the outcome by checking isRecorderInitialised.
        try {
            val awsRegion =
                kinesisClientConfig.provideClientConfig().awsAnalyticClientsConfigProvider.get().kinesisClientConfig.awsRegion
            kinesisSDKClient.initKinesisRecorder(awsRegion)
        } catch (t: Throwable) {
            recordException(t)
            logger.error(t, message = { "maybeUpdateKinesisRecorder() > failed" }, tag = "KinesisClient")
        }

        return true
    }

    override suspend fun init(): Boolean {
        // False here means the country lookup failed, and the status flow is not updated.
        if (!maybeUpdateKinesisRecorder()) return false

        return if (kinesisSDKClient.isRecorderInitialised()) {
            clientStatusFlow.tryEmit(ClientStatus.INITIALISED)
            logger.debug(message = { "init() > KinesisRecorder initialised" }, tag = "KinesisClient")
            true
        } else {
            logger.debug(message = { "init() > KinesisRecorder NOT initialised" }, tag = "KinesisClient")
            clientStatusFlow.tryEmit(ClientStatus.INIT_FAILED)
            false
        }
    }

    override fun onLogin(userId: String) {
        val useSDK = kinesisClientConfig.provideClientConfig().awsAnalyticClientsConfigProvider.get().canUseSDK
        if (!useSDK) return

        // This is fire-and-forget: the result is ignored and clientStatus is not re-emitted.
        coroutineScope.launch(DispatcherProvider.ioDispatcher) {
            maybeUpdateKinesisRecorder()
        }
    }

    override fun onLogout() {
        val useSDK = kinesisClientConfig.provideClientConfig().awsAnalyticClientsConfigProvider.get().canUseSDK
        if (!useSDK) return

        coroutineScope.launch(DispatcherProvider.ioDispatcher) {
            maybeUpdateKinesisRecorder()
        }
    }

    override suspend fun recordEventActual(event: MappedAnalyticsData) =
        withContext(DispatcherProvider.ioDispatcher) {
            // Unlike submitAllEvents, recording with no initialised recorder throws instead of
            // returning quietly.
            if (kinesisSDKClient.isRecorderInitialised().not()) {
                logger.debug(message = { "KinesisRecorder is not initialised" }, tag = "KinesisClient")
                throw IllegalStateException("KinesisRecorder is not initialised")
            }

            maybeSaveRecord(event)
        }


    companion object : LoggerOwner
}
