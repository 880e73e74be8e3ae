/*
 * Holds the texts for a dialog: a title, an optional subtitle and two button labels.
 */
package action

class DialogContent(
    val title: String,
    val subtitle: String?,
    val callSupportBtnText: String,
    val confirmationBtnText: String
)
