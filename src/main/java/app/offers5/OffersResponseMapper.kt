/*
 * Converts the network OffersResponse tree into the OffersCarousel domain tree field by field. map
 * handles the top level and then calls the toDM overloads. Kotlin picks the overload from each
 * argument's static type: card, colours, bottom sheet, terms, then CTA. Each level builds its
 * children through the next overload before constructing itself, so one map call returns a fully
 * built carousel. No values are filtered, defaulted or reformatted; strings, hex colours and lists
 * are copied across as they are.
 */
package app.offers5

import app.offers4.OffersCarousel
import app.offers4.OffersCarousel.CarouselCta
import app.offers4.OffersCarousel.OffersBottomSheetDetails
import app.offers4.OffersCarousel.OffersCarouselCard
import app.offers4.OffersCarousel.Tnc
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.Cta
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OfferDetailsBottomSheet.TermsAndConditions
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse.OffersCarouselCardDetails.OffersCardColourDetails

class OffersResponseMapper {
    fun map(apiModel: OffersResponse): OffersCarousel = OffersCarousel(
        headerTxt = apiModel.header,
        subtext = apiModel.subtext,
        offerCarouselCards = apiModel.offerCarouselCards.map(::toDM),
    )

    /**
     * The colour details and the bottom sheet go through their own overloads, so one card mapping
     * produces the whole nested card.
     */
    fun toDM(carousel: OffersResponse.OffersCarouselCardDetails): OffersCarouselCard = OffersCarouselCard(
        label = carousel.label,
        title = carousel.title,
        subtext = carousel.subtext,
        imageLink = carousel.imageLink,
        colourDetails = toDM(carousel.colourDetails),
        bottomSheetDetails = toDM(carousel.offerDetailsBottomSheet)
    )

    fun toDM(colourDetails: OffersCardColourDetails): OffersCarousel.OffersCardColourDetails = OffersCarousel.OffersCardColourDetails(
        titleTextHex = colourDetails.titleTextHex,
        titleTextBgHex = colourDetails.titleTextBgHex,
        cardBgHex = colourDetails.cardBgHex,
    )

    /**
     * The terms and the CTA are sealed types, so they are delegated to the when-based overloads
     * below.
     */
    fun toDM(sheet: OfferDetailsBottomSheet): OffersBottomSheetDetails = OffersBottomSheetDetails(
        callOut = sheet.callOut,
        callOutBgHex = sheet.callOutBgHex,
        longDescription = sheet.longDescription,
        termsAndConditions = toDM(sheet.termsAndConditions),
        cta = toDM(sheet.cta),
    )

    /**
     * The when has no else branch, which compiles only because TermsAndConditions is sealed with
     * exactly these two subtypes. Adding a subtype makes this fail to compile until a branch is
     * added. The empty variant keeps only its header.
     */
    fun toDM(tnc: TermsAndConditions): Tnc = when (tnc) {
        is TermsAndConditions.EmptyTnc -> Tnc.EmptyTnc(
            header = tnc.header,
        )
        is TermsAndConditions.NonEmptyTnc -> Tnc.NonEmptyTnc(
            header = tnc.header,
            tncList = tnc.tncList
        )
    }

    /**
     * The same exhaustive-when rule applies to Cta. A copy CTA carries only text, while a deeplink
     * CTA also carries its deeplink string unchanged.
     */
    fun toDM(cta: Cta): CarouselCta = when (cta) {
        is Cta.CopyCta -> CarouselCta.CopyCta(
            text = cta.text,
        )
        is Cta.DeeplinkCta -> CarouselCta.DeeplinkCta(
            text = cta.text,
            deeplink = cta.deeplink
        )
    }
}
