/*
 * Holds the display data for a sheet made of a label, a long description, a terms section and a
 * call to action. The sealed terms and action types let renderers branch exhaustively between a
 * header with or without a list, and between copy and deeplink actions.
 */
package app.offer.bottomsheet

import `in`.porter.kmputils.commons.ui.colors.Color

data class MellaLioVM(
    val labelVM: LabelVM,
    val longDescription: String,
    val termsAndConditions: TermsAndConditionsVM,
    val cta: CtaVM
) {
    sealed class TermsAndConditionsVM {
        data class NonEmptyTermsAndConditionsVM(
            val header: String,
            val tncList: List<String>
        ) : TermsAndConditionsVM()

        data class EmptyTermsAndConditionsVM(
            val header: String
        ) : TermsAndConditionsVM()
    }

    /**
     * labelBgHex already holds a Color value, not a hex string.
     */
    data class LabelVM(
        val label: String,
        val labelBgHex: Color,
        val showDashedOutline: Boolean
    )

    sealed class CtaVM {
        data class CopyCtaVM(
            val text: String,
            val isCopied: Boolean
        ) : CtaVM()

        data class DeeplinkCtaVM(
            val text: String,
            val deeplink: String
        ) : CtaVM()
    }
}
