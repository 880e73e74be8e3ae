/*
 * Shows a route as a list of addresses, using a different row layout for pickup, waypoint and
 * drop-off entries. getItemViewType maps each AddressVM subtype to a type constant, getViewHolder
 * inflates the matching binding, and each holder casts the item back to its subtype in bind. The
 * pickup holder reads the adapter's whole item list to decide whether its dashed connector is
 * shown.
 */
package app.dialogs

import android.content.Context
import android.view.ViewGroup
import app.deliverynote.AddressVM
import app.recycler.BaseListAdapter
import app.ui.binding2.DropOffAddressBinding2
import app.ui.binding2.TripDetailPickupAddressBinding
import app.ui.binding2.WaypointBinding
import app.ui.text.setVisibility

class RouteAddressAdapter(context: Context) : BaseListAdapter<AddressVM, Unit>(context) {
    companion object {
        private const val PICK_UP_ADDRESS_TYPE = 0
        private const val WAY_POINT_ADDRESS_TYPE = 1
        private const val DROP_OFF_ADDRESS_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so it covers every AddressVM subtype and must gain a branch if a
        // subtype is added.
        return when (items[position]) {
            is AddressVM.PickupVM -> PICK_UP_ADDRESS_TYPE
            is AddressVM.WaypointVM -> WAY_POINT_ADDRESS_TYPE
            is AddressVM.DropOffVM -> DROP_OFF_ADDRESS_TYPE
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AddressVM> {
        return when (viewType) {
            PICK_UP_ADDRESS_TYPE -> {
                val binding = TripDetailPickupAddressBinding.inflate(inflater, parent, false)
                PickupViewHolder(binding)
            }

            WAY_POINT_ADDRESS_TYPE -> {
                val binding = WaypointBinding.inflate(inflater, parent, false)
                WayPointViewHolder(binding)
            }

            DROP_OFF_ADDRESS_TYPE -> {
                val binding = DropOffAddressBinding2.inflate(inflater, parent, false)
                DropOffViewHolder(binding)
            }

            else -> error("View type $viewType not supported")
        }
    }

    inner class PickupViewHolder(
        private val pickupAddressBinding: TripDetailPickupAddressBinding,
    ) : BindingViewHolder<AddressVM>(pickupAddressBinding) {
        override fun bind(item: AddressVM) {
            // The cast is safe only because getItemViewType sends PickupVM items to this holder.
            val vm = (item as AddressVM.PickupVM)
            pickupAddressBinding.pickupAddressText.text = vm.address
            // The dash lines show only if some drop-off exists anywhere in the list, e.g. [Pickup,
            // Waypoint] hides them and [Pickup, DropOff] shows them.
            pickupAddressBinding.pickupVerticalDashLines.setVisibility(items.firstOrNull { it is AddressVM.DropOffVM } != null)
        }
    }

    inner class DropOffViewHolder(
        private val dropOffAddressBinding: DropOffAddressBinding2,
    ) : BindingViewHolder<AddressVM>(dropOffAddressBinding) {
        override fun bind(item: AddressVM) {
            val vm = (item as AddressVM.DropOffVM)
            dropOffAddressBinding.dropOffAddressText.text = vm.address
        }
    }

    inner class WayPointViewHolder(
        private val wayPointAddressBinding: WaypointBinding,
    ) : BindingViewHolder<AddressVM>(wayPointAddressBinding) {
        override fun bind(item: AddressVM) {
            val vm = (item as AddressVM.WaypointVM)
            // The waypoint number is displayed as given and is not derived from the item's
            // position.
            wayPointAddressBinding.waypointNumber.text = vm.waypointNumber
            wayPointAddressBinding.waypointAddress.text = vm.address
        }
    }
}
