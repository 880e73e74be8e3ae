/*
 * Holds the three display strings for a contact-us section.
 */
package app.support.ui

data class ContactUsVM(
    val title:String,
    val contactUsLabel:String,
    val contactUsSubtitle:String
)
