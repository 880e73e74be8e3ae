/*
 * Immutable view state for the vehicle-selection bottom sheet: a title, optional offer text, two
 * visibility flags and one book-button variant. Because BookButtonVM is sealed, a when over it
 * covers exactly three cases: an on-demand button, a scheduled button with its CTA list, or no
 * button.
 */
package app.bottomsheet3

data class PelteRexVM(
    val titleTxt: String,
    val nextAvailableOfferOnVehicleTxt: String?,
    val bookBtnVM: BookButtonVM,
    val canShowNewVehicleSelection: Boolean,
    val canShowBottomContainer: Boolean
) {
    sealed class BookButtonVM {
        data class OnDemandBookingCTAVM(
            val proceedWithVehicleTxt: String,
            val proceedWithVehicleSpannableTxt: String,
        ) : BookButtonVM()

        data class ScheduledBookCTAVM(
            val proceedWithVehicleTxt: String,
            val proceedWithVehicleSpannableTxt: String,
            val ctaButtons: List<CtaButtonVM>
        ) : BookButtonVM() {

            data class CtaButtonVM(
                val ctaText: String,
                val ctaTextColor: String,
                val bgColor: String,
                val icon: String,
                val buttonType: CtaButtonType
            ) {
                enum class CtaButtonType {
                    BOOK_NOW, BOOK_LATER, EXPRESS_BOOKING
                }
            }
        }

        /**
         * Singleton variant; the mapper compares against it to drop the offer text and hide the
         * bottom container whenever no button is shown.
         */
        data object HideButton: BookButtonVM()

    }
}
