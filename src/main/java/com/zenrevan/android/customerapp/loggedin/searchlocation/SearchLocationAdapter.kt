/*
 * Shows three kinds of search-location result, each with its own row layout: previous places with
 * a save button, queried places with primary and secondary lines, and favourites with a name and
 * address. getItemViewType picks a view type from the item's subtype, getViewHolder inflates the
 * matching binding, and each holder casts the item back to that subtype in bind. Row taps and
 * save-button taps are sent to rootItemClickChannel as events carrying the item's uuid.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.recycler.BaseListAdapter
import app.ui.binding2.AddressBinding2
import app.ui.binding2.FavouriteAddressBinding
import app.ui.binding2.QueriedAddressBinding
import app.place.events.ItemClicked
import app.place.events.SavePlaceClicked

internal class SearchLocationAdapter constructor(
  context: Context
) : BaseListAdapter<SearchLocationVM.Place, Any>(context) {

  companion object {
    /**
     * getViewHolder and getItemViewType must map each view type to the same Place subtype.
     */
    private const val ITEM_TYPE_PREVIOUS_PLACES = 0
    private const val ITEM_TYPE_GOOGLE_PLACES = 1
    private const val ITEM_TYPE_FAVOURITE_PLACE = 2
  }

  /**
   * An unknown view type throws here, which can only happen if this mapping and getItemViewType no
   * longer agree.
   */
  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SearchLocationVM.Place> {
    return when (viewType) {
      ITEM_TYPE_PREVIOUS_PLACES -> {
        val binding = AddressBinding2.inflate(inflater, parent, false)
        SaveablePlaceViewHolder(binding)
      }
      ITEM_TYPE_GOOGLE_PLACES -> {
        val binding = QueriedAddressBinding.inflate(inflater, parent, false)
        PrimaryAddressViewHolder(binding)
      }
      ITEM_TYPE_FAVOURITE_PLACE -> {
        val binding = FavouriteAddressBinding.inflate(inflater, parent, false)
        AddressViewHolder(binding)
      }
      else -> throw IllegalStateException("View type $viewType not supported")
    }
  }

  override fun getItemViewType(position: Int): Int {
    // No else branch, so a new Place subtype fails to compile until it gets a view type.
    return when (items[position]) {
      is SearchLocationVM.Place.PreviousPlaceVM -> ITEM_TYPE_PREVIOUS_PLACES
      is SearchLocationVM.Place.GooglePlaceVM -> ITEM_TYPE_GOOGLE_PLACES
      is SearchLocationVM.Place.FavouritePlaceVM -> ITEM_TYPE_FAVOURITE_PLACE
    }
  }

  /**
   * Open so that all three row types share the whole-row click, with each subclass calling
   * super.bind first. The listener is replaced on every bind, so a recycled row reports the uuid
   * of the item it now shows.
   */
  open inner class SearchItemViewHolder(binding: ViewBinding) : BindingViewHolder<SearchLocationVM.Place>(binding) {

    override fun bind(vm: SearchLocationVM.Place) {
      itemView.setOnClickListener {
        rootItemClickChannel.tryEmit(ItemClicked(vm.uuid))
      }
    }
  }

  inner class PrimaryAddressViewHolder(private val binding: QueriedAddressBinding) : SearchItemViewHolder(binding) {

    override fun bind(vm: SearchLocationVM.Place) {
      super.bind(vm)
      // This cast holds only because view type 1 is given only to GooglePlaceVM. If the two
      // mappings disagree, it throws ClassCastException.
      vm as SearchLocationVM.Place.GooglePlaceVM
      binding.primaryAddressText.text = vm.primaryAddress
      binding.secondaryAddressText.text = vm.secondaryAddress
    }
  }

  inner class SaveablePlaceViewHolder(private val binding: AddressBinding2) : SearchItemViewHolder(binding) {
    init {
      // Set once in init, not in bind: the item is looked up by position at click time, so
      // recycling needs no new listener.
      binding.savePlace.setOnClickListener {
        // bindingAdapterPosition is -1 (NO_POSITION) while the row is removed or not yet bound,
        // and getOrNull(-1) returns null, so such a click emits nothing.
        items.getOrNull(bindingAdapterPosition)?.let { rootItemClickChannel.tryEmit(SavePlaceClicked(it.uuid)) }
      }
    }

    override fun bind(vm: SearchLocationVM.Place) {
      super.bind(vm)
      vm as SearchLocationVM.Place.PreviousPlaceVM
      binding.primaryAddress.text = vm.primaryAddress
      binding.secondaryAddress.text = vm.secondaryAddress
      binding.savePlaceText.text = vm.saveTxt
    }
  }

  inner class AddressViewHolder(private val binding: FavouriteAddressBinding) : SearchItemViewHolder(binding) {

    override fun bind(vm: SearchLocationVM.Place) {
      super.bind(vm)
      vm as SearchLocationVM.Place.FavouritePlaceVM
      binding.favouriteName.text = vm.name
      binding.favouriteAddress.text = vm.address
    }
  }
}
