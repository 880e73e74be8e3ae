/*
 * Reports whether an error is whitelisted, which is true when any entry matches the error's
 * qualified class name, its message or its full stack trace.
 */
package app.tracing5

import tracing.TracingRemoteConfig

internal object WhitelistMatcher {
    operator fun invoke(
        error: Throwable,
        errorStackTrace: String,
        whitelistedErrors: List<TracingRemoteConfig.WhitelistedError>
    ): Boolean {
        val whitelistMatch = whitelistedErrors.firstOrNull { whitelistEntry ->
            val errorMessage = error.message.orEmpty()
            val errorType = error::class.qualifiedName.orEmpty()
            // Blank entry fields never match, so an entry whose fields are all blank whitelists
            // nothing; the type test is a substring test on the qualified class name.
            val recognisedTypeMatch = when {
                whitelistEntry.type.isBlank() -> false

                errorType.contains(whitelistEntry.type) -> true

                else -> false
            }
            val recognisedMessageMatch = when {
                whitelistEntry.messageRegex.isBlank() -> false

                // matches needs the whole text to fit the regex, not just part of it, and a null
                // message is tested as an empty string.
                Regex(whitelistEntry.messageRegex).matches(errorMessage) -> true

                else -> false
            }
            val recognisedStackTraceMatch = when {
                whitelistEntry.stackTraceRegex.isBlank() -> false

                Regex(whitelistEntry.stackTraceRegex).matches(errorStackTrace) -> true

                else -> false
            }
            recognisedTypeMatch || recognisedMessageMatch || recognisedStackTraceMatch
        }
        return whitelistMatch != null
    }
}
