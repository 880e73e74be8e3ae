package contactus

/**
 * The texts of the contact-us section.
 */
data class ContactUsViewState(
    val contactUsTxt: String,
    val forQueriesAndHelpTxt: String,
    val callUsLabel: String,
    val contactUsEmailLabel: String
)
