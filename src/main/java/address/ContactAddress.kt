package address

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * A place together with the contact to reach there.
 */
data class ContactAddress(
    val contact: PorterContact,
    val place: Place2,
)
