package app.variants

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * What the variant selection sheet shows: the variant rows, the header, the selected vehicle's
 * large icon and the book button.
 */
data class VehicleVariantSelectionVM(
    val vehicleVariantsVM: List<VehicleVariant>,
    val headerVM: HeaderVM,
    val selectedLargeIcon: String,
    val variantBookBtnVM: VariantBookButtonVM,
    val canShowNewVehicleSelection: Boolean,
    val v2Color: Color,
)

sealed class HeaderVM(open val title: String) {
    data class HeaderV1VM(override val title: String) : HeaderVM(title)

    data class V2(
        override val title: String,
        val capacity: String,
        val dimension: String,
    ) : HeaderVM(title)
}

/**
 * Hidden with no selected variant; a scheduled vehicle gets its CTA buttons, any other a proceed
 * button whose vehicle name is shown bold.
 */
sealed class VariantBookButtonVM {
    object HideButtonVM : VariantBookButtonVM()

    data class OnDemandBookButtonVM(
        val proceedWithVehicleTxt: String,
        val proceedWithVehicleSpannableTxt: String,
    ) : VariantBookButtonVM()

    data class ScheduledBookButtonVM(
        val proceedWithVehicleTxt: String,
        val proceedWithVehicleSpannableTxt: String,
        val ctaButtons: List<VariantCtaButtonVM>,
    ) : VariantBookButtonVM() {
        data class VariantCtaButtonVM(
            val ctaText: String,
            val ctaTextColor: String,
            val bgColor: String,
            val icon: String,
            val ctaType: CtaButtonType,
        ) {
            enum class CtaButtonType {
                BOOK_NOW,
                BOOK_LATER,
                EXPRESS_BOOKING,
            }
        }
    }
}
