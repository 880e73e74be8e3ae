/*
 * Shows a bottom sheet of fare break-up details from a view model and reports dismissal requests.
 * The sheet is set up once in onFinishInflate, which also creates the list adapter. After that,
 * render copies text and visibility from each view model, and it pushes the fare rows to that
 * adapter only when they change.
 */
package com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetView
import eldaren.EldaRenAdapter
import app.ui.binding2.EldaRenV2Binding
import app.dismissal.EldaRenV2VM as EldaRen
import app.dismissal.DismissEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.insets.clicks
import app.ui.text.setVisibility

class EldaRenV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    BaseBottomSheetView<EldaRenV2Binding>(
        context,
        attrs,
        defStyle,
        EldaRenV2Binding::bind
    ),
    DismissEvents {
    /**
     * Created in onFinishInflate, so render must not be called before inflation finishes.
     */
    private lateinit var eldaRenV2Adapter: EldaRenAdapter
    private var fareItems: List<EldaRen.FareV2ItemVM>? = null

    override fun render(vm: EldaRen) {
        binding.text.text = vm.title
        binding.amountPayableLabel.text = vm.amountPayableText
        binding.amountPaidImage.setVisibility(vm.isAmountPaid)
        binding.amountPayableText.text = vm.finalFare

        // Lists compare by content, so a new but equal list skips the adapter update. Because
        // fareItems starts null, the first non-null list is always pushed.
        if (vm.fareItemsList != fareItems) {
            fareItems = vm.fareItemsList
            eldaRenV2Adapter.updateItems(vm.fareItemsList)
        }
    }

    /**
     * Emits on a back button tap or on any item from dismissStreamAsFlow.
     */
    override fun didTapDismissBtn(): Flow<Unit> {
        val button = binding.backButton
        return merge(button.clicks(), dismissStreamAsFlow)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val sheetLayout = binding.bottomSheetLayout
        val rootLayout = binding.rootLayout
        initDefaults(sheetLayout, rootLayout)

        eldaRenV2Adapter = EldaRenAdapter(context)
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            adapter = eldaRenV2Adapter
        }
    }
}
