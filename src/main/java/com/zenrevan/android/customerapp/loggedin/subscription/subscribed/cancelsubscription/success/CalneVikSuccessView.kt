/*
 * Success screen of the cancel-subscription flow. render fills one of two layouts, chosen by the
 * experiment value. As a ConfirmDialogListener, the view gives the interactor a single stream of
 * okay taps.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success

import android.content.Context
import android.util.AttributeSet
import app.dialog.okay.ConfirmDialogListener
import app.dialog.okay.CalneVikSuccessVM
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.ui.binding2.CalneVikSuccessBinding
import app.ui.text.setVisibility
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class CalneVikSuccessView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyle: Int = 0) : BaseFrameLayout<CalneVikSuccessBinding>(context, attrs, defStyle,
        CalneVikSuccessBinding::bind), ConfirmDialogListener {

    override fun render(vm: CalneVikSuccessVM) {
        // Only DEFAULT fills the main layout; every other experiment value takes the else branch.
        if(vm.experiment == AppConfig.PorterGoldExperiment.DEFAULT) {
            binding.titleText.setText(vm.titleText)
            binding.descriptionText.setText(vm.descText)
            binding.okayButton.setText(vm.okayBtnText)
        }else {
            // Other experiments swap the default layout for the included alternative one
            binding.rootLayout.setVisibility(false)
            binding.experiment.root.setVisibility(true)
            binding.experiment.titleText.setText(vm.titleText)
            binding.experiment.descriptionText.setText(vm.descText)
            binding.experiment.okayButton.setText(vm.okayBtnText)
        }
    }

    /**
     * Merges the taps from both okay buttons, so the interactor gets a Unit whichever layout is
     * showing. merge emits from each source as its events arrive.
     */
    override suspend fun didTapOkay(): Flow<Unit> {
        return merge(binding.okayButton.clicks(),binding.experiment.okayButton.clicks())
    }
}
