/*
 * Models service failures as a closed set of variants, each carrying a URL and an error code;
 * HttpError and GeneralError also carry a reason.
 */
package app.error

sealed class ServiceError(
    url: String,
    errorCode: Int
) {
    open val errorCode: Int = errorCode

    data class HttpError(
        val url: String,
        override val errorCode: Int,
        val reason: String
    ) : ServiceError(url, errorCode)

    data class GeneralError(
        val url: String,
        override val errorCode: Int,
        val reason: String
    ) : ServiceError(url, errorCode)

    data class SslError2(
        val url: String,
        override val errorCode: Int
    ) : ServiceError(url, errorCode)
}
