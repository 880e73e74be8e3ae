package quotation

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest

interface QuotationService2 {
    suspend fun applyCoupon(applyCouponRequest: ApplyCouponRequest): QuotationResponse

    suspend fun applyDiscount(applyDiscountRequest: ApplyDiscountRequest): QuotationResponse

    suspend fun fetchQuotation(quotationsRequest: QuotationsRequest): QuotationResponse

    suspend fun removeCoupon(quotationsRequest: QuotationsRequest): QuotationResponse
}
