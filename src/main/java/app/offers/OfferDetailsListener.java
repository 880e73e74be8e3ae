/*
 * Callback that receives an OffersBottomSheetDetails value when a details page is requested for an
 * offer.
 */
package app.offers;

import app.offers4.OffersCarousel;

import org.jetbrains.annotations.NotNull;

public interface OfferDetailsListener {

    void onOfferDetailsPageRequest(@NotNull OffersCarousel.OffersBottomSheetDetails offersBottomSheetDetails);
}
