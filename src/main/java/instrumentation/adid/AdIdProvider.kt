package instrumentation.adid

/**
 * The device's advertising id.
 */
interface AdIdProvider {
    suspend fun getAdId(): String
}
