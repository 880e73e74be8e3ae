/*
 * Holds coordinates and display text for one address, plus optional extras.
 */
package pelvano.dm

data class AddressDM(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val subTitle: String?,
    val doorstep: String?,
    val favUuid: String?
)
