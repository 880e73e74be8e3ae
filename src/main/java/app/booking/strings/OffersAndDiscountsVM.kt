/*
 * Bundles a title, a coupon state and two nullable optional states for display.
 */
package app.booking.strings

data class OffersAndDiscountsVM(
    val title: String,
    val couponsVM: CouponState,
    val porterGoldVM: PorterGoldState?,
    val rewardsVM: RewardsState?
)
