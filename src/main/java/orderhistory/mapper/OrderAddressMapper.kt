/*
 * Turns an OrderAddress into a ContactAddress. The contact is checked and turned into a
 * PorterContact, and the place becomes either a FavouritePlace or a PreviousPlace. The place's
 * single address string is split into two PorterAddress parts. A missing contact, name or number
 * throws its own exception, so building any place also needs a complete contact.
 */
package orderhistory.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingContactException
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingContactNameException
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingContactNumberException
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingFavouriteAddressName
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.MissingFavouriteAddressUUID
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import app.customer.Place2
import app.order5.OrderAddress
import app.order5.OrderContact
import app.environment3.generateUUID
import address.ContactAddress

/**
 * Maps order addresses and their contacts to Porter contacts, places and contact addresses.
 */
class OrderAddressMapper {

    companion object {
        /**
         * Splits the address on commas and trims each segment. Everything up to and including the
         * first segment of five or more characters goes in the first part, and the rest goes in
         * the second. Example: "12, B Wing, Park Street, City" has "B Wing" (6 chars) as its first
         * such segment, at index 1. The split index is therefore 2, giving ("12, B Wing", "Park
         * Street, City"). If no segment reaches five characters, indexOfFirst gives -1, the index
         * becomes 0, and the whole address goes in the second part.
         */
        private fun parseAddress(address: String): PorterAddress {
            // If address is empty, then return PorterAddress with empty strings
            if (address.isEmpty()) return PorterAddress("", "")
            val addressSplitList = address.split(",").map { it.trim() }
            // Find the index of the first segment that has a length of at least 5.
            val secondaryTextStartIndex = addressSplitList.indexOfFirst { it.length >= 5 } + 1

            return PorterAddress(
                addressSplitList.take(secondaryTextStartIndex).joinToString(", "),
                addressSplitList.drop(secondaryTextStartIndex).joinToString(", "),
            )
        }
    }

    /**
     * A null contact, name or number each throws a distinct exception instead of producing a
     * partial contact.
     */
    fun mapToPorterContact(orderContact: OrderContact?): PorterContact {
        if (orderContact == null) throw MissingContactException

        val name = orderContact.name ?: throw MissingContactNameException
        val number = orderContact.number ?: throw MissingContactNumberException
        return PorterContact(name, number)
    }

    /**
     * The contact and the place both call mapToPorterContact on the same contact. If the contact
     * is missing, the failure comes from the contact argument, which is evaluated first.
     */
    fun mapToPorterContactAddress(orderAddress: OrderAddress): ContactAddress {
        return with(orderAddress) {
            ContactAddress(
                contact = mapToPorterContact(orderAddress.contact),
                place = mapToPorterPlace(orderAddress),
            )
        }
    }

    /**
     * Only the order location, doorstep address, parsed address, contact and a UUID are carried
     * over. Locality, subLocality and pinCode are always null in both branches.
     */
    fun mapToPorterPlace(orderAddress: OrderAddress): Place2 {
        return with(orderAddress) {
            // A place with both a saved name and a UUID is a favourite; any other gets a freshly generated UUID.
            if (place.savedAddress != null && place.uuid != null) {
                // The favourite keeps the server's UUID and uses the saved address name as its
                // placeName.
                Place2.FavouritePlace(
                    location = location,
                    locality = null,
                    subLocality = null,
                    doorStepAddress = place.doorStepAddress,
                    pinCode = null,
                    uuid = place.uuid ?: throw MissingFavouriteAddressUUID,
                    porterAddress = parseAddress(place.address),
                    placeName = place.savedAddress ?: throw MissingFavouriteAddressName,
                    contact = mapToPorterContact(contact),
                )
            } else {
                // A new UUID is generated on every call, so mapping the same address twice gives
                // places with different UUIDs.
                Place2.PreviousPlace(
                    location = location,
                    locality = null,
                    subLocality = null,
                    doorStepAddress = place.doorStepAddress,
                    pinCode = null,
                    uuid = generateUUID(),
                    porterAddress = parseAddress(place.address),
                    contact = mapToPorterContact(contact),
                )
            }
        }
    }
}
