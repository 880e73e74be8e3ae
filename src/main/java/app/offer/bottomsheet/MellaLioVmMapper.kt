/*
 * Builds the sheet view model from params.mellaLioDetails and the copy flag in the state. The
 * label, description and terms are taken straight from the details. The label gets a dashed
 * outline only when the action is a copy action. Only the copy button reads the state, so mapping
 * again after the copy flag changes alters just that button.
 */
package app.offer.bottomsheet

import app.coupon.MellaLioState
import app.feedback.CopiedStrings
import app.feedback.MellaLioParams
import app.flow.StringAwareBase
import app.offers4.OffersCarousel
import `in`.porter.kmputils.commons.ui.colors.Color

class MellaLioVmMapper : StringAwareBase<MellaLioParams, MellaLioState, MellaLioVM>() {
    override fun map(
        params: MellaLioParams,
        state: MellaLioState
    ): MellaLioVM = MellaLioVM(
        labelVM = MellaLioVM.LabelVM(
            label = params.mellaLioDetails.callOut,
            labelBgHex = Color(params.mellaLioDetails.callOutBgHex),
            showDashedOutline = params.mellaLioDetails.cta
                is OffersCarousel.CarouselCta.CopyCta
        ),
        longDescription = params.mellaLioDetails.longDescription,
        termsAndConditions = when (params.mellaLioDetails.termsAndConditions) {
            is OffersCarousel.Tnc.EmptyTnc -> {
                // Empty terms keep only their header, with no list.
                MellaLioVM.TermsAndConditionsVM
                    .EmptyTermsAndConditionsVM(params.mellaLioDetails.termsAndConditions.header)
            }
            is OffersCarousel.Tnc.NonEmptyTnc -> {
                // tncList is passed through as given, with no filtering or reordering.
                MellaLioVM.TermsAndConditionsVM
                    .NonEmptyTermsAndConditionsVM(
                        header = params.mellaLioDetails.termsAndConditions.header,
                        tncList = (params.mellaLioDetails.termsAndConditions as OffersCarousel.Tnc.NonEmptyTnc).tncList
                    )
            }
        },
        cta = when (params.mellaLioDetails.cta) {
            is OffersCarousel.CarouselCta.CopyCta -> {
                MellaLioVM.CtaVM.CopyCtaVM(
                    text = when (state.isCouponCodeCopied) {
                        // Once the code is copied, the label switches to the local copied string.
                        // isCopied mirrors the same flag, so the button text and its copied look
                        // stay in step.
                        true -> str(CopiedStrings.INSTANCE.copiedCtaText)
                        else -> params.mellaLioDetails.cta.text
                    },
                    isCopied = state.isCouponCodeCopied
                )
            }
            is OffersCarousel.CarouselCta.DeeplinkCta -> MellaLioVM.CtaVM.DeeplinkCtaVM(
                text = params.mellaLioDetails.cta.text,
                deeplink = params.mellaLioDetails.cta.deeplink
            )
        }
    )
}
