package app.actions

import app.driver.location.DestinationDetails
import app.miberen.DestinationDetailsSource
import app.miberen.location.GetFireStoreChannelInfoData
import app.rx.callable.ComputationObservable
import core.ProductComponentContext
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.rx2.asFlow

class DriverDestinationProviderImpl(
    driverFirestore: DriverFirestore,
    coroutineScope: CoroutineScope,
    getFireStoreChannelInfoData: GetFireStoreChannelInfoData,
) : DestinationDetailsSource,
    CoroutineScope {
    /**
     * Later context elements override earlier ones, so a dispatcher in the caller's context
     * replaces Dispatchers.Default. The caller's Job also ties this scope's cancellation to the
     * caller.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default +
            coroutineScope.coroutineContext +
            ProductComponentContext("DriverDestinationProviderImpl"),
    )
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val coroutineScope = coroutineScope
    private val driverFirestore: DriverFirestore = driverFirestore
    /**
     * Overwritten on every call that finds a channel. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelId: String
    private val channelInfoProvider: GetFireStoreChannelInfoData =
        getFireStoreChannelInfoData
    /**
     * Created once on first use and shared by every later call.
     */
    private val channelSource = lazy(LazySupplier(this, 0))

    override suspend fun getDestinationDetails(orderId: String): Flow<DestinationDetails?> {
        val channelInfo = channelInfoProvider(orderId)
        val destinationFlow =
            channelInfo?.channelID?.let { channel ->
                channelId = channel
                val source = channelSource.value as ComputationObservable
                val dispatch = CaseDispatchFunction(this, 0, orderId, channel)
                // Case 0 of MappingFunction returns the Maybe produced by the dispatch function
                @Suppress("UNCHECKED_CAST")
                val mapping = MappingFunction(dispatch, 0) as Function<Any, MaybeSource<DestinationDetails>>
                // Repeated equal DestinationDetails are dropped, and empty Maybe results emit
                // nothing.
                source.flatMapMaybe(mapping).distinctUntilChanged().asFlow()
            }
        // A missing channel info or channelID gives an empty flow, never null.
        return destinationFlow ?: emptyFlow()
    }

    companion object {
        const val CHANNELS_COLLECTION = "channels-production"
    }
}
