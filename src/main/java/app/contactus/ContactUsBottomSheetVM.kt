/*
 * Holds the four display strings the contact-us bottom sheet shows.
 */
package app.contactus

data class ContactUsBottomSheetVM(
    val title: String,
    val contactUsTitle: String,
    val emailUsTitle: String,
    val emailUsSubTitle: String,
)
