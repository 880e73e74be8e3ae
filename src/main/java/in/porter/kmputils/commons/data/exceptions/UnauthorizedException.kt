/*
 * Holds URL and status code; equality compares both, no message.
 */
package `in`.porter.kmputils.commons.data.exceptions

data class UnauthorizedException(
    val url: String,
    val statusCode: Int
) : Exception()
