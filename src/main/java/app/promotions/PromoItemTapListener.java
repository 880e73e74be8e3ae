/*
 * Callback for a tap on one promotion, found by id, or on the "more" entry.
 */
package app.promotions;

import org.jetbrains.annotations.Nullable;

public interface PromoItemTapListener {
   void onPromoItemTap(@Nullable String promoId);

   void onMoreItemsTap();
}
