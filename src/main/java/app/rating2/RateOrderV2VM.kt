/*
 * Holds the rate-order screen's display-ready values as immutable data, one nested type per
 * section: header, stars, reason chips and submit button. The payment section is nullable, since
 * the mapper leaves it out when no fare breakdown exists.
 */
package app.rating2

data class RateOrderV2VM(
    val headerV2Vm: HeaderV2VM,
    val rateOrderV2PaymentVm: AmountPaidVm?,
    val ratingV2Vm: RatingV2VM,
    val ratingOptionsV2Vm: RatingOptionsV2VM,
    val submitActionV2Vm: SubmitActionV2VM
) {
    data class HeaderV2VM(
        val title: String,
        val address: String,
        val dateTime: String,
        val skipBtn: String
    )

    data class RatingV2VM(
        val title: String,
        val driverName: String,
        val rating: Float,
        val ratingError: String,
        val showRatingError: Boolean
    )

    data class RatingOptionsV2VM(
        val title: String,
        val reasonsVm: List<RatingReasonV2VM>,
        val isVisible: Boolean,
        val hint: String
    ) {
        /**
         * isSelected reflects whether this id is among the state's selected reasons.
         */
        data class RatingReasonV2VM(
            val id: Int,
            val name: String,
            val isSelected: Boolean
        )
    }

    data class SubmitActionV2VM(
        val title: String,
        val isVisible: Boolean,
        val isEnabled: Boolean
    )
}
