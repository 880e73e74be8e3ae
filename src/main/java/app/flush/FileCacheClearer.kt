package app.flush

/**
 * Suspends until the file at the given path is cleared, resuming with a Boolean.
 */
interface FileCacheClearer {
    suspend fun clearFileByPath(filePath: String): Boolean
}
