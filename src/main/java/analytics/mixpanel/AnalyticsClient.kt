package analytics.mixpanel

/**
 * Contract for one analytics backend.
 */
interface AnalyticsClient {

    /**
     * Tracks event with name
     */
    fun trackEvent(name: String)

    /**
     * Returns if analytics was initialised already or not at time of calling
     */
    suspend fun isInitialised(): Boolean

    /**
     * Identifies the user by the given distinct id
     */
    fun identify(distinctID: String)

    /**
     * Sets properties of the current user
     */
    fun setUserProperties(properties: Map<String, Any>)

    /**
     * Updates super properties for the clients
     */
    fun updateSuperProperties(superProperties: Map<String, Any?>)

    /**
     * Resets clients session
     */
    fun reset()

    /**
     * Returns if this client is enabled
     */
    fun isEnabled(): Boolean
}
