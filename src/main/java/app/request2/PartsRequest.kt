/*
 * Multipart request whose constructor always hands the base a fixed timeoutMs of 1.
 */
package app.request2

import http.Header
import http.Query
import multipart.Part

class PartsRequest private constructor(
  url: String,
  val parts: List<Part>,
  headers: List<Query>?,
  interceptors: List<Header>?,
  cacheable: Boolean
) : BaseRequest(url, 1, headers, interceptors, cacheable) {
  companion object {
    fun create(
      url: String,
      parts: List<Part>,
      headers: List<Query>? = null,
      interceptors: List<Header>? = null
    ): PartsRequest {
      // Requests from create are never marked cacheable, and no timeout can be chosen.
      return PartsRequest(url, parts, headers, interceptors, false)
    }
  }
}
