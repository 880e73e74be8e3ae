/*
 * ValueHolder of a PromoItem list that also offers a suspending updatePromoItems, which accepts a
 * new list and completes with Unit.
 */
package app.promo;

import app.state7.ValueHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.promo.PromoItem;

public interface PromoItemsUpdater extends ValueHolder<List<? extends PromoItem>> {
    @Nullable
    Object updatePromoItems(@NotNull List<? extends PromoItem> value, @NotNull Continuation<? super Unit> continuation);
}
