package `in`.porter.customerapp.shared.review.checkout

import checkout.CheckoutRepository
import app.checkout3.CheckoutState
import app.booking.strings.CheckoutEvents
import app.booking.strings.CheckoutScreenState
import quotation.repo.CouponRepository
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.checkout5.CheckoutParams
import app.appupdate.RemoteConfigRepository

class CheckoutInteractor(
    val params: CheckoutParams,
    val checkoutRepository: CheckoutRepository,
    val discountRepository: CouponRepository,
    val remoteConfig: RemoteConfigRepository,
) : BaseStateVMInteractor<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    inner class GoodsTypeTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(s.onChangeGoodsTypeTap()) {
                // The recheck flag is set before navigating, so the details page sees it when it
                // opens.
                goodsTypeRepository.setUpdateRecheckFlowToTrue()
                triggerEvent(CheckoutEvents.GoToDetailsPage(params))
            }
        }
    }

    inner class EditGstFromDetailsHandler {
        suspend operator fun invoke() {
            collectSafeForeground(s.onEditGstTapFromDetailsSection()) {
                triggerEvent(CheckoutEvents.ShowInvoiceBottomSheet(gstInputDetail = currState.gstInputDetails))
            }
        }
    }

    // Coupon first (if any), then the applied reward coins (if any).
    fun buildCouponList(couponCode: String?): ArrayList<ApplyDiscountRequest.ApplicableDiscountRequest.Discount> {
        // Both parts are optional, so this list can be empty, for example with no coupon and no
        // coins.
        val discounts = ArrayList<ApplyDiscountRequest.ApplicableDiscountRequest.Discount>()
        if (couponCode != null) {
            discounts.add(ApplyDiscountRequest.ApplicableDiscountRequest.Discount.CouponDiscount(couponCode = couponCode))
        }
        // Coins are sent as the string of their Int value, so 50 becomes "50"; null coins add no
        // rewards entry.
        currState.appliedRewardCoins?.toInt()?.let {
            discounts.add(ApplyDiscountRequest.ApplicableDiscountRequest.Discount.RewardsDiscount(talteLix = it.toString()))
        }
        return discounts
    }

    /**
     * Read from remote config on every call rather than cached.
     */
    fun canUseStoredZenriNixSelection(): Boolean = remoteConfig.remoteConfig.canUseStoredZenriNixSelection

    /**
     * Sends the discount request for the current quotation, then records [couponDiscount]
     * as the applied coupon regardless of the request's outcome.
     */
    suspend fun handleApplyDiscount(couponDiscount: String?) {
        // Built from the current loader selection, so the discount is priced against that
        // quotation.
        val quotationsRequest = buildQuotationsRequest(currState.selectedLoaderVas)
        val applyDiscountRequest =
            ApplyDiscountRequest(
                applicableDiscountRequestList = ApplyDiscountRequest.ApplicableDiscountRequest(
                    isEnterprise = false,
                    discounts = buildCouponList(couponDiscount)
                ),
                vehicleId = params.vehicle.id,
                quotationsRequest = quotationsRequest
            )
        discountRepository.applyDiscount(applyDiscountRequest = applyDiscountRequest)
        // This runs only after applyDiscount returns, so a thrown error skips recording the
        // coupon.
        checkoutRepository.updateCouponApplied(
            couponCode = couponDiscount
        )
    }

}
