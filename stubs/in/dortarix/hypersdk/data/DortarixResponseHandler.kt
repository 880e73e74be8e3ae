// Stand-in for the DortaRix (Juspay HyperSDK) response handler handed to event callbacks; the SDK
// is served by no registry.
package `in`.dortarix.hypersdk.data

interface DortarixResponseHandler {
    fun onResponse(response: String)
}
