/*
 * Pairs a fare amount with the quotation UUID it belongs to.
 */
package pelvano.dm

data class FareChange(
    val fare: Double,
    val quotationUUID: String
)
