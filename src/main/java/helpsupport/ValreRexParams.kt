/*
 * Carries the url, auth token and customer details for ValreRex.
 */
package helpsupport

data class ValreRexParams(
  val url: String,
  val authToken: String,
  val mobile: String,
  val customerName: String?,
  val customerUuid: String?
)
