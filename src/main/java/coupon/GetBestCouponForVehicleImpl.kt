/*
 * Fetches the best coupon for a vehicle between a pickup and a drop location, and keeps the
 * responses in memory. invoke builds a BestCouponRequest from the latest geo region, both
 * locations, the vehicle id and a fare. It returns a stored response when that request was seen
 * before; otherwise it calls the repository and stores the result.
 */
package coupon

import app.booking4.VehicleDetail
import app.geo.region.GeoRegionSwitchRepo
import coupon.network.CouponRepository
import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse
import `in`.porter.customerapp.shared.model.PorterLocation

class GetBestCouponForVehicleImpl(
    private val bestCouponService: CouponRepository,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo
) : BestCouponFetcher {
    // Responses are cached per request: vehicle, pickup, drop, fare and region
    private val vehicleCouponCache = HashMap<BestCouponRequest, BestCouponResponse>()

    override suspend operator fun invoke(
        vehicle: VehicleDetail,
        puLocation: PorterLocation,
        doLocation: PorterLocation
    ): BestCouponResponse {
        // Throws IllegalStateException when no geo region value is present, or when the vehicle
        // has neither discountFare nor fare. discountFare is used when both are set.
        val request = BestCouponRequest(
            geoRegionId =(geoRegionBookingRepo.lastValue?.id ?: throw IllegalStateException("geo region Id shouldn't be null")),
            pickupLatLng = puLocation,
            dropLatLng = doLocation,
            vehicleId = vehicle.id,
            discountFare = vehicle.discountFare ?: vehicle.fare
            ?: throw IllegalStateException("discount fare shouldn't be null")
        )
        return if (vehicleCouponCache.containsKey(request)) {
            vehicleCouponCache[request]!!
        } else {
            // If the fetch throws, nothing is stored, so the next call with the same request tries
            // the repository again.
            val response = bestCouponService.fetchBestCoupon(request)
            vehicleCouponCache[request] = response

            response
        }
    }
}
