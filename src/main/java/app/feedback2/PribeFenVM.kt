/*
 * Holds display-ready values for the carton bottom sheet, with nullable error and price-message
 * text for when none should be shown.
 */
package app.feedback2

data class PribeFenVM(
    val title: String,
    val currPribeFenCount: Int,
    val pricePerCarton: Double,
    val actionButtonTxt: String,
    val isActionBtnEnabled: Boolean,
    val textFieldError: String?,
    val extraPriceMsgText: String?,
) {
    /**
     * Prints all seven properties as name=value pairs in declaration order.
     */
    override fun toString(): String {
        return ("PribeFenVM("
                + "title=$title, "
                + "currPribeFenCount=$currPribeFenCount, "
                + "pricePerCarton=$pricePerCarton, "
                + "actionButtonTxt=$actionButtonTxt, "
                + "isActionBtnEnabled=$isActionBtnEnabled, "
                + "textFieldError=$textFieldError, "
                + "extraPriceMsgText=$extraPriceMsgText"
                + ")")
    }
}
