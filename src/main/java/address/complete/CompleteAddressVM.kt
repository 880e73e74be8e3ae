/*
 * Holds the ready-to-show texts and the button flag for the complete-address screen; the two input
 * values are nullable until the user fills them.
 */
package address.complete

data class CompleteAddressVM(
    val title: String,
    val addressTitle: String,
    val address: String,
    val addressLineOneValue: String?,
    val addressLinOneHintText: String,
    val commentValue: String?,
    val commentHintText: String,
    val confirmButtonLabel: String,
    val isConfirmButtonEnabled: Boolean
)
