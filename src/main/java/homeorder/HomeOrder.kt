/*
 * Groups an order's optional pickup place, drop-off place and contact address.
 */
package homeorder

import app.customer.Place2
import address.ContactAddress

data class HomeOrder(
    val pickupPlace: Place2?,
    val dropOffPlace: Place2?,
    val porterContactAddress: ContactAddress?
)
