/*
 * Upload outcome: Unknown with an optional message, or an HTTP Success or Failure carrying status
 * code and time taken.
 */
package kmp.remoteconfig

import app.duration2.DateTimeUtils

/**
 * url is only a constructor parameter here, so each subclass declares its own url property.
 */
sealed class UploadResult(url: String) {

    data class Unknown(val url: String, val msg: String?) : UploadResult(url)

    sealed class HttpResult(url: String, statusCode: Int, timeTaken: DateTimeUtils) : UploadResult(url) {
        data class Success(val url: String, val statusCode: Int, val timeTaken: DateTimeUtils) : HttpResult(url, statusCode, timeTaken)
        data class Failure(val url: String, val statusCode: Int, val timeTaken: DateTimeUtils, val msg: String?) : HttpResult(url, statusCode, timeTaken)
    }
}
