/*
 * Declares a callable that takes a vehicle detail plus pickup and drop locations and suspends
 * until it yields a BestCouponResponse through the given continuation.
 */
package coupon;

import in.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse;
import in.porter.customerapp.shared.model.PorterLocation;

import app.booking4.VehicleDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface BestCouponFetcher {
    @Nullable
    Object invoke(@NotNull VehicleDetail vehicleDetail, @NotNull PorterLocation pickupLocation, @NotNull PorterLocation dropLocation, @NotNull Continuation<? super BestCouponResponse> continuation);
}
