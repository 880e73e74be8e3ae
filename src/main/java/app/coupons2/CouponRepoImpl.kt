/*
 * Fetches coupon details for on-demand and rental bookings. Both methods take a client from the
 * provider on each call and call its get extension. Success is decoded into CouponDetailsAM and
 * failure bodies with SimpleApiException's serializer, both through the shared JsonHolder.json;
 * only the request configurer differs.
 */
package app.coupons2

import app.coupon3.CouponService
import app.deleteaccount5.PickupLocationConfigurer
import app.deleteaccount5.ReasonRequestConfigurer
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponDetailsAM
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException

internal class CouponRepoImpl(
    private val clientProvider: HttpClientProvider
) : CouponService {

    override suspend fun fetchOnDemandCoupons(
        vehicleId: Int,
        pickup: PorterLocation,
        drop: PorterLocation
    ): CouponDetailsAM {
        return clientProvider.get().get(
            deserializerSuccess = CouponDetailsAM.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            json = JsonHolder.json,
            config = ReasonRequestConfigurer(vehicleId, pickup, drop)
        )
    }

    /**
     * Unlike the on-demand variant, no drop location is sent: PickupLocationConfigurer receives
     * only the vehicle id and pickup.
     */
    override suspend fun fetchRentalCoupons(
        vehicleId: Int,
        pickup: PorterLocation
    ): CouponDetailsAM {
        return clientProvider.get().get(
            deserializerSuccess = CouponDetailsAM.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            json = JsonHolder.json,
            config = PickupLocationConfigurer(vehicleId, pickup)
        )
    }
}
