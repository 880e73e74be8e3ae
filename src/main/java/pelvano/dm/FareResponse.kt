/*
 * A fare result is either Success or FailureResponse; being sealed, when-matching over it is
 * exhaustive.
 */
package pelvano.dm

sealed class FareResponse {
    data class Success(
        val status: Int,
        val message: String
    ) : FareResponse()

    data class FailureResponse(
        val failure: FailureDetails
    ) : FareResponse()
}
