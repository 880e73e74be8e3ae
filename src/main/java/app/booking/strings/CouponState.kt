/*
 * Describes the coupon row: applied with an HTML title and removal label, or not applied.
 */
package app.booking.strings

sealed class CouponState {

    data class CouponAppliedVM(
        val titleHtml: String,
        val subtitle: String,
        val removeCtaLabel: String
    ) : CouponState()

    data class CouponNotAppliedVM(
        val title: String
    ) : CouponState()
}
