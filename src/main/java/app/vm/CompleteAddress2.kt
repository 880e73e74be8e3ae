/*
 * Holds an address block's title, action text, nullable address and edit permission.
 */
package app.vm

data class CompleteAddressVM(
    val titleTv: String,
    val ctaTv: String,
    val completeAddress: String?,
    val canEditAddress: Boolean
)
