/*
 * Bottom-sheet view that shows a title, a description and one primary button from ZaldaNiaVM, and
 * reports throttled button taps to the presenter. Once inflated it sets itself up as a sheet the
 * user cannot dismiss and opens fully expanded.
 */
package com.zenrevan.android.customerapp.loggedin.zaldania

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import app.bottomsheet2.ZaldaNiaPresenter
import app.bottomsheet2.ZaldaNiaVM
import app.insets.clicks
import app.ui.binding2.ZaldaNiaBinding
import app.util.time.viewClicksThrottle
import bottomsheet.BaseBottomSheetView
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ZaldaNiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetView<ZaldaNiaBinding>(context, attrs, defStyle, ZaldaNiaBinding::bind),
    ZaldaNiaPresenter {

    override fun render(vm: ZaldaNiaVM) {
        binding.run {
            tvTitle.setText(vm.actionSheetTitle)
            tvDescription.setText(vm.actionSheetDescription)
            primaryActionButton.setText(vm.primaryButtonTxt)
        }
    }

    override fun didTapPrimaryActionButton(): Flow<Unit> {
        // Throttled so that rapid repeated taps are not all forwarded.
        return binding.primaryActionButton.clicks().viewClicksThrottle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The container and root go to the base class before the dismiss and expand calls that act
        // on the sheet.
        initDefaults(bottomSheetView = binding.zaldaNiaContainer, rootView = binding.zaldaNiaRoot)
        updateDismissible(isDismissible = false)
        expandBottomSheet()
    }
}
