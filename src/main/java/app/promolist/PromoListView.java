/*
 * View contract for a promotions list. It renders PromotionsVM, scrolls to either end, and reports
 * fully visible positions. Taps and scroll state are exposed as flows, and waitTillListUpdates is
 * a suspending call.
 */
package app.promolist;

import java.util.Set;

import app.flow.Renderer2;
import app.insets.ScrollState;
import app.promotions.model.PromoItemInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromoListView extends Renderer2<PromotionsVM> {
    void scrollPromoListToTop();

    void scrollPromoListToBottom();

    /**
     * The result is a Set, so positions have no duplicates and no promised order.
     */
    @NotNull
    Set<Integer> getCompletelyVisibleItemsPositions();

    @NotNull
    Flow<Unit> didTapMoreItemsBtn();

    @NotNull
    Flow<PromoItemInfo> didTapPromoItem();

    @Nullable
    Object waitTillListUpdates(@NotNull Continuation<? super Unit> continuation);

    @NotNull
    ScrollState.Idle getIdleScrollState();

    @NotNull
    Flow<ScrollState> promoListScrollStateStream();
}
