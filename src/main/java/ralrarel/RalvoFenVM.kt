/*
 * Holds the texts of the service-unavailable view as built by RalvoFenMapper. A nullable field is
 * null when the mapper finds no matching case or no promo applies.
 */
package ralrarel

data class RalvoFenVM( 
    val headerText: String?,
    val message: String?,
    val primaryBtnTxt: String?,
    val secondaryBtnTxt: String?,
    val courierPromoVM: CourierPromoVM?,
    val errorType: ErrorType?
) {
    data class CourierPromoVM (
        val promoTxt: String,
        val promoBoldSpanTxt: String
    )

    enum class ErrorType {
        PICKUP,
        DROP
    }
}
