/*
 * Gathers the settings for a network Request through chained setters and checks them in build. It
 * starts either from a URI and request type with defaults, or from an existing Request whose
 * fields it copies, so one request can be turned into another. build rejects a GET that has a
 * body, and an enabled encryption config that lacks a key or version. Otherwise it passes every
 * field to the Request constructor.
 */
package core.network

import android.net.Uri
import com.moengage.core.internal.rest.exceptions.InvalidRequestException
import interceptor.Interceptor
import java.security.InvalidKeyException
import lifecycle.AppForegroundState
import org.json.JSONObject
import sdk.core.EncryptionConfig

/**
 * Builder class for generic network request.
 *
 * @see Request
 */
class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {

    private var headers: MutableMap<String, String> = LinkedHashMap()
    private var body: JSONObject? = null
    private var contentType: String = "application/json"
    private var timeOut: Int = 10
    private var shouldLogRequest: Boolean = true
    private var interceptors: MutableList<Interceptor> = ArrayList()

    private var encryptionConfig = EncryptionConfig.defaultConfig()

    private var shouldCloseConnection = false
    /**
     * Read once from the app foreground state when the builder is created. The copy constructor
     * does not take this value from the source Request, so setAuthenticationState is the way to
     * change it.
     */
    private var authenticated = AppForegroundState.isAppForeground()

    constructor(request: Request) : this(request.uri, request.requestType) {
        // Copies the headers and interceptors into new mutable collections, so later add calls
        // leave the source Request's collections unchanged.
        headers = request.headers.toMutableMap()
        body = request.requestBody
        contentType = request.contentType
        timeOut = request.timeOut
        shouldLogRequest = request.shouldLogRequest
        interceptors = request.interceptors.toMutableList()
        encryptionConfig = request.networkDataEncryptionKey
        shouldCloseConnection = request.shouldCloseConnectionAfterRequest
    }

    fun addInterceptor(interceptor: Interceptor) = apply {
        interceptors.add(interceptor)
    }

    /**
     * Appends the given interceptors in list order, after any already added.
     */
    fun addInterceptor(interceptors: List<Interceptor>) = apply {
        this.interceptors.addAll(interceptors)
    }

    /**
     * Add request body. Body must be a json.
     * <br>
     * Note: Body and Get requests are mutually exclusive.
     */
    fun addBody(body: JSONObject?) = apply {
        this.body = body
    }

    /**
     * Add headers to the request.
     */
    fun addHeader(headerKey: String, headerValue: String) = apply {
        // Setting a key that already exists replaces its value, and the LinkedHashMap keeps the
        // order of first insertion.
        headers[headerKey] = headerValue
    }

    /**
     * Builds the request based on prior arguments.
     *
     * @return The built request.
     * @throws InvalidRequestException if the request type and body is mismatched.
     */
    @Throws(InvalidRequestException::class, InvalidKeyException::class)
    fun build(): Request {
        // The checks run in this order, so a GET with a body fails with InvalidRequestException
        // even when the encryption key is also missing.
        return if (requestType == RequestType.GET && body != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        } else if (encryptionConfig.isEncryptionEnabled && (encryptionConfig.decodedEncryptionKey.isEmpty() || encryptionConfig.keyVersion.isEmpty())) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        } else {
            Request(
                requestType,
                headers,
                body,
                contentType,
                uri,
                timeOut,
                shouldLogRequest,
                interceptors,
                encryptionConfig,
                shouldCloseConnection,
                authenticated
            )
        }
    }

    fun configureConnectionCaching(shouldCloseConnection: Boolean) = apply {
        this.shouldCloseConnection = shouldCloseConnection
    }

    fun disableRequestLogging() = apply {
        shouldLogRequest = false
    }

    fun enabledEncryptionIfRequired(networkDataEncryptionKey: EncryptionConfig) = apply {
        this.encryptionConfig = networkDataEncryptionKey
    }

    fun setAuthenticationState(authenticated: Boolean) = apply {
        this.authenticated = authenticated
    }
}
