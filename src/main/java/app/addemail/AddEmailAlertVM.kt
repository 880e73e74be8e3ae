/*
 * Holds the title, message and add-email button label for an alert.
 */
package app.addemail

data class AddEmailAlertVM(
    val title: String,
    val message: String,
    val addEmailBtnLabel: String
)
