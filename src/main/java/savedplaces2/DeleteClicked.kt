/*
 * Click event asking to delete the saved place with this UUID.
 */
package savedplaces2

data class DeleteClicked(val savedPlaceUUID: String)
