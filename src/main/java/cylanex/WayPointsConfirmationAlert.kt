/*
 * Shows the waypoints confirmation as a bottom sheet and suspends the caller until the user
 * answers. invoke stores the continuation and view model, then on the main dispatcher shows the
 * sheet through the weakly held activity, or logs and resumes with false if that activity is gone.
 * onViewCreated fills the texts from the view model and wires AlertButtonListener, which resumes
 * with true for confirm or false for cancel and then dismisses.
 */
package cylanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.ui.binding2.WaypointsDialogBinding
import app.logger2.LoggerOwner
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import waypoints.WaypointsConfirmationAlert
import waypoints.WaypointsConfirmationVM

internal class WayPointsConfirmationAlert :
    BaseBottomSheetFragment<WaypointsDialogBinding>(), WaypointsConfirmationAlert {
    companion object : LoggerOwner {
        /**
         * Sets the lateinit activity that invoke reads, so instances should come from here rather
         * than the bare constructor.
         */
        fun newInstance(activity: WeakReference<BaseRibActivity>): WayPointsConfirmationAlert {
            return WayPointsConfirmationAlert().apply {
                this.activity = activity
            }
        }
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    lateinit var continuation: Continuation<Boolean>
    lateinit var vm: WaypointsConfirmationVM

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WaypointsDialogBinding {
        return WaypointsDialogBinding.inflate(inflater, container, false)
    }

    override suspend fun invoke(vm: WaypointsConfirmationVM): Boolean {
        return suspendCoroutine { cont ->
            continuation = cont
            this.vm = vm
            // Without cancelation, back presses and outside taps cannot close the sheet, so only a
            // button ends it and resumes the caller.
            setCancelable(false)
            CoroutineScope(Dispatchers.Main).launch {
                activity.get()?.also {
                    show(it.supportFragmentManager, "WayPointsConfirmationAlert")
                } ?: run {
                    logger.error(message = NullActivityMessage::invoke, tag = "WayPointsConfirmationAlert")
                    cont.resume(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vm was assigned in invoke before show, so it is ready when the view is created.
        binding.titleText.setText(vm.title)
        binding.messageText.setText(vm.message)
        binding.subtitleText.setText(vm.fareInfoMsg)
        binding.negativeButton.setText(vm.cancelCTALabel)
        binding.positiveButton.setText(vm.confirmCTALabel)
        binding.positiveButton.setOnClickListener(AlertButtonListener(this, 0))
        binding.negativeButton.setOnClickListener(AlertButtonListener(this, 1))
    }
}
