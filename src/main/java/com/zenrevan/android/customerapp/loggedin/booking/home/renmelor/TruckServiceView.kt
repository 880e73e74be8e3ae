/*
 * Shows the truck service choice as a bottom sheet that holds two layouts, V2 and V1, and fills
 * only the one the view model picks. render switches visibility between the two layouts and sets
 * the title, local, outstation and rental texts. It hides the outstation and rental rows when
 * their text is null. Each tap stream merges the matching row from both layouts, so callers get
 * clicks whichever layout is shown, and every stream is throttled.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.renmelor

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.insets.visibility
import app.ridetype.RideTypeEvents
import app.ridetype.TruckServiceVM
import app.ui.binding2.TruckServiceBinding
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class TruckServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
	BaseBottomSheetView<TruckServiceBinding>(context, attrs, defStyle, TruckServiceBinding::bind), RideTypeEvents {

	override fun render(vm: TruckServiceVM) {
		val isNewView = vm.showNewTruckService

		// Exactly one layout is visible: when showNewTruckService is true, V2 is shown and V1 is
		// hidden, and when it is false the reverse happens.
		binding.truckServiceV2.root.setVisibility(isNewView)
		binding.truckServiceV1.root.setVisibility(!isNewView)
		when (isNewView) {
			true -> {
				binding.truckServiceV2.titleTxt.text = vm.titleTxt
				binding.truckServiceV2.tvLocal.text = vm.localTxt
				// A null outstationTxt hides both the clOutstation container and its text, not
				// just the label.
				binding.truckServiceV2.clOutstation.visibility(vm.outstationTxt != null)
				binding.truckServiceV2.tvOutstation.setTextWithVisibility(vm.outstationTxt)
				binding.truckServiceV2.clRental.visibility(vm.rentalTxt != null)
				binding.truckServiceV2.tvRental.setTextWithVisibility(vm.rentalTxt)
			}
			else -> {
				binding.truckServiceV1.title.text = vm.titleTxt
				binding.truckServiceV1.localText.text = vm.localTxt
				binding.truckServiceV1.outstationLayout.visibility(vm.outstationTxt != null)
				binding.truckServiceV1.outstationText.setTextWithVisibility(vm.outstationTxt)
				binding.truckServiceV1.rentalLayout.visibility(vm.rentalTxt != null)
				binding.truckServiceV1.rentalText.setTextWithVisibility(vm.rentalTxt)
			}
		}
	}

	override suspend fun didDismiss(): Flow<Unit> = dismissStreamAsFlow

	/**
	 * Clicks from the V1 and V2 local rows go into one throttled stream, so listeners need not
	 * know which layout render chose.
	 */
	override suspend fun didTapLocal(): Flow<Unit> = merge(
		binding.truckServiceV2.clLocal.clicks(),
		binding.truckServiceV1.localLayout.clicks()
	).viewClicksThrottle()

	override suspend fun didTapOutStation(): Flow<Unit> = merge(
		binding.truckServiceV2.clOutstation.clicks(),
		binding.truckServiceV1.outstationLayout.clicks()
	).viewClicksThrottle()

	override suspend fun didTapRental(): Flow<Unit> = merge(
		binding.truckServiceV2.clRental.clicks(),
		binding.truckServiceV1.rentalLayout.clicks()
	).viewClicksThrottle()

	/**
	 * After inflation the sheet is set up on its container and root, made dismissible and opened
	 * expanded.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()
		initDefaults(binding.truckServiceContainer, binding.truckServiceRoot)
		updateDismissible(true)
		expandBottomSheet()
	}
}
