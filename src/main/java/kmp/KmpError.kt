package kmp

/**
 * A whitelisted error from the remote config, as the shared code matches reported errors against
 * it: its type, message and stack trace.
 */
data class KmpError(
    val type: String,
    val message: String,
    val stacktrace: String,
)
