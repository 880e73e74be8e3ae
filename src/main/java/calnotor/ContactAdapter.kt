/*
 * Shows SavedPlacesVM items as rows of title, contact details and address, and reports a row tap
 * by emitting the tapped item's uuid, which matches the String key type.
 */
package calnotor

import android.content.Context
import android.view.ViewGroup
import app.address.events.SavedPlacesVM
import app.recycler.BaseListAdapter
import app.ui.binding2.SavedAddressItemBinding2

class ContactAdapter(
    context: Context
): BaseListAdapter<SavedPlacesVM, String>(context) {
    /**
     * The view type i is not read, so every row inflates the same layout.
     */
    override fun getViewHolder(parent: ViewGroup, i: Int): BindingViewHolder<SavedPlacesVM> {
        val itemView = SavedAddressItemBinding2.inflate(inflater, parent, false)
        return ContactViewHolder(itemView)
    }

    inner class ContactViewHolder(private val itemBinding: SavedAddressItemBinding2) : BindingViewHolder<SavedPlacesVM>(itemBinding) {

        init {
            // The position is read when the tap happens; getOrNull ignores taps whose position is
            // -1 or outside items.
            itemView.setOnClickListener {
                items.getOrNull(adapterPosition)?.let { rootItemClickChannel.tryEmit(it.uuid) }
            }
        }

        override fun bind(vm: SavedPlacesVM) {
            itemBinding.savedAddressesTitle.text = vm.title
            itemBinding.userDetailsTv.text = vm.contactDetails
            itemBinding.tvAddress.text = vm.address
        }

    }
}
