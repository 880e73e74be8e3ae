/*
 * Shows a bottom sheet with a location heading, a vertical list of addresses and an OK button.
 * Each render call copies the two labels from IxbeVelState and hands addressVm to one shared
 * adapter. The cross icon and the OK button are exposed as click flows.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.ixbevel

import tripdetailsui.IxbeVelPresenter
import tripdetailsui.IxbeVelState
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.ui.binding2.IxbeVelBinding
import app.ixbevel.AddressListAdapter
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow

class IxbeVelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<IxbeVelBinding>(context, attrs, defStyle, IxbeVelBinding::bind),
    IxbeVelPresenter {

    /**
     * Created on first use, in onFinishInflate or render, whichever runs first, and the same
     * instance then serves every render.
     */
    private val ixbeVelAdapter by lazy {
        AddressListAdapter()
    }

    override fun render(vm: IxbeVelState) {
        binding.tvLocations.text = vm.viewTripDetailLabelVM.locationDetailsTxt
        binding.okDetailsBottomBtn.text = vm.viewTripDetailLabelVM.okayTxt
        // The whole address list is passed on each render, so the adapter gets the latest list
        // from the state each time.
        ixbeVelAdapter.setItemList(vm.addressVm)
    }

    override fun didTapCrossButton(): Flow<Unit> = binding.closeDetailsIcon.clicks()

    override fun didTapOkButton(): Flow<Unit> = binding.okDetailsBottomBtn.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ixbeVelRecyclerView.apply {
            // A default LinearLayoutManager lays the addresses out as a vertical list.
            layoutManager = LinearLayoutManager(context)
            adapter = ixbeVelAdapter
        }
    }
}
