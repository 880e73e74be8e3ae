/*
 * Wraps a single QuotationRequestDM as the payload of a fare request.
 */
package pelvano.dm

data class FareRequestDM(
    val quotationRequestDM: QuotationRequestDM
)
