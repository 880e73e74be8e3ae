/*
 * Converts offers state into the carousel view model. The header and cards both come from the
 * optional carousel data in state, each card's three colour fields are wrapped as Color, and the
 * page-indicator flag is copied straight from state without depending on the cards.
 */
package offer.carousel

import app.flow.StringAwareBase
import app.offers.OffersParams
import `in`.porter.kmputils.commons.ui.colors.Color
import offers.carousel.OffersState

class OffersVMMapper : StringAwareBase<OffersParams, OffersState, OffersVM>() {

    override fun map(params: OffersParams, state: OffersState): OffersVM {
        val offers = state.offersCarousel
        return OffersVM(
                offersHeaderVM = offers?.let {
                    OffersVM.OffersHeaderVM(
                            headerTxt = offers.headerTxt,
                            subtext = offers.subtext
                    )
                },
                offerCards = offers?.offerCarouselCards?.map {
                    OffersVM.OfferCardVM(
                            label = it.label,
                            title = it.title,
                            subtext = it.subtext,
                            imageLink = it.imageLink,
                            colourDetails = OffersVM.OfferCardVM.OfferColourDetails(
                                    titleTextHex = Color(it.colourDetails.titleTextHex),
                                    titleTextBgHex = Color(it.colourDetails.titleTextBgHex),
                                    cardBgHex = Color(it.colourDetails.cardBgHex)
                            )
                    )
                } ?: emptyList(),
                pageIndicatorVisible = state.pageIndicatorVisible
        )
    }
}
