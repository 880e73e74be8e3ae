/*
 * Singleton holding two coupon labels as StringRes values, read through getters. Several slots are
 * null, and #arg1 is a placeholder token inside the discount text.
 */
package app.coupon2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CouponStrings {
    @NotNull
    public static final CouponStrings INSTANCE = new CouponStrings();

    @NotNull
    public final StringRes getDiscountAmountMsg(){
        return discountAmountMsg;
    }

    @NotNull
    public final StringRes getOrderReviewApplyCoupon(){
        return orderReviewApplyCoupon;
    }

    /**
     * Null slots leave those positions without text; the escaped quote marks are part of the
     * stored strings.
     */
    @NotNull
    public static final StringRes discountAmountMsg = new StringRes("\"(#arg1 OFF)\"", "\"(#arg1 \u0915\u0940 \u091b\u0942\u091f)\"",
            null, null, null, null, null, null, "\u201c(#arg1 \u099b\u09be\u09dc)\u201d", "\"(#arg1 KAPALI)\"");

    /**
     * Same ten-slot layout as discountAmountMsg, with the same slots left null.
     */
    @NotNull
    public static final StringRes orderReviewApplyCoupon = new StringRes("Apply Coupon",
            "\u0915\u0942\u092a\u0928 \u0932\u0917\u093e\u090f\u0901", null, null, null, null, null, null,
            "\u0995\u09c1\u09aa\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Kupon Uygula");


}
