/*
 * Callbacks the coupons screen sends upward: done, back, a coupon item tap, and a suspending apply
 * that the caller awaits from a coroutine.
 */
package app.coupons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CouponsListener {
    public abstract void done();

    public abstract void onBackTap();

    @Nullable
    public abstract Object onApplyCoupon(@NotNull String couponCode, @NotNull Continuation<? super Unit> continuation);

    public abstract void onCouponItemTap(@NotNull String couponCode);
}
