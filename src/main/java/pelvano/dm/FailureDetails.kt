/*
 * Pairs a status code with a message; wrapped by FareResponse.FailureResponse.
 */
package pelvano.dm

data class FailureDetails(
    val status: Int,
    val message: String
)
