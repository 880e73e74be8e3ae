/*
 * Promo screen callbacks: item taps pass a referral code; back taps pass nothing.
 */
package app.promo2;

import org.jetbrains.annotations.NotNull;

public interface PromoCallbacks {

    void onPromoItemTap(@NotNull String referralCode);

    void onBackTap();
}
