/*
 * Maps a fare breakdown JSON payload onto kotlinx.serialization classes, binding each property to
 * a snake_case key through SerialName. The top level holds a grouped breakup of rows with string
 * amounts, an optional second breakup whose items carry numeric amounts and one level of
 * sub-items, a total row and bill details. Properties with defaults may be missing from the input,
 * while the rest are required when decoding.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * breakup_details is a list of lists, so its rows arrive in groups; only breakup_details_v2 may be
 * absent here, and it then decodes to null.
 */
@Serializable
data class CompletedFareDetailsAM(
    @SerialName("breakup_details")
    val eldaRen: List<List<FareDetail>>,

    @SerialName("breakup_details_v2")
    val eldaRenV2: EldaRenV2? = null,

    @SerialName("total_detail")
    val totalDetail: FareDetail,

    @SerialName("bill_details")
    val billDetails: BillDetails,
) {
    /**
     * Subtitle, colour code and font fall back to null when their keys are absent, and amount
     * arrives already as a display string.
     */
    @Serializable
    data class FareDetail(
        @SerialName("title")
        val title: String,

        @SerialName("subtitle")
        val subTitle: String? = null,

        @SerialName("amount")
        val amount: String,

        @SerialName("color_code")
        val colorCode:String?=null,

        @SerialName("font")
        val fontStyle:FontStyleAM?=null,
    )

    /**
     * breach has no default, so each v2 payload must include it; breakup_items falls back to an
     * empty list when omitted.
     */
    @Serializable
    data class EldaRenV2(
        @SerialName("breakup_items")
        val faresList: List<FareDetailV2> = listOf(),

        @SerialName("breach")
        val breached: Breached,

        @SerialName("amount_payable")
        val amountPayable: Double,
    ) {
        /**
         * is_breached defaults to false, yet display_text and breached_amount are still required
         * keys.
         */
        @Serializable
        data class Breached(
            @SerialName("is_breached")
            val isBreached: Boolean = false,

            @SerialName("display_text")
            val displayText: String,

            @SerialName("breached_amount")
            val breachedAmount: Double,
        )

        /**
         * amount is a Double kept apart from its text in fare_display_value; mandatory defaults to
         * true when omitted.
         */
        @Serializable
        data class FareDetailV2(
            @SerialName("title")
            val title: String,

            @SerialName("subtitle")
            val subTitle: String? = null,

            @SerialName("amount")
            val amount: Double,

            @SerialName("fare_display_value")
            val fareDisplayValue: String,

            @SerialName("mandatory")
            val mandatory: Boolean = true,

            @SerialName("fare_component_type")
            val fareComponentType: String,

            @SerialName("color_code")
            val colorCode:String?=null,

            @SerialName("font")
            val fontStyle:FontStyleAM?=null,

            @SerialName("sub_components")
            val subFaresList: List<SubFareDetailV2> = listOf(),
        ) {
            /**
             * Has the same fields as FareDetailV2 except sub_components, so nesting stops at this
             * level.
             */
            @Serializable
            data class SubFareDetailV2(
                @SerialName("title")
                val title: String,

                @SerialName("subtitle")
                val subTitle: String? = null,

                @SerialName("amount")
                val amount: Double,

                @SerialName("fare_display_value")
                val fareDisplayValue: String,

                @SerialName("mandatory")
                val mandatory: Boolean = true,

                @SerialName("fare_component_type")
                val fareComponentType: String,

                @SerialName("color_code")
                val colorCode:String?=null,

                @SerialName("font")
                val fontStyle:FontStyleAM?=null,
            )
        }
    }
}
