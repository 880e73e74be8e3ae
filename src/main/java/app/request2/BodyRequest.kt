/*
 * Request carrying a string body, built only through factory methods that fix the cacheable flag.
 */
package app.request2

import http.Header
import http.Query

class BodyRequest private constructor(
  url: String,
  val body: String,
  timeoutMs: Int,
  headers: List<Query>?,
  interceptors: List<Header>?,
  cacheable: Boolean
) : BaseRequest(url, timeoutMs, headers, interceptors, cacheable) {

  companion object {
    fun create(
      url: String,
      body: String,
      timeoutMs: Int = 0,
      headers: List<Query>? = null,
      interceptors: List<Header>? = null
    ): BodyRequest {
      // Requests from create are never marked cacheable, and timeoutMs defaults to 0.
      return BodyRequest(url, body, timeoutMs, headers, interceptors, false)
    }

    fun createWithUrlSuffix(
      urlSuffix: String,
      body: String,
      timeoutMs: Int = 0,
      headers: List<Query>? = null,
      interceptors: List<Header>? = null
    ): BodyRequest {
      // The suffix is stored as the url unchanged, and the request is marked cacheable.
      return BodyRequest(urlSuffix, body, timeoutMs, headers, interceptors, true)
    }
  }
}
