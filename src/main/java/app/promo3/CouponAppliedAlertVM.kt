/*
 * Holds the three display strings of a coupon-applied alert.
 */
package app.promo3

data class CouponAppliedAlertVM(
  val titleHtml: String,
  val subtitle: String,
  val awesomeTxt: String
)
