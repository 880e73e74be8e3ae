package app.booking.strings

/**
 * Display data for the payment mode: an icon with a title and subtitle.
 */
data class PaymentModeVM(
    val icon: OrderHistoryItemStatusAndButtonsUpdate,
    val title: String,
    val subtitle: String
)
