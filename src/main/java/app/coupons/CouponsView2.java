/*
 * Coupons view contract: it renders CouponsVM and reports user input as Flows, with Unit for plain
 * taps and a String payload for the input text and item taps.
 */
package app.coupons;

import app.coupons3.CouponsVM;
import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface CouponsView2 extends Renderer2<CouponsVM> {
    @NotNull
    public abstract Flow<Unit> didTapBack();

    @NotNull
    public abstract Flow<Unit> didTapApply();

    @NotNull
    public abstract Flow<Unit> didTapCouponInput();

    @NotNull
    public abstract Flow<String> couponInputChanged();

    @NotNull
    public abstract Flow<String> didTapItemApply();

    @NotNull
    public abstract Flow<String> didTapItem();

    @NotNull
    public abstract Flow<String> didTapNotApplicableCouponTxt();
}
