/*
 * Click event asking to edit the saved place with this UUID.
 */
package savedplaces2

data class EditClicked(val savedPlaceUUID: String)
