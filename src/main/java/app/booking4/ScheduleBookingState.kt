/*
 * Describes whether a booking can be scheduled, as one of two states: Unavailable with no data, or
 * Available with vehicle and region ids, a slot campaign, an optional ETA, action buttons and
 * booking options. Each button carries a next step taken from ScheduleBookingResponse.
 */
package app.booking4

import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ScheduleBookingResponse

sealed class ScheduleBookingState {
    data object Unavailable : ScheduleBookingState()

    data class Available(
        val vehicleId: Int,
        val geoRegionId: Int,
        val slotCampaign: SlotCampaign,
        val eta: String?,
        val ctaButton: List<CtaButton>,
        val options: List<BookingOption>
    ) : ScheduleBookingState() {
        /**
         * tncList is nullable, so a missing list and an empty list are different states, while
         * availableDates is never null.
         */
        data class SlotCampaign(
            val campaignId: String,
            val tncList: List<Tnc>?,
            val availableDates: List<AvailableDate>
        )

        data class Tnc(
            val tncDesc: String,
            val tncIconUrl: String?
        )

        /**
         * Pairs a raw date string with its display text; no format is enforced on either.
         */
        data class AvailableDate(
            val date: String,
            val displayDate: String
        )

        data class CtaButton(
            val buttonType: CtaButtonType,
            val text: String,
            val textColour: String,
            val bgColour: String,
            val iconUrl: String,
            val nextStep: ScheduleBookingResponse.ButtonConfig.NextStep
        ) {
            /**
             * Has the same three values as BookingOptionType but is a separate type, so the two
             * can't be compared or assigned directly.
             */
            enum class CtaButtonType {
                BOOK_NOW,
                BOOK_LATER,
                EXPRESS_BOOKING
            }
        }

        data class BookingOption(
            val optionType: BookingOptionType,
            val displayName: String,
            val subText: String,
            val iconUrl: String
        ) {
            enum class BookingOptionType {
                BOOK_NOW,
                BOOK_LATER,
                EXPRESS_BOOKING
            }
        }
    }
}
