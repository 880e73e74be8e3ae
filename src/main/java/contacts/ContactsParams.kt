package contacts

import contactstype.ContactsType
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

/**
 * customerContact is optional and defaults to null.
 */
class ContactsParams(
    val contactsType: ContactsType,
    val customerContact: PorterContact? = null
)
