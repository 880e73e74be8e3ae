/*
 * Shows a route's stops (pickup, intermediate waypoints, drop-off) through BaseListAdapter.
 * getItemViewType maps each WaypointItem subtype to 0, 1 or 2. getViewHolder uses the same numbers
 * to pick the binding and holder, and each holder's bind casts the item back to its subtype, so
 * the two mappings must stay in step.
 */
package app.privoza

import android.content.Context
import android.view.ViewGroup
import app.recycler.BaseListAdapter
import app.ui.binding2.DropOffLocationBinding
import app.ui.binding2.PickupAddressItemBinding
import app.ui.binding2.PickupDetailBinding
import screen.WaypointItem

class WaypointAdapter(
    context: Context
) : BaseListAdapter<WaypointItem, Unit>(context) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every WaypointItem subtype; a subtype
        // with no code here stops compiling.
        return when (items[position]) {
            is WaypointItem.PickUp -> 0
            is WaypointItem.WayPoint -> 1
            is WaypointItem.DropOff -> 2
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<WaypointItem> {
        // Any type outside 0 to 2 throws. That can only happen if this mapping and getItemViewType
        // disagree.
        return when (viewType) {
            0 -> PickUpViewHolder(PickupAddressItemBinding.inflate(inflater, parent, false))
            1 -> WayPointViewHolder(PickupDetailBinding.inflate(inflater, parent, false))
            2 -> DropOffViewHolder(DropOffLocationBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("View type $viewType not supported")
        }
    }

    inner class PickUpViewHolder(
        private val pickUpItemBinding: PickupAddressItemBinding
    ) : BindingViewHolder<WaypointItem>(
        binding = pickUpItemBinding
    ) {
        /**
         * The cast throws ClassCastException if anything but a PickUp reaches this holder, which
         * cannot happen while the view types match the subtypes.
         */
        override fun bind(item: WaypointItem) {
            (item as WaypointItem.PickUp).run {
                pickUpItemBinding.pickupAddressTxt.text = address
                pickUpItemBinding.pickupContactNameText.text = contactName
            }
        }
    }

    inner class WayPointViewHolder(
        private val wayPointItemBinding: PickupDetailBinding
    ) : BindingViewHolder<WaypointItem>(
        binding = wayPointItemBinding
    ) {
        override fun bind(item: WaypointItem) {
            (item as WaypointItem.WayPoint).run {
                // The number is shown through toString, so a waypointNumber of 2 appears as "2"
                // with no further formatting.
                wayPointItemBinding.number.text = waypointNumber.toString()
                wayPointItemBinding.address.text = address
                wayPointItemBinding.contactName.text = contactName
            }
        }
    }

    inner class DropOffViewHolder(
        private val dropOffBinding: DropOffLocationBinding
    ) : BindingViewHolder<WaypointItem>(
        binding = dropOffBinding
    ) {
        override fun bind(item: WaypointItem) {
            (item as WaypointItem.DropOff).run {
                dropOffBinding.dropOffAddressText.text = address
                dropOffBinding.dropOffContactNameText.text = contactName
            }
        }
    }

    /**
     * This empty companion gives WaypointAdapter.Companion a target for extension functions.
     */
    companion object
}
