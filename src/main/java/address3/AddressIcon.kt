/*
 * A closed set of icon kinds; only WaypointIcon carries data, which is the text for its waypoint
 * number.
 */
package address3

sealed class AddressIcon {
   object AddressPinIcon: AddressIcon()
   object CurrentLocationIcon: AddressIcon()
   data object SavedAddressIcon : AddressIcon()
   object AddAddressIcon: AddressIcon()
   data class WaypointIcon(val waypointNumberTxt: String): AddressIcon()
}
