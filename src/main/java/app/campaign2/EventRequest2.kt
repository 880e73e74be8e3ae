/*
 * Request built from a BaseRequest that adds JSON payload, query parameters and meta, plus a
 * request id.
 */
package app.campaign2

import app.request.BaseRequest
import org.json.JSONObject

class EventRequest2(
    baseRequest: BaseRequest,
    val payload: JSONObject,
    val queryParams: JSONObject,
    val meta: JSONObject,
    val requestId: String,
) : BaseRequest(baseRequest)
