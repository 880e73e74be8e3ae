package com.zenrevan.android.customerapp.loggedin.searchlocation

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.recycler.BaseListAdapter
import app.ui.binding2.AddressBinding2
import app.ui.binding2.FavouriteAddressBinding
import app.ui.binding2.QueriedAddressBinding

class SearchLocationAdapter constructor(
  context: Context
) : BaseListAdapter<SearchLocationVM.Place2, Any>(context) {

  companion object {
    /**
     * getViewHolder and getItemViewType must map each view type to the same Place2 subtype.
     */
    private const val ITEM_TYPE_PREVIOUS_PLACES = 0
    private const val ITEM_TYPE_GOOGLE_PLACES = 1
    private const val ITEM_TYPE_FAVOURITE_PLACE = 2
  }

  /**
   * Any view type not handled here throws IllegalStateException, so a new constant needs a branch.
   */
  override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<SearchLocationVM.Place2> {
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
    // No else branch, so a new Place2 subtype fails to compile until it gets a view type.
    return when (items[position]) {
      is SearchLocationVM.Place2.PreviousPlaceVM -> ITEM_TYPE_PREVIOUS_PLACES
      is SearchLocationVM.Place2.GooglePlaceVM -> ITEM_TYPE_GOOGLE_PLACES
      is SearchLocationVM.Place2.FavouritePlaceVM -> ITEM_TYPE_FAVOURITE_PLACE
    }
  }

  open inner class SearchItemViewHolder(binding: ViewBinding) : BindingViewHolder<SearchLocationVM.Place2>(binding) {

    override fun bind(vm: SearchLocationVM.Place2) {
      // Reset on every bind so a recycled row emits the item it now shows.
      itemView.setOnClickListener {
        emit(vm)
      }
    }
  }

  inner class PrimaryAddressViewHolder(private val binding: QueriedAddressBinding) : SearchItemViewHolder(binding) {

    override fun bind(vm: SearchLocationVM.Place2) {
      super.bind(vm)
      // The view type ensures a GooglePlaceVM here; any other item throws ClassCastException.
      vm as SearchLocationVM.Place2.GooglePlaceVM
      binding.primaryAddressText.text = vm.primaryAddress
      binding.secondaryAddressText.text = vm.secondaryAddress
    }
  }

  inner class SaveablePlaceViewHolder(private val binding: AddressBinding2) : SearchItemViewHolder(binding) {
    init {
      // Set once in init, not in bind: it emits the holder, so recycling needs no new listener.
      binding.savePlace.setOnClickListener {
        emit(SavePlaceClickEvent(this))
      }
    }

    override fun bind(vm: SearchLocationVM.Place2) {
      super.bind(vm)
      vm as SearchLocationVM.Place2.PreviousPlaceVM
      binding.primaryAddress.text = vm.primaryAddress
      binding.secondaryAddress.text = vm.secondaryAddress
      binding.savePlaceText.text = vm.saveTxt
    }
  }

  inner class AddressViewHolder(private val binding: FavouriteAddressBinding) : SearchItemViewHolder(binding) {

    override fun bind(vm: SearchLocationVM.Place2) {
      super.bind(vm)
      vm as SearchLocationVM.Place2.FavouritePlaceVM
      binding.favouriteName.text = vm.name
      binding.favouriteAddress.text = vm.address
    }
  }
}
