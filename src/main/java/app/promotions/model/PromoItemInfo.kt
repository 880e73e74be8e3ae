/*
 * Pairs an item uuid with its integer position.
 */
package app.promotions.model

data class PromoItemInfo(
  val uuid: String,
  val position: Int
)
