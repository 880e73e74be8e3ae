package core.network

import com.moengage.core.internal.rest.ResponseFailure
import interceptor.InterceptorChain
import sdk.core.InstanceContext

/**
 * Executes a network request.
 *
 * @see request A generic network request
 * @see sdkInstance sdk context on which the request needs to be executed.
 */
internal class RestClient(private val request: Request, private val sdkInstance: InstanceContext) {

    private val tag = "Core_RestClient ${request.uri.encodedPath} ${request.requestType}"

    fun executeRequest(): NetworkResponse {
        try {
            // The same wrapper seeds the chain and is passed to proceed.
            val initialRequest = RequestResponse(request)
            return InterceptorChain(
                interceptors = request.interceptors,
                request = initialRequest,
                sdkInstance = sdkInstance
            )
                .proceed(initialRequest)
                .response
        } catch (exception: Throwable) {
            // Any Throwable, including Errors, becomes a failure response. Logging respects the
            // request's logging flag.
            if (request.shouldLogRequest) {
                sdkInstance.logger.log(1, exception) {
                    "$tag execute(): "
                }
            }
        }
        // Reached only when the chain threw.
        return ResponseFailure(-100, "")
    }
}
