/*
 * Holds CouponsState and changes it only through updateState copies. Each update replaces only the
 * fields it names.
 */
package coupons3

import app.coupons.CouponsParams
import app.flow.StateViewModel
import coupons2.CouponDetails
import kotlinx.coroutines.CoroutineDispatcher

class CouponsViewModel(dispatcher: CoroutineDispatcher, private val params: CouponsParams) : StateViewModel<CouponsState>(dispatcher) {
    /**
     * This is a getter, so every read builds a new state from the current lastValue. Until details
     * arrive, the lists are empty, couponsInitialized is false and the not-applicable flag is
     * true.
     */
    override val initState: CouponsState
        get() = CouponsState(emptyList(), emptyList(), params.appliedCoupon, null, false, params.accountHistoryRepo.lastValue.shareApp, true)

    suspend fun couponInputChanged(input: String) = updateState { it.copy(couponInput = input) }

    suspend fun updateCouponDetails(couponDetails: CouponDetails) = updateState {
        it.copy(
            coupons = couponDetails.coupons,
            offers = couponDetails.offers,
            couponsInitialized = true,
            canShowNotApplicableCoupon = couponDetails.canShowNotApplicableCoupon,
        )
    }
}
