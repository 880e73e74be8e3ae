// Stand-in for the MoEngage SDK's BaseRequest (the SDK is not served by any registry): what every
// request of the in-app API carries, the app id of the instance; each request copies it from the one
// it wraps.
package app.request

open class BaseRequest(val appId: String) {
    constructor(request: BaseRequest) : this(request.appId)
}
