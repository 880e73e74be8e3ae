/*
 * Sealed family of internal log-upload failures, so a `when` over it can cover every case; only
 * AppReinstalledException requires a non-null message.
 */
package `in`.porter.kmputils.commons.logger.exceptions

internal sealed class LogFileUploadException : Exception() {
    data class UserNotAuthenticatedException protected constructor(
        override val message: String? = null
    ) : LogFileUploadException()

    data class LogFileNotFoundException(override val message: String?) : LogFileUploadException()

    data class AppReinstalledException(override val message: String) : LogFileUploadException()
}
