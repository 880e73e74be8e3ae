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
    // Responses are cached per vehicle id
    private val vehicleCouponCache = HashMap<Int, BestCouponResponse>()

    override suspend operator fun invoke(
        vehicle: VehicleDetail,
        puLocation: PorterLocation,
        doLocation: PorterLocation
    ): BestCouponResponse {
        // Built before the cache lookup, so a missing geo region or fare throws even when a cached
        // response exists.
        val request = BestCouponRequest(
            geoRegionId =(geoRegionBookingRepo.lastValue?.id ?: throw IllegalStateException("geo region Id shouldn't be null")),
            pickupLatLng = puLocation,
            dropLatLng = doLocation,
            vehicleId = vehicle.id,
            discountFare = vehicle.discountFare ?: vehicle.fare
            ?: throw IllegalStateException("discount fare shouldn't be null")
        )
        // Keyed on vehicle id alone: later calls with other pickup, drop, fare or region get the
        // first response.
        return if (vehicleCouponCache.containsKey(request.vehicleId)) {
            vehicleCouponCache[request.vehicleId]!!
        } else {
            // A failing fetch stores nothing, so the next call retries.
            val response = bestCouponService.fetchBestCoupon(request)
            vehicleCouponCache[request.vehicleId] = response

            response
        }
    }
}
