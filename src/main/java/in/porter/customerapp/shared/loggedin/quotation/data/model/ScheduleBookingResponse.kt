/*
 * Models the JSON body of a schedule-booking response for kotlinx.serialization as a list of
 * per-vehicle entries, each carrying an eligibility flag, an optional ETA and scheduling config,
 * and the buttons and booking options to show. @SerialName maps the snake_case keys to Kotlin
 * names. Fields with defaults may be missing from the JSON, while fields without defaults must be
 * present or decoding fails.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "data" key decodes to an empty list, not null.
 */
@Serializable
data class ScheduleBookingResponse(
    val data: List<ScheduleBookingData> = emptyList()
){
    /**
     * A missing eligibility flag reads as false, so the vehicle is treated as not eligible.
     */
    @Serializable
    data class ScheduleBookingData(
        @SerialName("vehicle_id") val vehicleId: Int,
        @SerialName("geo_region_id") val geoRegionId : Int,
        @SerialName("is_schedule_booking_eligible") val scheduleBookingEligible : Boolean = false,
        @SerialName("eta_for_vehicle_allocation") val eta: String ?=null,
        @SerialName("schedule_order_config") val scheduleOrderConfig: ScheduleOrderConfig? = null,

        @SerialName("display_buttons") val displayButtons: List<ButtonConfig>,
        @SerialName("display_options") val bookingOptions: List<BookingOptionConfig>
    )

    /**
     * A missing "tnc" key gives an empty list, but an explicit JSON null gives null, so callers
     * must handle both.
     */
    @Serializable
    data class ScheduleOrderConfig(
        @SerialName("external_id") val campaignId: String,
        @SerialName("next_open_booking_dates") val availableDates: List<AvailableDate> = emptyList(),
        @SerialName("tnc") val tncList: List<Tnc>? = emptyList()
    )

    @Serializable
    data class ButtonConfig(
        @SerialName("button_type") val buttonType: ButtonType,
        @SerialName("next_step_option") val nextStep: NextStep,
        val text: String,
        @SerialName("text_colour") val textColour: String,
        @SerialName("bg_colour") val bgColour: String,
        @SerialName("icon_url") val iconUrl: String
    ) {
        enum class ButtonType { BOOK_NOW, BOOK_LATER, EXPRESS_BOOKING }

        enum class NextStep { SELECT_BOOK_NOW, SELECT_EXPRESS, SELECT_BOOK_LATER, DIRECT_CHECKOUT }
    }

    @Serializable
    data class BookingOptionConfig(
        @SerialName("type") val optionType: OptionType,
        @SerialName("display_name") val displayName: String,
        @SerialName("display_text") val subText: String,
        @SerialName("icon_url") val iconUrl: String
    ) {
        enum class OptionType { BOOK_NOW, BOOK_LATER, EXPRESS_BOOKING }
    }

    @Serializable
    data class AvailableDate(
        @SerialName("date") val date: String,
        @SerialName("display_date") val displayDate: String
    )

    /**
     * The icon is optional and defaults to null when absent.
     */
    @Serializable
    data class Tnc(
        @SerialName("tnc_description") val tncDesc : String,
        @SerialName("icon_url") val iconUrl: String?  =null
    )
}
