/*
 * Renders a list of place view models as rows in three layouts, one for each PlaceVM subtype.
 * getItemViewType maps an item's subtype to a view-type constant, getViewHolder inflates the
 * matching binding and holder for that constant, and each holder's bind casts the item back to its
 * subtype. Every holder extends ClickableContactViewHolder, so a row tap emits an ItemClickedEvent
 * with the item's uuid into rootItemClickChannel. Previous-place rows also emit a
 * SavePlaceClickedEvent from their save control.
 */
package searchlocation

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding2.AddressBinding2
import app.ui.binding2.FavouriteAddressBinding
import app.ui.binding2.QueriedAddressBinding
import app.ui.text.setVisibility
import app.search.placesearch.SearchLocationVM
import app.recycler.BaseListAdapter
import app.placecard.events.ItemClickedEvent
import app.placecard.events.SavePlaceClickedEvent

class ContactAddressListAdapter(context: Context) : BaseListAdapter<SearchLocationVM.PlaceVM, Any>(context) {

  companion object {
    /**
     * The values only need to be distinct, since both when blocks refer to them by name.
     */
    private const val VIEW_TYPE_PREVIOUS_ADDRESS_VIEW: Int = 0
    private const val VIEW_TYPE_ADDRESS_VIEW: Int = 1
    private const val VIEW_TYPE_FAVOURITE_ADDRESS_VIEW: Int = 2
  }

  override fun getItemViewType(position: Int): Int {
    // items[position] throws IndexOutOfBoundsException for a position outside the list.
    return when (val item = items[position]) {
      is SearchLocationVM.PlaceVM.PreviousPlaceVM -> VIEW_TYPE_PREVIOUS_ADDRESS_VIEW
      is SearchLocationVM.PlaceVM.QueriedPlaceVM -> VIEW_TYPE_ADDRESS_VIEW
      is SearchLocationVM.PlaceVM.FavouritePlaceVM -> VIEW_TYPE_FAVOURITE_ADDRESS_VIEW
      // one of the above cases always applied, else function fails to compile
    }
  }

  override fun getViewHolder(parent: ViewGroup, position: Int): BindingViewHolder<SearchLocationVM.PlaceVM> {
    // Here position is matched against the view-type constants, so it carries a view type: 2, for
    // example, inflates FavouriteAddressBinding.
    return when (position) {
      VIEW_TYPE_PREVIOUS_ADDRESS_VIEW -> {
        // With attachToRoot false, the parent only supplies layout params and the inflated root is
        // not added to it.
        val binding = AddressBinding2.inflate(inflater, parent, false)
        SavedAddressWithContactViewHolder(binding)
      }
      VIEW_TYPE_ADDRESS_VIEW -> {
        val binding = QueriedAddressBinding.inflate(inflater, parent, false)
        SimpleAddressViewHolder(binding)
      }
      VIEW_TYPE_FAVOURITE_ADDRESS_VIEW -> {
        val binding = FavouriteAddressBinding.inflate(inflater, parent, false)
        // Favourite places are bound by ContactAddressWithPhoneViewHolder, whose bind expects a
        // FavouritePlaceVM.
        ContactAddressWithPhoneViewHolder(binding)
      }
      else -> {
        // Will always be one of the above typs or else the getItemViewType function will falil to compile
        throw IllegalStateException("View type $position not supported")
      }
    }
  }

  open inner class ClickableContactViewHolder(binding: ViewBinding) :
    BindingViewHolder<SearchLocationVM.PlaceVM>(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      // The listener is replaced on every bind and captures the item just bound, so a recycled row
      // reports its current item's uuid.
      itemView.setOnClickListener {
        rootItemClickChannel.tryEmit(ItemClickedEvent(item.uuid))
      }
    }
  }

  inner class SimpleAddressViewHolder(val binding: QueriedAddressBinding) :
    ClickableContactViewHolder(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      // Calls super.bind first so that the row-click listener is installed before the fields are
      // filled.
      super.bind(item)
      // Throws ClassCastException if the item is not a QueriedPlaceVM; this relies on
      // getItemViewType sending only that subtype here.
      item as SearchLocationVM.PlaceVM.QueriedPlaceVM
      binding.primaryAddressText.text = item.primaryAddress
      binding.secondaryAddressText.text = item.secondaryAddress
    }
  }

  inner class SavedAddressWithContactViewHolder(val binding: AddressBinding2) :
    ClickableContactViewHolder(binding) {

    /**
     * Registered once per holder, so the item is looked up by bindingAdapterPosition at click
     * time. A tap on the save layout emits a save event for that item's uuid.
     */
    init {
      binding.savePlace.setOnClickListener {
        // When the holder is detached, bindingAdapterPosition is -1 (NO_POSITION), so getOrNull
        // returns null and nothing is emitted.
        items.getOrNull(bindingAdapterPosition)?.let { rootItemClickChannel.tryEmit(SavePlaceClickedEvent(it.uuid)) }
      }
    }

    override fun bind(item: SearchLocationVM.PlaceVM) {
      super.bind(item)
      item as SearchLocationVM.PlaceVM.PreviousPlaceVM
      binding.primaryAddress.text = item.primaryAddress
      binding.secondaryAddress.text = item.secondaryAddress
      binding.savePlaceText.text = item.saveTxt
      binding.savePlace.setVisibility(item.showSaveIcon)

      val contactDetailVM = item.contactDetailVM
      // The contact texts are written only when details exist; otherwise the section is hidden,
      // and any older texts from a recycled row stay invisible.
      binding.contactDetails.setVisibility(contactDetailVM != null)
      if (contactDetailVM != null) {
        with(binding) {
          contactName.text = contactDetailVM.contactName
          contactNumber.text = contactDetailVM.contactNumber
        }
      }
    }
  }

  inner class ContactAddressWithPhoneViewHolder(val binding: FavouriteAddressBinding) : ClickableContactViewHolder(binding) {
    override fun bind(item: SearchLocationVM.PlaceVM) {
      super.bind(item)
      item as SearchLocationVM.PlaceVM.FavouritePlaceVM

      with(binding) {
        favouriteName.text = item.name
        favouriteAddress.text = item.address

        // Read without a null check, unlike the previous-place row, so every favourite row shows
        // both a contact name and a number.
        val contactDetailVM = item.contactDetailVM
        contactName.text = contactDetailVM.contactName
        contactNumber.text = contactDetailVM.contactNumber
      }
    }
  }
}
