/*
 * Holds the contact role to pick and an optional existing customer contact.
 */
package contacts

import app.roles.PartyRole as ContactsType
import `in`.porter.customerapp.shared.model.PorterContact

class ContactsParams(
    val contactsType: ContactsType,
    val customerContact: PorterContact? = null
)
