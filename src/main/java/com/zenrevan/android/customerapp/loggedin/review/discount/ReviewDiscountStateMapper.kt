/*
 * Turns the discount state into the view model the screen draws. Each coupon state maps to exactly
 * one discount view model: idle offers to apply a coupon, applied shows the code and maybe an
 * amount, empty hides the section. Text is looked up through stringProvider, which must be set
 * before map is called.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.state2.StateMapper
import app.coupon2.CouponStrings
import app.ui.res.toCurrencyString
import discount.ReviewDiscountState
import discount.ReviewDiscountVM

class ReviewDiscountStateMapper : StateMapper<ReviewDiscountState, ReviewDiscountVM>, StringProviderOwner {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var stringProvider: LocaleStringProvider

    override fun map(state: ReviewDiscountState): ReviewDiscountVM {
        return with(state) {
            ReviewDiscountVM(
                discountVM = when (applyCouponState) {
                    CouponDiscountState.Idle -> DiscountVM.Apply(
                        title = str(CouponStrings.orderReviewApplyCoupon)
                    )
                    is CouponDiscountState.Applied -> DiscountVM.Applied(
                        couponCode = applyCouponState.couponCode,
                        discountAmount = if (applyCouponState.discountAmount == 0.0) null else stringProvider.getString(
                            stringRes = CouponStrings.discountAmountMsg,
                            applyCouponState.discountAmount.toDouble().toCurrencyString()
                        )
                    )
                    CouponDiscountState.Empty -> DiscountVM.Hidden
                }
            )
        }
    }
}
