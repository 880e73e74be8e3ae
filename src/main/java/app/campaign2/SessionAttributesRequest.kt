/*
 * Request built from a BaseRequest that carries the device type, push opt-in status, optional meta
 * and in-session attributes as JSON.
 */
package app.campaign2

import app.request.BaseRequest
import nortavan.NortaVanMeta
import org.json.JSONObject
import device.DeviceType

class SessionAttributesRequest(
    baseRequest: BaseRequest,
    val deviceType: DeviceType,
    val pushOptInStatus: Boolean,
    val nortaVanMeta: NortaVanMeta?,
    val inSessionAttributes: JSONObject,
) : BaseRequest(baseRequest) {
    /**
     * Fixed for every instance and not taken from the constructor.
     */
    val inAppVersion = "8.7.0"
}
