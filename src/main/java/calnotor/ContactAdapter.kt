package calnotor

import android.content.Context
import android.view.ViewGroup
import app.address.events.SavedPlacesVM
import app.recycler.BaseListAdapter
import app.ui.binding2.SavedAddressItemBinding2

class ContactAdapter(
    context: Context
): BaseListAdapter<SavedPlacesVM, String?>(context) {
    /**
     * The view type i is ignored; every row uses the same saved address item layout.
     */
    override fun getViewHolder(parent: ViewGroup, i: Int): BindingViewHolder<SavedPlacesVM> {
        val itemView = SavedAddressItemBinding2.inflate(inflater, parent, false)
        return ContactViewHolder(itemView)
    }

    /**
     * The holder is inner so it can reach the adapter's getItem.
     */
    inner class ContactViewHolder(private val binding: SavedAddressItemBinding2) : BindingViewHolder<SavedPlacesVM>(binding) {

        init {
            itemView.setOnClickListener {
                // adapterPosition can be NO_POSITION while the holder is being removed or rebound.
                val data = getItem(adapterPosition)
            }
        }

        /**
         * All three fields are set on every bind, so a recycled row keeps no text from its last
         * item.
         */
        override fun bind(vm: SavedPlacesVM) {
            binding.savedAddressesTitle.text = vm.title
            binding.userDetailsTv.text = vm.contactDetails
            binding.tvAddress.text = vm.address
        }

    }
}
