/*
 * Carries a card expiry month and year as raw, unparsed strings.
 */
package validation

data class ExpiryDateValidationRequest(
        val month: String,
        val year: String
)
