/*
 * Immutable snapshot of two editable address fields; either may be null.
 */
package addressedit

data class CompleteAddressState(
    val addressLineOne: String?,
    val comment: String?,
)
