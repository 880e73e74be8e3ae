/*
 * Applies an Int value and a String key to a target chosen by mode. Modes 0 and 1 store the Int in
 * a preferences editor. Modes 2 to 4 fill a Ktor request with a path selector, a host_type header
 * and a JSON body serialized from value and key. Any other mode sets only the header and a URL
 * built from key and value.
 */
package app.prefs

import android.content.SharedPreferences
import app.json.JsonHolder
import app.network3.httpSerialize
import app.urls.UrlConfigBlock
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.taltatec.data.models.TaltaTecRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.data.models.CancellationReasonRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import network.requests.UrlPathBuilder

class RequestOrEditorAction(val value: Int, val key: String, val mode: Int) : (Any?) -> Unit {

    /**
     * Same fields with the first two parameters swapped, so callers can pass key first; mode must
     * still be given.
     */
    constructor(key: String, value: Int, mode: Int) : this(value, key, mode)

    override fun invoke(target: Any?) {
        when (mode) {
            0 -> (target as SharedPreferences.Editor).putInt(key, value)
            1 -> (target as SharedPreferences.Editor).putInt(key, value)
            2 -> {
                val httpRequestBuilder = target as HttpRequestBuilder
                // Modes 2 and 3 differ only in path selector, 3 versus 4; both send
                // TaltaTecRequest(value, key) to the OMS host.
                httpRequestBuilder.url { UrlPathBuilder(3)(this, it) }
                httpRequestBuilder.header("host_type", HostResolver.HostType.OMS.type)
                val httpSerialize = TaltaTecRequest(value, key).httpSerialize(JsonHolder.json, TaltaTecRequest.serializer())
                httpRequestBuilder.setBody(httpSerialize)
            }
            3 -> {
                val httpRequestBuilder = target as HttpRequestBuilder
                httpRequestBuilder.url { UrlPathBuilder(4)(this, it) }
                httpRequestBuilder.header("host_type", HostResolver.HostType.OMS.type)
                val httpSerialize = TaltaTecRequest(value, key).httpSerialize(JsonHolder.json, TaltaTecRequest.serializer())
                httpRequestBuilder.setBody(httpSerialize)
            }
            4 -> {
                val httpRequestBuilder = target as HttpRequestBuilder
                // Mode 4 is the only request branch sent to the gateway host; modes 2, 3 and the
                // fallback use OMS.
                httpRequestBuilder.url { UrlPathBuilder(9)(this, it) }
                httpRequestBuilder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                // CancellationReasonRequest takes key before value, the reverse of
                // TaltaTecRequest.
                val httpSerialize = CancellationReasonRequest(key, value).httpSerialize(JsonHolder.json, CancellationReasonRequest.serializer())
                httpRequestBuilder.setBody(httpSerialize)
            }
            else -> {
                (target as HttpRequestBuilder).let {
                    // The fallback sets the header before the URL, builds the URL from key, value
                    // and selector 6, and sets no body.
                    it.header("host_type", HostResolver.HostType.OMS.type)
                    it.url(UrlConfigBlock(it, key, value, 6))
                }
            }
        }
    }
}
