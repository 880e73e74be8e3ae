/*
 * Holds the contacts screen's query text and its list of contacts.
 */
package app.contacts2

data class ContactsState(
    val queryInput: String,
    val contact: List<Contact>
) {
    data class Contact(
        val uuid: String,
        val name: String,
        val mobile: String,
        val isSelf: Boolean,
    )
}
