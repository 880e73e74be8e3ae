package coupon.network

import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse

/**
 * The backend's best coupon for one vehicle on a route.
 */
interface CouponRepository {
    suspend fun fetchBestCoupon(request: BestCouponRequest): BestCouponResponse
}
