/*
 * Implements every l_2 callback as a discard: data payloads are skipped from the source so later
 * reads stay aligned, headers and requests are accepted with true, and resets are ignored.
 */
package CS

import okio.BufferedSource

internal class k_2 : l_2 {
    override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
        source.skip(length.toLong())
        return true
    }
    override fun onHeaders(streamId: Int, responseHeaders: List<b_2>, inFinished: Boolean): Boolean = true
    override fun onRequest(streamId: Int, requestHeaders: List<b_2>): Boolean = true
    override fun onReset(streamId: Int, errorCode: a_2) { // no-op
    }
}
