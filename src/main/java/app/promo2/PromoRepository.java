/*
 * Suspend contract that attaches promotions for the given parameters and sends item taps to the
 * listener; Java callers pass a Continuation and get an Object, as in Kotlin suspend calls.
 */
package app.promo2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.promotions.PromoItemTapListener;
import app.promotions.PromotionsParams;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PromoRepository {
    @Nullable
    Object attachPromotions(@NotNull PromotionsParams promotionsParams, @NotNull PromoItemTapListener promoItemTapListener, @NotNull Continuation<? super Unit> continuatio);
}
