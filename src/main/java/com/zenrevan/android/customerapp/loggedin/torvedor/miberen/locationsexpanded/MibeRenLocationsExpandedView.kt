/*
 * Bottom sheet that lists trip waypoints in a vertical RecyclerView under a header and serves as
 * the presenter for the expanded locations interactor. onFinishInflate sets up the sheet, the
 * layout manager and the adapter, so render must come after it. suspendTillDismissed lets the
 * interactor wait for the sheet to close.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetView
import app.ui.binding2.MibeRenLocationsExpandedBinding
import app.ui.text.screenHeight
import kotlinx.coroutines.rx2.await
import app.privoza.WaypointAdapter
import screen.MibeRenLocationsExpandedViewModel

class MibeRenLocationsExpandedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetView<MibeRenLocationsExpandedBinding>(context, attrs, defStyle, MibeRenLocationsExpandedBinding::bind),
  MibeRenLocationsExpandedInteractor.MibeRenLocationsExpandedPresenter {

  lateinit var mibeRenLocationsExpandedAdapter: WaypointAdapter

  private var lastViewModel: MibeRenLocationsExpandedViewModel? = null

  override fun render(vm: MibeRenLocationsExpandedViewModel) {
    binding.tvLocations.setText(vm.headerText)
    // The first render always pushes items because lastViewModel is null. Later renders refresh
    // the adapter only when the list differs by equality.
    if (lastViewModel?.briveTorVM != vm.briveTorVM) {
      mibeRenLocationsExpandedAdapter.updateItems(vm.briveTorVM)
    }

    lastViewModel = vm
  }

  override fun getScreenHeight(): Int = context.screenHeight()

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.locationsBottomSheet, binding.locationsRootLyt)
    binding.locationsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    mibeRenLocationsExpandedAdapter = WaypointAdapter(context)
    binding.locationsRecyclerView.adapter = mibeRenLocationsExpandedAdapter
  }

  override suspend fun suspendTillDismissed() {
    // Suspends on the sheet's Rx dismissal source through the kotlinx rx2 await bridge.
    getDismiss().await()
  }

  override fun setHeight(height: Int) {
    // The requested height becomes the sheet's collapsed peek height.
    setPeekHeight(height)
  }
}
