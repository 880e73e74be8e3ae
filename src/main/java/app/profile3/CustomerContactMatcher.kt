/*
 * Tells whether a contact is the customer themself: it must be non-null and match the profile's
 * name and mobile.
 */
package app.profile3

import app.customer.CustomerProfile
import `in`.porter.customerapp.shared.model.PorterContact

class CustomerContactMatcher(private val customerProfile: CustomerProfile) {

    operator fun invoke(contact: PorterContact?): Boolean {
        return contact != null &&
          contact.name == customerProfile.name &&
          contact.mobile == customerProfile.mobile
    }
}
