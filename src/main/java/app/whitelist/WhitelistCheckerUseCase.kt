package app.whitelist

import tracing.TracingRemoteConfig

/**
 * Tells whether an error is on the remote config's whitelist, so it is not traced: its type (simple
 * or qualified name) equals an entry's type and its message and stack trace match that entry's
 * patterns.
 */
object WhitelistCheckerUseCase {
    operator fun invoke(
        throwable: Throwable,
        stackTrace: String,
        whitelistedErrors: List<TracingRemoteConfig.WhitelistedError>,
    ): Boolean = whitelistedErrors.any { entry ->
        (entry.type == throwable.javaClass.simpleName || entry.type == throwable.javaClass.name) &&
            Regex(entry.messageRegex).containsMatchIn(throwable.message.orEmpty()) &&
            Regex(entry.stackTraceRegex).containsMatchIn(stackTrace)
    }
}
