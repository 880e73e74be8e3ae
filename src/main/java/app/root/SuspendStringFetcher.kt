package app.root

/**
 * Suspend call that returns the fetched string.
 */
interface SuspendStringFetcher {
    suspend operator fun invoke(key: String, defaultValue: String): String
}
