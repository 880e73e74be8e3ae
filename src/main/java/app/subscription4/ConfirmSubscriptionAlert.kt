/*
 * Shows a bottom sheet that asks the user to confirm a subscription purchase and hands the answer
 * back to a suspended caller. newInstance stores the view model, and onViewCreated reads it to
 * fill in the texts and vehicle icons, so the sheet must be created through newInstance before it
 * is shown. show suspends, keeps the continuation and displays the sheet on the main thread.
 * DialogButtonListener later resumes that continuation with false for the close button or true for
 * the buy button, then dismisses the sheet.
 */
package app.subscription4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.scroll.HelpState
import app.ui.binding2.PorterGoldPaymentConfirmationBinding
import app.ui.text.setVisibility
import bottomsheet.BaseBottomSheetFragment
import `in`.porter.customerapp.shared.model.AppConfig
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import subscription3.ConfirmSubscriptionVM

class ConfirmSubscriptionAlert : BaseBottomSheetFragment<PorterGoldPaymentConfirmationBinding>() {
    lateinit var vm: ConfirmSubscriptionVM
    /**
     * Set by show before the sheet appears, then resumed once with the user's answer, or with
     * false when no activity is available.
     */
    lateinit var resultContinuation: Continuation<Boolean>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PorterGoldPaymentConfirmationBinding {
        return PorterGoldPaymentConfirmationBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = this.vm
        binding.apply {
            tvTitle.text = vm.title
            tvDescription.text = vm.subtitle
            tvApplicableVehicle.text = vm.applicableOnVehicleTxt
            tvProceedToBuy.text = vm.proceedToBuyBtnLabel
            tvAmountAddedInNextTrips.text = vm.amountWillBeAddedTxt
            // The default experiment puts each icon state in its own slot; every other experiment
            // shows at most the two-wheeler and four-wheeler slots.
            when(vm.porterGoldExperiment) {
                AppConfig.PorterGoldExperiment.DEFAULT -> {
                    vm.vehicleIcons.forEach {
                        when(it) {
                            is HelpState.Loading -> ivThreeWheeler.setImageResource(VehicleIconMapper.getIconRes(it))
                            is HelpState.Failure -> ivTwoWheeler.setImageResource(VehicleIconMapper.getIconRes(it))
                            is HelpState.Content -> ivFourWheeler.setImageResource(VehicleIconMapper.getIconRes(it))
                        }
                    }
                }
                else -> {
                    val vehicleIcons = vm.vehicleIcons
                    // The three-wheeler icon is hidden outside the default experiment
                    dividerView1.setVisibility(false)
                    ivThreeWheeler.setVisibility(false)
                    // For example, icons [Content, FailureRetryable] show the two-wheeler slot and
                    // its divider, while [Content] alone hides both.
                    val showTwoWheeler = vehicleIcons.any { it is HelpState.Failure.FailureRetryable }
                    dividerView2.setVisibility(showTwoWheeler)
                    ivTwoWheeler.setVisibility(showTwoWheeler)

                    vehicleIcons.forEach { helpState ->
                        when (helpState) {
                            is HelpState.Failure.FailureRetryable -> ivTwoWheeler.setImageResource(VehicleIconMapper.getIconRes(helpState))
                            is HelpState.Content -> ivFourWheeler.setImageResource(VehicleIconMapper.getIconRes(helpState))
                            HelpState.Loading.LoadingSkeleton,
                            HelpState.Loading.LoadingSpinner,
                            HelpState.Failure.FailureFatal -> {}
                        }
                    }
                }
            }
        }


        binding.apply {
            ivClose.setOnClickListener(DialogButtonListener(this@ConfirmSubscriptionAlert, DialogButtonListener.DismissWhich))
            // Index 0 resumes the caller with false; any other index, here 1, resumes it with
            // true.
            tvProceedToBuy.setOnClickListener(DialogButtonListener(this@ConfirmSubscriptionAlert, 1))
        }

    }

    suspend fun show(activity: WeakReference<BaseRibActivity>): Boolean {
        return suspendCoroutine {
            resultContinuation = it
            // Back presses and outside taps are turned off because a cancel would dismiss the
            // sheet without going through DialogButtonListener, which would leave the caller
            // suspended.
            isCancelable = false
            // The sheet is shown from a new main-thread scope, so the fragment transaction happens
            // on the main thread whichever dispatcher the caller suspended on.
            CoroutineScope(Dispatchers.Main).launch {
                // If the activity has been collected, the sheet is not shown, an error is logged
                // and the caller gets false, as when the sheet is closed.
                activity?.get()?.run {
                    supportFragmentManager.let { it1 -> this@ConfirmSubscriptionAlert.show(it1, "ConfirmSubscriptionAlert") }
                } ?: run {
                    logger.error(message = { "Activity received null" }, tag = "ConfirmSubscriptionAlert")
                    resultContinuation.resume(false)
                }
            }
        }
    }

    /**
     * The companion supplies the logger used when the activity is gone.
     */
    companion object : LoggerOwner {

        fun newInstance(vm: ConfirmSubscriptionVM) = ConfirmSubscriptionAlert().apply {
            this.vm = vm
        }
    }
}
