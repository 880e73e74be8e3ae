package analytics.adjust2

/**
 * The Adjust SDK as the analytics client drives it.
 */
interface AdjustSDKClient {
    fun handlePushTokenChanges()

    fun handleLifecycleChanges()

    suspend fun isInitialised(): Boolean

    fun processDeeplink()

    fun trackEvent(eventName: String, params: Map<String, String>)
}
