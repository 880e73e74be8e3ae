/*
 * Holds the caller's auth token, mobile number, and optional customer name and UUID.
 */
package app.telvelio

data class FendaTecParams(
    val authToken: String,
    val mobile: String,
    val customerName: String?,
    val customerUuid: String?,
)
