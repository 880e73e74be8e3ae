package quotation.repo

import composite.repo.ValueStream
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest

/**
 * The checkout's quotation: each call fetches a new one and publishes it on the stream.
 */
interface CouponRepository : ValueStream<QuotationResponse> {
    suspend fun refresh(request: QuotationsRequest)

    suspend fun applyCoupon(request: ApplyCouponRequest)

    suspend fun applyDiscount(applyDiscountRequest: ApplyDiscountRequest)

    suspend fun removeCoupon(request: QuotationsRequest)
}
