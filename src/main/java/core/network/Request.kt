package core.network

import android.net.Uri
import interceptor.Interceptor
import org.json.JSONObject
import sdk.core.EncryptionConfig

/**
 * [Request] data class represents the network request.
 *
 * @param requestType request to be sent to network
 * @param headers request headers
 * @param requestBody request
 * @param contentType content type of the request
 * @param uri url to hit
 * @param timeOut timeout
 * @param shouldLogRequest true to debug log request & response
 * @param interceptors request interceptors.
 * @param networkDataEncryptionKey key will be used to encrypt/decrypt network request/response
 * @param shouldCloseConnectionAfterRequest true to close the connection after the request
 * @param shouldAuthenticateRequest true if the request should be authenticated
 */

data class Request(
    val requestType: RequestType,
    val headers: Map<String, String>,
    val requestBody: JSONObject?,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: EncryptionConfig,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
