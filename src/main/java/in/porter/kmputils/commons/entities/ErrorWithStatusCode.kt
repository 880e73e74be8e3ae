/*
 * Exception that pairs a numeric status code with its underlying cause.
 */
package `in`.porter.kmputils.commons.entities

data class ErrorWithStatusCode(
    val statusCode: Int,
    override val cause: Throwable
) : Exception(cause)
