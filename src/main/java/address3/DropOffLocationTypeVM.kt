/*
 * The immutable state of one drop-off location type option, including whether it is selected.
 */
package address3

data class DropOffLocationTypeVM(
   val title: String,
   val subtitle: String,
   val isSelected: Boolean
)
