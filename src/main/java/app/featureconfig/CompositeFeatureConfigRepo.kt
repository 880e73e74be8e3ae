/*
 * Presents one feature-config source to callers, picking the rebooking handler or the cache-backed
 * store by the useRebooking flag fixed at construction. Reads of value, status and flows are
 * forwarded to the chosen side. Fetches go only to the cache store. Refresh runs the cache store
 * first and then copies its result and a status into the rebooking handler, so that handler
 * follows the cache store whichever side is read.
 */
package app.featureconfig

import app.config.feature.FeatureConfigHandler
import app.state7.ValueHolder
import app.status.ConnectionState
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Composite repo for feature config.
 * Reads from either the booking repo or the rebooking repo, and keeps the
 * rebooking repo in sync with the booking repo on refresh.
 */
class CompositeFeatureConfigRepo(
    context: CoroutineContext,
    private val cacheRepo: FeatureConfigStore,
    private val rebookingRepo: FeatureConfigHandler,
    private val useRebooking: Boolean
) : ValueHolder<FeatureConfig>, CoroutineScope {
    private val scope: CoroutineScope = CoroutineScope(context)

    /**
     * Picked once, when the object is built, from the same side that the reads below use.
     */
    private val paytmWalletEnabled = if (useRebooking) rebookingRepo.isPaytmWalletEnabled else cacheRepo.isPaytmWalletEnabled

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    /**
     * Throws if the chosen side holds no value yet, so read this only after a value has loaded.
     */
    override val lastValue: FeatureConfig
        get() = if (useRebooking) rebookingRepo.lastValue!! else cacheRepo.lastValue!!
    override val currStatus: ConnectionState?
        get() = if (useRebooking) rebookingRepo.currStatus else cacheRepo.currStatus
    override val statuses: Flow<ConnectionState>
        get() = if (useRebooking) rebookingRepo.statuses else cacheRepo.statuses
    override val values: Flow<FeatureConfig>
        get() = if (useRebooking) rebookingRepo.values else cacheRepo.values

    val isPaytmWalletEnabled = paytmWalletEnabled

    suspend fun fetchFeatureConfig(geoRegionId: Int?, source: String) = cacheRepo.fetchFeatureConfig(geoRegionId, source)

    /**
     * If the cache refresh throws, the rebooking handler is set to ERROR and the exception is
     * rethrown. On success it gets the new value and then LIVE, so its status ends at ERROR or
     * LIVE.
     */
    suspend fun refresh(geoRegionId: Int?, source: String) {
        try {
            rebookingRepo.updateRepoStatus(ConnectionState.LOADING)
            cacheRepo.refresh(geoRegionId, source)
        } catch (e: Exception) {
            rebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }

        try {
            // When the cache store has no value, nothing is copied, but the status is still set to
            // LIVE.
            cacheRepo.lastValue?.let { rebookingRepo.updateValue(it) }
            rebookingRepo.updateRepoStatus(ConnectionState.LIVE)
        } catch (e: Exception) {
            rebookingRepo.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }
    }

    /**
     * Writes to both sides, so whichever one useRebooking selects returns this value.
     */
    fun updateValue(featureConfig: FeatureConfig) {
        rebookingRepo.updateValue(featureConfig)
        cacheRepo.updateValue(featureConfig)
    }
}
