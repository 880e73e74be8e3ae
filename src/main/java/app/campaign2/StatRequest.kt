/*
 * Request built from a BaseRequest that carries one Stat and a fixed in-app version string.
 */
package app.campaign2

import app.request.BaseRequest
import app.style2.Stat

class StatRequest(request: BaseRequest, val stat: Stat) : BaseRequest(request) {
    val inAppVersion = "8.7.0"
}
