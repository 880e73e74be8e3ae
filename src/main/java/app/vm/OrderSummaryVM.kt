package app.vm

/**
 * orderStatus is a FormattableString2, not plain text; messageVM is optional.
 */
data class OrderSummaryVM(
    val title: String,
    val orderId: String,
    val amount: String,
    val orderStatus: FormattableString2,
    val messageVM: MessageVM?
)
