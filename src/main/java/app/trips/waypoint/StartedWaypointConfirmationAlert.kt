/*
 * Bottom sheet that asks the user to confirm a started-waypoint action and returns the answer to a
 * suspended caller. newInstance sets the activity. invoke then stores the continuation and content
 * and shows the sheet on the main thread. onViewCreated fills in the texts and wires both buttons
 * to ConfirmButtonClickListener, which resumes the stored continuation with true or false and
 * dismisses the sheet.
 */
package app.trips.waypoint

import alert2.AlertContent
import alert2.AlertPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.insets.setTextWithVisibility
import app.logger2.LoggerOwner
import app.ui.binding2.WaypointRestrictionBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartedWaypointConfirmationAlert : BaseBottomSheetFragment<WaypointRestrictionBinding>(), AlertPresenter {
    /**
     * Set in invoke before the sheet is shown, because onViewCreated reads it.
     */
    private lateinit var vm: AlertContent

    lateinit var activity: WeakReference<BaseRibActivity>

    lateinit var resultContinuation: Continuation<Boolean>

    /**
     * Suspends until a confirm button resumes the continuation. If the weak reference has no
     * activity left, an error is logged, nothing is shown and the caller gets false.
     */
    override suspend operator fun invoke(vm: AlertContent): Boolean =
        suspendCoroutine { cont ->
            resultContinuation = cont
            this.vm = vm
            // Back presses and outside taps cannot dismiss the sheet, so only a button can close
            // it and resume the caller.
            isCancelable = false
            // Fragment transactions must run on the main thread, so showing is launched there,
            // whatever dispatcher the caller uses.
            CoroutineScope(Dispatchers.Main).launch {
                activity.get()
                    ?.let {
                        show(it.supportFragmentManager, "StartedGallaLinConfirmationAlert")
                    } ?: run {
                    logger.error(null, emptyMap(), {
                        "Activity received null"
                    }, "StartedGallaLinConfirmationAlert")
                    cont.resume(false)
                }
            }
        }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): WaypointRestrictionBinding =
        WaypointRestrictionBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waypointRestrictionTitle.text = vm.title
        binding.waypointRestrictionSubtitle.setTextWithVisibility(vm.subtitle)
        // Action 0 resolves to true and action 1 resolves to false.
        binding.positiveConfirmationBtn.setOnClickListener(ConfirmButtonClickListener(this, 0))
        binding.negativeConfirmationBtn.setOnClickListener(ConfirmButtonClickListener(this, 1))
    }

    companion object Factory : LoggerOwner {
        /**
         * Use this, or set activity otherwise, before invoke, since invoke reads the lateinit
         * activity.
         */
        fun newInstance(activity: WeakReference<BaseRibActivity>): StartedWaypointConfirmationAlert =
            StartedWaypointConfirmationAlert().apply {
                this.activity = activity
            }
    }
}
