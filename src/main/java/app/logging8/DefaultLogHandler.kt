package app.logging8

/**
 * Log handler that discards every entry.
 */
class DefaultLogHandler : LogHandler {
    /**
     * Empty body, so entries of every level, with or without throwables, are dropped.
     */
    override fun handleLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any>, tags: Set<String>, timestamp: Long?) {

    }
}
