/*
 * Wraps a cause and status code; message comes from the cause.
 */
package `in`.porter.kmputils.commons.data.exceptions

class DomainException(
    override val cause: Throwable,
    val statusCode: Int
) : Exception(cause)
