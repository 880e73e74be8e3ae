/*
 * Pairs a CVV string with the card scheme it is checked against.
 */
package card

data class CvvValidationRequest(
    val cvv: String,
    val cardScheme: CardScheme
)
