/*
 * Shows a coupon-applied alert from its view model as a suspend call that completes with Unit.
 */
package app.promo3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromoPresenter {
  @Nullable
  Object show(@NotNull CouponAppliedAlertVM couponAppliedAlertVM, @NotNull Continuation<? super Unit> sink);
}
