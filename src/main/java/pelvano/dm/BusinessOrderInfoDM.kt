/*
 * Identifies the business customer and account; both ids default to null.
 */
package pelvano.dm

data class BusinessOrderInfoDM(
    val customerUuid: String? = null,
    val accountUuid: String? = null
)
