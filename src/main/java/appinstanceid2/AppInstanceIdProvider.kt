package appinstanceid2

/**
 * Fetches the analytics app instance id; null when there is none.
 */
interface AppInstanceIdProvider {
    suspend operator fun invoke(): String?
}
