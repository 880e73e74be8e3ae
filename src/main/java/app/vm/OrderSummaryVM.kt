package app.vm

/**
 * orderStatus is a FormattableStringVM, not plain text; messageVM is optional.
 */
data class OrderSummaryVM(
    val title: String,
    val orderId: String,
    val amount: String,
    val orderStatus: FormattableStringVM,
    val messageVM: MessageVM?
)
