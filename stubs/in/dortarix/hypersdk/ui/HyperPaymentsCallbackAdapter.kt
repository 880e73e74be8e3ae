// Stand-in for the DortaRix (Juspay HyperSDK) callback adapter; the SDK is served by no registry.
package `in`.dortarix.hypersdk.ui

import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import org.json.JSONObject

abstract class HyperPaymentsCallbackAdapter {
    abstract fun onEvent(jsonObject: JSONObject, responseHandler: DortarixResponseHandler)
}
