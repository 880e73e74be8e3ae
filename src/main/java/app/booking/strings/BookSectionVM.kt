/*
 * Sealed states for the booking section: a full book row, or one of two title-only states for a
 * missing payment mode or goods type.
 */
package app.booking.strings

sealed class BookSectionVM {
    data class BookVM(
        val paymentModeVM: PaymentModeVM,
        val amountPayable: String,
        val viewBreakupLabel: String,
        val bookBtnLabel: String,
        val showAnimation: Boolean,
        val finalFare: Int,
        val currencySymbol: String
    ) : BookSectionVM()

    data class PaymentModeAbsentVM(val title: String) : BookSectionVM()
    data class GoodsTypeAbsentVM(val title: String) : BookSectionVM()
}
