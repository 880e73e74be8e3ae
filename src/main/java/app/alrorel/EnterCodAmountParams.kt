package app.alrorel

/**
 * amount may be null, while alroRelLimit must always be supplied.
 */
data class EnterCodAmountParams(
    val isBookingFlowV2: Boolean,
    val amount: Double?,
    val alroRelLimit: Double
)
