/*
 * Fetches on-demand or rental coupons through the coupon service, maps each response with toDM,
 * and keeps the result as the single shared value of a composite repository.
 */
package coupons.repo

import app.coupon3.CouponService
import composite.repo.DefaultCompositeRepo
import coupons.toDM
import coupons2.CouponDetails
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.coroutines.CoroutineContext

/**
 * The composite repository stores CouponDetails, starts from an empty list and runs its calls on
 * the given coroutine context.
 */
internal class CouponsRepoImpl(
    coroutineContext: CoroutineContext,
    private val couponService: CouponService
) : DefaultCompositeRepo<CouponDetails>(
    emptyList(),
    coroutineContext
), CouponsRepo {
    override suspend fun fetchOnDemandCoupons(
        tripId: Int,
        prevLatLng: PorterLocation,
        newLatLng: PorterLocation
    ) {
        // The mapped response replaces the stored value. A later rental fetch therefore replaces
        // these coupons, and the reverse.
        callAndUpdate(
            call = { couponService.fetchOnDemandCoupons(tripId, prevLatLng, newLatLng) },
            mapper = { response -> response!!.toDM() }
        )
    }

    /**
     * Uses a coupon type and one location instead of a trip and two points, but the same
     * call-and-map path.
     */
    override suspend fun fetchRentalCoupons(couponType: Int, location: PorterLocation) {
        callAndUpdate(
            call = { couponService.fetchRentalCoupons(couponType, location) },
            mapper = { response -> response!!.toDM() }
        )
    }
}
