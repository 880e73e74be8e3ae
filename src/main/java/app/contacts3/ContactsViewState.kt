/*
 * Immutable state for the contact selection screen, holding the screen texts and one display row
 * per contact.
 */
package app.contacts3

data class ContactsVM(
    val title: String,
    val searchHint: String,
    val contacts: List<ContactVM>
) {

    data class ContactVM(
        val uuid: String,
        val name: String,
        val nameInitials: String,
        val mobile: String,
        val isSelf: Boolean
    )
}
