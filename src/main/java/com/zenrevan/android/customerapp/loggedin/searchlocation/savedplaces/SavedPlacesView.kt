/*
 * Shows a screen listing saved addresses and turns user taps into flows. onFinishInflate attaches
 * one adapter to the RecyclerView, and render then copies each view model onto the bound views.
 * The adapter is updated only when the address list differs from the one in the previous view
 * model. The delete, edit and item-tap flows all read the adapter's single click stream, filtered
 * by event type, and emit the place's UUID.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.BaseFrameLayout
import app.ui.binding2.SavedPlacesBinding3 as RibSavedPlacesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.savedaddresses.SavedAddressesView
import app.savedaddresses.SavedPlacesVM
import savedplaces2.DeleteClicked
import savedplaces2.EditClicked
import savedplaces2.ItemClicked
import app.dispatch7.SavedAddressAdapter
import nudge.display.ScreenTagged
import app.util.time.viewClicksThrottle
import rive.ui.showCustomToast
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility

class SavedPlacesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibSavedPlacesBinding>(
  context,
  attrs,
  defStyle,
  RibSavedPlacesBinding::bind
), SavedAddressesView, ScreenTagged {

  private val adapter = SavedAddressAdapter(context)
  /**
   * Null before the first render, so the first comparison in render sees a change and fills the
   * adapter.
   */
  private var lastViewModel: SavedPlacesVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.savedAddress.rvSavedAddresses.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      // The qualified this is needed because inside apply a bare adapter would refer to the
      // RecyclerView's own property.
      adapter = this@SavedPlacesView.adapter
    }
  }

  override fun render(vm: SavedPlacesVM) {
    binding.loadingAnimation.setVisibility(vm.showShimmer)
    binding.savedAddress.screenTopAppBar.title.text = vm.savedAddressScreenTitle

    // Only refresh the list when the saved addresses changed since the last render
    if (lastViewModel?.savedAddresses != vm.savedAddresses) {
      adapter.updateItems(vm.savedAddresses.toList())
    }

    binding.savedAddress.apply {
      tvSavedAddressesTitle.setTextWithVisibility(vm.yourSavedAddressesTxt)
      tvAddNewAddresses.setText(vm.addNewSavedAddress)
      addNewAddressCardView.setVisibility(vm.showAddNewSavedAddress)
      val addressEmptyView = binding.savedAddress.incEmptyView
      // The empty view's texts below are set on every render, whether or not it is visible.
      addressEmptyView.root.setVisibility(vm.showEmptySavedAddress)
      val emptyVM = vm.emptySavedAddressVM
      addressEmptyView.apply {
        emptyTitle.text = emptyVM.emptySavedAddressTitleTxt
        emptyDescription.text = emptyVM.emptySavedAddressDescTxt
        addAddressTitle.text = emptyVM.addNewSavedAddress
      }
    }

    // Stored last, so the next render compares against this model.
    lastViewModel = vm
  }

  override fun backClicks(): Flow<Unit> = binding.savedAddress.screenTopAppBar.backIcon.clicks()

  /**
   * Taps on the add-address card and on the empty-state layout merge into one flow, then pass
   * through viewClicksThrottle.
   */
  override fun didTapAddNewSavedAddress(): Flow<Unit> = merge(
    binding.savedAddress.addNewAddressCardView.clicks(),
    binding.savedAddress.incEmptyView.addNewAddressLayout.clicks()
  ).viewClicksThrottle()

  /**
   * Each tap on a row reaches only the one of these three flows whose event class matches it.
   */
  override fun didTapDeleteFavourite(): Flow<String> = adapter.rootItemClickStream
    .filterIsInstance<DeleteClicked>()
    .map { it.savedPlaceUUID }

  override fun didTapEditFavourite(): Flow<String> = adapter.rootItemClickStream
    .filterIsInstance<EditClicked>()
    .map { it.savedPlaceUUID }

  override fun didTapFavouriteAddress(): Flow<String> = adapter.rootItemClickStream
    .filterIsInstance<ItemClicked>()
    .map { it.savedPlaceUUID }

  override fun showAddressAddedMessage(message: String) {
    showCustomToast(context, message)
  }
}
