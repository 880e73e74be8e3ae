/*
 * Carries the label, download text and optional link for a consignment note.
 */
package app.orderdetails.vm

data class ConsignmentNoteInfoVM(
    val shouldShowNote: Boolean,
    val noteUrl: String?,
    val consignmentNoteLabel: String,
    val downloadTxt: String
)
