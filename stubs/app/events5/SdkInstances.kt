// Stand-in for the MoEngage SDK's instance manager (the SDK is not served by any registry): the SDK
// instances started in this process, by workspace id, and which one is the default.
package app.events5

import sdk.core.InstanceContext

object SdkInstances {
    private val instances = LinkedHashMap<String, InstanceContext>()

    @Volatile
    private var defaultInstance: InstanceContext? = null

    /** Keeps the first instance started for a workspace; returns whether this one was kept. */
    @JvmStatic
    fun addInstance(instance: InstanceContext): Boolean = synchronized(instances) {
        if (instances.containsKey(instance.instanceMeta.instanceId)) return false
        instances[instance.instanceMeta.instanceId] = instance
        if (instance.instanceMeta.isDefaultInstance) defaultInstance = instance
        true
    }

    @JvmStatic
    fun getDefaultInstance(): InstanceContext? = defaultInstance

    @JvmStatic
    fun getInstanceForAppId(appId: String): InstanceContext? = synchronized(instances) { instances[appId] }

    /** The instance for this workspace id, or the default one when no id is given. */
    @JvmStatic
    fun getSdkInstance(appId: String?): InstanceContext? = if (appId == null) defaultInstance else getInstanceForAppId(appId)
}
