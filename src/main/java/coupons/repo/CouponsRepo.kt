package coupons.repo

import composite.repo.ValueStream
import coupons2.CouponDetails
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * The coupons on offer for the booking being made: each fetch replaces the value that the stream
 * gives.
 */
interface CouponsRepo : ValueStream<CouponDetails> {
    suspend fun fetchOnDemandCoupons(tripId: Int, prevLatLng: PorterLocation, newLatLng: PorterLocation)

    suspend fun fetchRentalCoupons(couponType: Int, location: PorterLocation)
}
