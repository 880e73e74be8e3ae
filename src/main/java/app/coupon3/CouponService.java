/*
 * Declares two coroutine-style coupon lookups. Each takes a Continuation and returns Object, so an
 * implementation either returns the CouponDetailsAM directly or suspends and later resumes the
 * continuation with it.
 */
package app.coupon3;

import in.porter.customerapp.shared.loggedin.review.coupons.data.models.CouponDetailsAM;
import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coupon service for listing available coupons.
 */
public interface CouponService {
  /**
   * Takes both pickup and drop locations, while the rental lookup takes only a drop.
   */
  @Nullable
  Object fetchOnDemandCoupons(
      int vehicleDetailId,
      @NotNull PorterLocation pickup,
      @NotNull PorterLocation drop,
      @NotNull Continuation<? super CouponDetailsAM> continuation);

  @Nullable
  Object fetchRentalCoupons(
      int vehicleId,
      @NotNull PorterLocation drop,
      @NotNull Continuation<? super CouponDetailsAM> continuation);
}
