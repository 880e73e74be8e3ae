/*
 * Common request settings shared by body and multipart requests.
 */
package app.request2

import http.Header
import http.Query

abstract class BaseRequest(
  val url: String,
  val timeoutMs: Int,
  val headers: List<Query>?,
  val interceptors: List<Header>?,
  val cacheable: Boolean
)
