/*
 * Renders the same PlaceVM subtypes as rows, using a different set of bindings. getItemViewType
 * picks a constant from the item's subtype, getViewHolder inflates the binding for that constant,
 * and each holder casts the item back to its subtype in bind. All holders extend
 * ClickableAddressViewHolder, which emits ItemClickedEvent on a row tap. The previous-place holder
 * also emits SavePlaceClickedEvent from its save layout.
 */
package searchlocation

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding2.AddressBinding
import app.ui.binding2.FavouriteAddressBinding2
import app.ui.binding2.PreviousAddressBinding
import app.ui.text.setVisibility
import app.search.placesearch.SearchLocationVM
import app.recycler.BaseListAdapter
import app.placecard.events.ItemClickedEvent
import app.placecard.events.SavePlaceClickedEvent

class PlaceAddressListAdapter (context: Context) : BaseListAdapter<SearchLocationVM.PlaceVM, Any>(context) {

  companion object {
    private const val VIEW_TYPE_PREVIOUS_ADDRESS_VIEW: Int = 0
    private const val VIEW_TYPE_ADDRESS_VIEW: Int = 1
    private const val VIEW_TYPE_FAVOURITE_ADDRESS_VIEW: Int = 2
  }

  override fun getItemViewType(position: Int): Int {
    // Throws IndexOutOfBoundsException when position is outside items.
    return when (val item = items[position]) {
      is SearchLocationVM.PlaceVM.PreviousPlaceVM -> VIEW_TYPE_PREVIOUS_ADDRESS_VIEW
      is SearchLocationVM.PlaceVM.QueriedPlaceVM -> VIEW_TYPE_ADDRESS_VIEW
      is SearchLocationVM.PlaceVM.FavouritePlaceVM -> VIEW_TYPE_FAVOURITE_ADDRESS_VIEW
      // one of the above cases always applied, else function fails to compile
    }
  }

  override fun getViewHolder(parent: ViewGroup, position: Int): BindingViewHolder<SearchLocationVM.PlaceVM> {
    // The when runs on the view-type constant, so the value 0 builds a SavedAddressViewHolder over
    // PreviousAddressBinding.
    return when (position) {
      VIEW_TYPE_PREVIOUS_ADDRESS_VIEW -> {
        val binding = PreviousAddressBinding.inflate(inflater, parent, false)
        SavedAddressViewHolder(binding)
      }
      VIEW_TYPE_ADDRESS_VIEW -> {
        val binding = AddressBinding.inflate(inflater, parent, false)
        AddressViewHolder(binding)
      }
      VIEW_TYPE_FAVOURITE_ADDRESS_VIEW -> {
        val binding = FavouriteAddressBinding2.inflate(inflater, parent, false)
        ContactAddressViewHolder(binding)
      }
      else -> {
        // Will always be one of the above typs or else the getItemViewType function will falil to compile
        throw IllegalStateException("View type $position not supported")
      }
    }
  }

  inner class AddressViewHolder(val binding: AddressBinding) :
    ClickableAddressViewHolder(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      super.bind(item)
      // Throws ClassCastException for any item other than QueriedPlaceVM.
      item as SearchLocationVM.PlaceVM.QueriedPlaceVM
      binding.primaryAddressTV.text = item.primaryAddress
      binding.secondaryAddressTV.text = item.secondaryAddress
    }
  }

  inner class SavedAddressViewHolder(val binding: PreviousAddressBinding) :
    ClickableAddressViewHolder(binding) {

    /**
     * Registered once per holder, so the item is looked up by bindingAdapterPosition at click time
     * rather than captured at bind. A tap on the save layout emits a save event for that item's
     * uuid.
     */
    init {
      binding.savePlaceLayout.setOnClickListener {
        // A detached holder has a bindingAdapterPosition of -1, so getOrNull yields null and the
        // tap is ignored.
        items.getOrNull(bindingAdapterPosition)?.let { rootItemClickChannel.tryEmit(SavePlaceClickedEvent(it.uuid)) }
      }
    }

    override fun bind(item: SearchLocationVM.PlaceVM) {
      super.bind(item)
      item as SearchLocationVM.PlaceVM.PreviousPlaceVM
      binding.primaryAddress.text = item.primaryAddress
      binding.secondaryAddress.text = item.secondaryAddress
      binding.savePlaceText.text = item.saveTxt
      binding.savePlaceLayout.setVisibility(item.showSaveIcon)
      // Clearing the name first means a recycled row that had a contact shows nothing when the new
      // item has no contact details.
      binding.contactName.text = null
      item.contactDetailVM?.let {
        binding.contactName.text = it.contactName
      }
    }
  }

  inner class ContactAddressViewHolder(val binding: FavouriteAddressBinding2) : ClickableAddressViewHolder(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      super.bind(item)
      // Relies on getItemViewType sending only FavouritePlaceVM to this holder.
      item as SearchLocationVM.PlaceVM.FavouritePlaceVM
    binding.favouriteName.text = item.name
      binding.favouriteAddress.text = item.address
      val contactDetailVM = item.contactDetailVM
        // Only the contact name is bound in this layout; no number field is set.
        binding.contactName.text = contactDetailVM.contactName
    }
  }

  open inner class ClickableAddressViewHolder(binding: ViewBinding) : BindingViewHolder<SearchLocationVM.PlaceVM>(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      // Set on every bind, so the lambda holds the most recently bound item rather than a stale
      // one.
      itemView.setOnClickListener {
        rootItemClickChannel.tryEmit(ItemClickedEvent(item.uuid))
      }
    }
  }}
