/*
 * Describes one pickup option in the location-type chooser and whether it is selected.
 */
package address3

data class PickUpLocationTypeVM(val title: String, val subtitle: String, val isSelected: Boolean)
