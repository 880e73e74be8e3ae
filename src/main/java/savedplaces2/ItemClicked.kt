/*
 * Click event on the saved place item with this UUID.
 */
package savedplaces2

data class ItemClicked(val savedPlaceUUID: String)
