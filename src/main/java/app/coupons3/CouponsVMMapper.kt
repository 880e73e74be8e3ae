/*
 * Turns coupon params and state into the screen model. A coupon whose vehicle list contains the
 * params vehicle becomes an applicable row; any other coupon becomes a not-applicable row only
 * when the state allows it; a coupon without a code is dropped. The rows are grouped under headers
 * in this order: available coupons, then more offers, then the offers from state. An empty group
 * is left out, header included. The mapper also derives whether the apply button is enabled and an
 * empty-state model.
 */
package app.coupons3

import app.coupons.CouponStrings
import app.coupons.CouponsParams
import coupons3.CouponsState
import app.flow.StringAwareBase
import app.coupons3.CouponListItem.CouponItemVM.CouponVM.ApplicableCouponVM
import app.coupons3.CouponListItem.CouponItemVM.CouponVM.NotApplicableCouponVM
import app.coupons3.CouponListItem.CouponItemVM.OfferVM
import app.coupons3.CouponListItem.HeaderVM
import coupons2.Coupon

class CouponsVMMapper : StringAwareBase<CouponsParams, CouponsState, CouponsVM>() {
    /**
     * Resolved again on every read rather than cached.
     */
    val invalidCouponMessage: String
        get() = str(CouponStrings.instance.invalidCouponCodeMessage)

    override fun map(params: CouponsParams, state: CouponsState): CouponsVM {
        val appliedCoupon = state.appliedCoupon
        // Sorting descending on a Boolean puts coupons that list the vehicle first; sortedWith is
        // stable, so the original order is kept within each group.
        val mCoupons: List<Coupon> = state.coupons
            .sortedWith(compareByDescending<Coupon> { it.vehicleIds.contains(params.vehicleId) })
        val vehicleId = params.vehicleId
        val couponsVMs = mCoupons.mapNotNull {
            val couponCode = it.couponCode
            // Null or empty codes are skipped before the vehicle check, so such coupons appear in
            // neither group.
            if (couponCode.isNullOrEmpty()) return@mapNotNull null
            if (it.vehicleIds.contains(vehicleId)) {
                // Example: with appliedCoupon "X", the matching coupon coded "X" gets
                // showAppliedTxt true and showApplyBtn false, and every other matching coupon gets
                // the reverse.
                val applicable = couponCode != appliedCoupon
                ApplicableCouponVM(
                    uuid = it.uuid,
                    title = it.title,
                    description = it.shortDescription,
                    validityText = stringProvider.getString(CouponStrings.instance.validityInfo, it.validity),
                    couponCode = couponCode,
                    showAppliedTxt = couponCode == appliedCoupon,
                    appliedTxt = str(CouponStrings.instance.applied),
                    showApplyBtn = applicable,
                    applyTxt = str(CouponStrings.instance.apply),
                    detailsAvailable = it.actionDetails != null,
                    detailsTxt = str(CouponStrings.instance.details)
                )
            } else {
                if (!state.canShowNotApplicableCoupon) return@mapNotNull null
                NotApplicableCouponVM(
                    uuid = it.uuid,
                    title = it.title,
                    applyTxt = str(CouponStrings.instance.apply),
                    description = it.shortDescription,
                    validityText = stringProvider.getString(
                        CouponStrings.instance.validityInfo,
                        it.validity
                    ),
                    couponCode = couponCode
                )
            }
        }
        // partition keeps the sorted order within each list.
        val (applicableCouponsVMs, notApplicableCouponsVMs) = couponsVMs
            .partition { it is ApplicableCouponVM }

        val applicableTitleList = if (applicableCouponsVMs.isNotEmpty())
            listOf(
                HeaderVM(
                    str(CouponStrings.instance.availableCoupons)
                )
            ) + applicableCouponsVMs
        else
            emptyList()

        val nonApplicableTitleList =
            if (notApplicableCouponsVMs.isNotEmpty())
                listOf(
                    HeaderVM(
                        str(CouponStrings.instance.moreOffers)
                    )
                ) + notApplicableCouponsVMs
            else emptyList()


        // Trace: take coupons B and C that match the vehicle, coupon A that does not,
        // not-applicable coupons allowed, and one offer. The result is header, B, C, header, A,
        // header, offer.
        val items = applicableTitleList +
                nonApplicableTitleList +
                run {
                    val availableOffersHeader = str(
                        CouponStrings.instance.availableOffers
                    )
                    if (state.offers.isNotEmpty())
                        listOf(HeaderVM(availableOffersHeader)) +
                                state.offers.map { OfferVM(it.uuid, it.title, it.shortDescription) }
                    else
                        emptyList()
                }

        // Apply is enabled only when couponInput has a non-whitespace character. The empty state
        // appears only when coupons are initialized and no header or row was produced, so an
        // uninitialized state shows neither the list nor the empty state.
        return CouponsVM(
            title = str(
                CouponStrings.instance.couponTitle
            ),
            items = items,
            enableApplyBtn = state.couponInput.isNullOrBlank().not(),
            emptyDiscountsVM =
            if (state.couponsInitialized && items.isEmpty())
                EmptyDiscountsVM(
                    title = str(CouponStrings.instance.noActiveOffers),
                    subTitle = str(CouponStrings.instance.pleaseCheckBackLater)
                )
            else
                null,
            applyBtnTxt = str(CouponStrings.instance.apply),
            enterCouponCodeTxt = str(CouponStrings.instance.enterCouponCodeTxt)
        )
    }
}
