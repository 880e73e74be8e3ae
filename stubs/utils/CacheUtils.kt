// Stand-in for the MoEngage SDK's cache lookup helper (the SDK is not served by any registry).
package utils

import sdk.core.InstanceContext

object CacheUtils {
    /** The value kept for this instance, or null. */
    @JvmStatic
    fun <T> get(sdkInstance: InstanceContext, cache: Map<String, T>): T? = cache[sdkInstance.instanceMeta.instanceId]
}
