/*
 * Display texts of the delete-account confirmation screen, with the delete button's label and
 * enabled flag nested.
 */
package app.accountdeletion2

data class DeleteAccountConfirmationVM(
    val titleTxt: String,
    val descTxt: String,
    val confirmationTxt: String,
    val deleteAccountBtnVM: DeleteAccountBtnVM,
    val returnToAccountTxt: String,
) {
    data class DeleteAccountBtnVM(
        val btnLabel: String,
        val enableBtn: Boolean
    )
}
