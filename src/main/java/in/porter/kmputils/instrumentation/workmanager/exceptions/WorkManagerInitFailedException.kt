/*
 * Exception that hands its nullable cause and message straight to Exception's constructor.
 */
package `in`.porter.kmputils.instrumentation.workmanager.exceptions

class WorkManagerInitFailedException(
    override val cause: Throwable?,
    override val message: String?,
) : Exception(message, cause)
