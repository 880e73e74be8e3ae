/*
 * Keeps one object of each per-instance module type, keyed by the instance id from
 * sdkInstance.instanceMeta, and creates it the first time it is requested. Each getter first tries
 * CacheUtils.get without a lock. Only when that returns null does it enter a synchronized block,
 * re-check the map and construct and store the object. Most getters lock their own map, while the
 * event processor and NortaVan helper getters share the class-object lock. The repository getter
 * builds a CampaignRepository from a local and a remote repository that both get the application
 * context.
 */
package app.inapp

import android.content.Context
import campaign.api.ApiManager
import campaign.api.InAppRepositoryImpl
import com.moengage.inapp.internal.InAppController
import app.events5.DebuggerStorage
import repository.CampaignCache
import inapp3.CampaignRepository
import local.LocalRepositoryImpl
import nortavan.EventProcessor
import nortavan.NortaVanHelper
import sdk.core.InstanceContext
import state.DensityUtils
import utils.CacheUtils

/**
 * A cache to store instance specific instances of different modules
 */
public object InAppInstanceCache {

    /**
     * Each map below is keyed by instanceMeta.instanceId and holds at most one object per instance
     * id; no getter here removes entries.
     */
    private val deliveryLoggerCache = mutableMapOf<String, OrderHistoryLoaderKt>()

    /**
     * Internal, unlike most maps here, so other code in the module can reach it directly rather
     * than only through the getter.
     */
    internal val controllerCache = mutableMapOf<String, InAppController>()

    private val repositoryCache = mutableMapOf<String, CampaignRepository>()

    internal val caches = mutableMapOf<String, CampaignCache>()

    private val eventProcessorCache = mutableMapOf<String, EventProcessor>()

    private val nortaVanHelperCache = mutableMapOf<String, NortaVanHelper>()

    private val triggeredHandlerCache = mutableMapOf<String, OrderHistoryStatusKt>()
    /**
     * Returns the CampaignCache for the instance, creating an empty one on the first request for
     * that instance id.
     */
    internal fun getCacheForInstance(sdkInstance: InstanceContext): CampaignCache {
        return CacheUtils.get(sdkInstance, caches) ?: synchronized(caches) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            // The re-check inside the lock means a thread that missed the fast lookup while
            // another thread was creating the cache picks up the stored one instead of making a
            // second.
            val existingCache = caches[instanceId] ?: CampaignCache()
            caches[instanceId] = existingCache
            // Because synchronized is inline, this return exits getCacheForInstance directly; the
            // other getters yield their value as the block's last expression instead.
            return existingCache
        }
    }

    internal fun getControllerForInstance(sdkInstance: InstanceContext): InAppController {
        return CacheUtils.get(sdkInstance, controllerCache) ?: synchronized(controllerCache) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            val existingController = controllerCache[instanceId] ?: InAppController(sdkInstance)
            controllerCache[instanceId] = existingController
            existingController
        }
    }

    /**
     * Uses the same lookup-then-lock pattern; the logger is built from the instance context alone.
     */
    internal fun getDeliveryLoggerForInstance(sdkInstance: InstanceContext): OrderHistoryLoaderKt {
        return CacheUtils.get(sdkInstance, deliveryLoggerCache) ?: synchronized(
            deliveryLoggerCache
        ) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            val existingInstance = deliveryLoggerCache[instanceId] ?: OrderHistoryLoaderKt(
                sdkInstance
            )
            deliveryLoggerCache[instanceId] = existingInstance
            existingInstance
        }
    }

    internal fun getEventProcessorForInstance(
        sdkInstance: InstanceContext
    ): EventProcessor {
        // Locks on the class object rather than the map, so it is serialized with
        // getNortaVanHelperForInstance.
        return CacheUtils.get(sdkInstance, eventProcessorCache) ?: synchronized(InAppInstanceCache::class.java) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            // A newly created processor is stored in the cache
            eventProcessorCache.getOrPut(instanceId) { EventProcessor(sdkInstance) }
        }
    }

    internal fun getRepositoryForInstance(
        context: Context,
        sdkInstance: InstanceContext
    ): CampaignRepository {
        // This runs before the cache check, so it runs even when a cached repository is returned;
        // only this application context reaches the new local and remote repositories.
        val appContext = DensityUtils.getApplicationContext(context)
        return CacheUtils.get(sdkInstance, repositoryCache) ?: synchronized(repositoryCache) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            // On a miss, builds a local repository backed by the debugger storage data accessor
            // and a remote one whose ApiManager uses the interceptor request handlers, all for
            // this instance.
            val existingRepository = repositoryCache[instanceId] ?: CampaignRepository(
                localRepository = LocalRepositoryImpl(
                    appContext,
                    DebuggerStorage.getDataAccessor(appContext, sdkInstance),
                    sdkInstance
                ),
                remoteRepository = InAppRepositoryImpl(
                    sdkInstance,
                    ApiManager(
                        sdkInstance,
                        DebuggerStorage.getInterceptorRequestHandlers(appContext, sdkInstance)
                    )
                ),
                sdkInstance
            )
            repositoryCache[instanceId] = existingRepository
            existingRepository
        }
    }

    internal fun getNortaVanHelperForInstance(sdkInstance: InstanceContext): NortaVanHelper {
        // Shares the class-object lock with getEventProcessorForInstance, so creating either
        // object blocks creating the other.
        return CacheUtils.get(sdkInstance, nortaVanHelperCache) ?: synchronized(InAppInstanceCache::class.java) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            // getOrPut stores the helper on first use, like the event processor above.
            nortaVanHelperCache.getOrPut(instanceId) { NortaVanHelper(sdkInstance) }
        }
    }

    internal fun getTriggeredInAppHandlerInstance(
        context: Context,
        sdkInstance: InstanceContext
    ): OrderHistoryStatusKt {
        // Passes the caller's context unchanged to a new handler, unlike getRepositoryForInstance,
        // which first takes the application context.
        return CacheUtils.get(sdkInstance, triggeredHandlerCache) ?: synchronized(
            triggeredHandlerCache
        ) {
            val instanceId = sdkInstance.instanceMeta.instanceId
            val existingHandler =
                triggeredHandlerCache[instanceId] ?: OrderHistoryStatusKt(
                    context,
                    sdkInstance
                )
            triggeredHandlerCache[instanceId] = existingHandler
            existingHandler
        }
    }
}
