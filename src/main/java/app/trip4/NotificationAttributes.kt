/*
 * Maps each ServiceType to an attribute name; with no else branch, adding a ServiceType entry
 * breaks compilation until it is mapped.
 */
package app.trip4

fun ServiceType.toAttributeName(): String {
   return when (this) {
      ServiceType.LIVE_TRIP -> "miberen"
      ServiceType.RATE_ORDER -> "order_rating"
      ServiceType.RENTAL -> "rental"
   }
}
