package addstop.vm

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * Sealed, so a `when` over list items must handle all three kinds. Each subclass declares uuid and
 * canShowDeleteHandle as its own constructor properties and passes them up, so code holding only a
 * LocationItem can still read both. Stop and pickup items carry identical fields and differ by
 * type alone. As data classes, two items are equal only when every constructor field matches,
 * including the colour, so any changed field makes a new, unequal value.
 */
sealed class LocationItem(
    open val uuid: String,
    open val canShowDeleteHandle: Boolean
) {
    /**
     * A stop location to be shown in the list.
     *
     * @param uuid The unique id of the location
     * @param contactName The name of the contact at the location
     * @param contactMobile The mobile number of the contact at the location
     * @param address The address of the location
     * @param addressSpan A span inside the [address]
     * @param canShowDeleteHandle Whether the delete handle is to be displayed on the view
     * @param canShowSwapHandle Whether the swapping handle is to be displayed on the view
     * @param isLocationCovered Whether the location is covered or not
     * @param addressFieldColor The color of the address field
     */
    data class StopLocationVM(
        override val uuid: String,
        val contactName: String,
        val contactMobile: String,
        val address: String,
        val addressSpan: String?,
        override val canShowDeleteHandle: Boolean,
        val canShowSwapHandle: Boolean,
        val isLocationCovered: Boolean,
        val addressFieldColor: Color
    ) : LocationItem(uuid, canShowDeleteHandle)

    /**
     * A pickup location to be shown in the list.
     *
     * @param uuid The unique id of the location
     * @param contactName The name of the contact at the location
     * @param contactMobile The mobile number of the contact at the location
     * @param address The address of the location
     * @param addressSpan A span inside the [address]
     * @param canShowDeleteHandle Whether the delete handle is to be displayed on the view
     * @param canShowSwapHandle Whether the swapping handle is to be displayed on the view
     * @param isLocationCovered Whether the location is covered or not
     * @param addressFieldColor The color of the address field
     */
    data class PickUpLocationVM(
        override val uuid: String,
        val contactName: String,
        val contactMobile: String,
        val address: String,
        val addressSpan: String?,
        override val canShowDeleteHandle: Boolean,
        val canShowSwapHandle: Boolean,
        val isLocationCovered: Boolean,
        val addressFieldColor: Color
    ) : LocationItem(uuid, canShowDeleteHandle)

    /**
     * A stop without a location, to be shown in the list.
     *
     * @param stopLabel The label shown for the stop
     */
    data class EmptyStopLocationVM(
        override val uuid: String,
        val stopLabel: String,
        override val canShowDeleteHandle: Boolean,
        val canShowSwapHandle: Boolean
    ) : LocationItem(uuid, canShowDeleteHandle)
}
