package core.network

/**
 * RequestResponse class pairs an individual request
 * made to the network with its response.
 *
 * @param request will represent the request provided
 * by the application.
 *
 * @param response will represent the response of the request,
 * if any.
 */
internal class RequestResponse(
    internal val request: Request,
    internal val response: NetworkResponse? = null
)
