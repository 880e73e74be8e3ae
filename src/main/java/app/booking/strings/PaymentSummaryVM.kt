/*
 * Pairs a summary title with rows grouped into sections, in display order.
 */
package app.booking.strings

data class PaymentSummaryVM(
    val title: String,
    val billItemVMs: List<List<BillItemVM>>
)
