// Stand-in for the DortaRix (Juspay HyperSDK) service; the SDK is served by no registry. initiate
// reports initiate_result; process answers unpaid (the user aborted) unless a test has set
// nextProcessStatus, e.g. to "charged".
package `in`.dortarix.services

import android.content.Context
import androidx.fragment.app.FragmentActivity
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class HyperServices(context: Context) {
    private var callback: HyperPaymentsCallbackAdapter? = null

    private val responseHandler = object : DortarixResponseHandler {
        override fun onResponse(response: String) {}
    }

    fun isInitialised(): Boolean = callback != null

    fun initiate(payload: JSONObject, callback: HyperPaymentsCallbackAdapter) {
        this.callback = callback
        callback.onEvent(JSONObject().put("event", "initiate_result"), responseHandler)
    }

    fun process(activity: FragmentActivity, payload: JSONObject) {
        val status = nextProcessStatus
        nextProcessStatus = null
        val result = JSONObject()
            .put("event", "process_result")
            .put("error", status != "charged")
            .put("payload", JSONObject().put("status", status ?: "user_aborted"))
        callback?.onEvent(result, responseHandler)
    }

    companion object {
        /** Set by a test to the status the next process call reports. */
        @JvmStatic
        var nextProcessStatus: String? = null
    }
}
