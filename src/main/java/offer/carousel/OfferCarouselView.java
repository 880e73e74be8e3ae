/*
 * View contract that renders OffersVM through Renderer2. It takes showOffer commands and exposes
 * flows for the current card index, card taps, card drags and auto-slide toggles.
 */
package offer.carousel;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OfferCarouselView extends Renderer2<OffersVM> {

  void showOffer(int position, int offerIndex);

  @NotNull
  Flow<Integer> currentCardItemStream();

  @NotNull
  Flow<Unit> didTapCard();

  @NotNull
  Flow<Unit> didDragOfferCard();

  @NotNull
  Flow<Boolean> toggleAutoSlideStream();

}
