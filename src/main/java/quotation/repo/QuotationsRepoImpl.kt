/*
 * Sends quotation fetch, coupon, discount and coupon-removal requests to QuotationService2, each
 * passed as a lambda to callAndUpdate inherited from DefaultCompositeRepo<QuotationResponse>. The
 * base repo is built with an empty list and the given coroutine context, and the class keeps no
 * state of its own besides the service reference.
 */
package quotation.repo

import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import kotlin.coroutines.CoroutineContext
import quotation.QuotationService2

class QuotationsRepoImpl(
    coroutineContext: CoroutineContext,
    private val quotationsService: QuotationService2
) : CouponRepository,
    DefaultCompositeRepo<QuotationResponse>(
        emptyList(),
        coroutineContext
    ) {

    override suspend fun refresh(request: QuotationsRequest) {
        // Each of the four methods follows this one pattern: the service call is wrapped in a
        // lambda, so callAndUpdate invokes it rather than this method.
        callAndUpdate { quotationsService.fetchQuotation(request) }
    }

    override suspend fun applyCoupon(request: ApplyCouponRequest) {
        callAndUpdate { quotationsService.applyCoupon(request) }
    }

    override suspend fun applyDiscount(request: ApplyDiscountRequest) {
        callAndUpdate { quotationsService.applyDiscount(request) }
    }

    override suspend fun removeCoupon(request: QuotationsRequest) {
        callAndUpdate { quotationsService.removeCoupon(request) }
    }
}
