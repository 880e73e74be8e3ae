/*
 * Contract with a single method that takes a CouponAction and returns a ComputationSingle of Unit.
 */
package app.review.di2;

import com.zenrevan.android.customerapp.loggedin.review.CouponAction;

import app.rx.callable.ComputationSingle;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ReviewRefresher {
    @NotNull
    ComputationSingle<Unit> refresh(@NotNull CouponAction value);
}
