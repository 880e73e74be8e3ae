/*
 * Deep link targets after parsing: a CRN or an order id, each with query parameters, or no target.
 */
package app.alrotix

sealed class DeepLinkRoute {
  class CrnRoute(
    val crn: String,
    val params: Map<String, String> = emptyMap()
  ) : DeepLinkRoute()

  class OrderRoute(
    val orderId: String,
    val params: Map<String, String>
  ) : DeepLinkRoute()

  object EmptyRoute : DeepLinkRoute()
}
