/*
 * Immutable state for a location-details bottom area, with a call-to-action label and enabled
 * flag; only locationTypeVM may be null.
 */
package address3

data class LocationDetailsBottomVM(
    val addressIcon: AddressIcon,
    val addressVM: AddressVM,
    val locationTypeVM: LocationTypeVM?,
    val bottomCtaLabel: String,
    val bottomCtaEnabled: Boolean,
    val changeCtaState: LocationTypeState
)
