/*
 * Holds the coupon screen's title, ordered rows, apply-button state and texts.
 */
package app.coupons3

data class CouponsVM(
    val title: String,
    val items: List<CouponListItem>,
    val enableApplyBtn: Boolean,
    val emptyDiscountsVM: EmptyDiscountsVM?,
    val enterCouponCodeTxt: String,
    val applyBtnTxt: String
)
