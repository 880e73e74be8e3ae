/*
 * Converts between PorterContactAddress and the shared ContactAddress, mapping the contact and the
 * place separately in each direction.
 */
package app.contact2

import address.mapping.toMP
import address.mapping.toPlatform
import address.ContactAddress

fun PorterContactAddress.toMP(): ContactAddress {
  return ContactAddress(contact.toMP(), place.toMP())
}

fun ContactAddress.toPlatform(): PorterContactAddress {
  return PorterContactAddress(this.contact.toPlatform(), place.toPlatform())
}
