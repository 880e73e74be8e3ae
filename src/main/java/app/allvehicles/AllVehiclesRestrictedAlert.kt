/*
 * Shows a bottom sheet that cannot be cancelled and suspends its caller until one of its two
 * buttons dismisses it. newInstance stores a weak reference to the host activity. invoke then
 * keeps the continuation and view model and shows the sheet through the activity's fragment
 * manager. onViewCreated fills the texts from that view model and wires both buttons to resume and
 * dismiss. All three fields are lateinit, so newInstance must come before invoke, and invoke
 * before the view is created.
 */
package app.allvehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.action.AllVehiclesRestrictedVM
import app.action.SuspendAction
import app.base.activity.BaseRibActivity
import app.coroutines.mainDispatcher
import app.logger2.LoggerOwner
import app.ui.binding2.AllVehiclesRestrictedBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class AllVehiclesRestrictedAlert : BaseBottomSheetFragment<AllVehiclesRestrictedBinding>(), SuspendAction {

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): AllVehiclesRestrictedBinding {
        return AllVehiclesRestrictedBinding.inflate(inflater, parent, false)
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    /**
     * Resumed by the null-activity path or the first button tap; resuming it a second time throws
     * IllegalStateException.
     */
    lateinit var resultContinuation: Continuation<Unit>
    lateinit var vm: AllVehiclesRestrictedVM

    /**
     * The suspendCoroutine block runs on the caller's thread, so showing is launched on the main
     * dispatcher in a new scope.
     */
    override suspend fun invoke(vm: AllVehiclesRestrictedVM) {
        return suspendCoroutine {
            resultContinuation = it
            this.vm = vm
            // Back presses and outside taps cannot close the sheet, so only the button handlers
            // can resume the caller.
            isCancelable = false

            // If the activity has been collected, nothing is shown, the error is logged and the
            // caller goes on.
            CoroutineScope(mainDispatcher).launch {
                activity.get()
                    ?.let { hostActivity ->
                        show(hostActivity.supportFragmentManager, TAG)
                    }
                    ?: run {
                        logger.error(message = { "Activity received null in AllVehiclesRestrictedAlert" }, tag = TAG)
                        resultContinuation.resume(Unit)
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            allVehiclesRestrictedTitle.text = vm.title
            allVehiclesRestrictedDesc.text = vm.description
            updateLocationBtn.text = vm.updateLocationBtnLabel
            updateLocationBtn.setOnClickListener {
                // Both buttons resume with Unit, so the caller cannot tell which one was tapped. A
                // tap that comes before the sheet has gone finds the caller already resumed.
                runCatching { resultContinuation.resume(Unit) }
                dismiss()
            }
            dismissIv.setOnClickListener {
                runCatching { resultContinuation.resume(Unit) }
                dismiss()
            }
        }
    }

    companion object : LoggerOwner {

        /**
         * Used both as the fragment tag passed to show and as the log tag.
         */
        private const val TAG = "AllVehiclesRestrictedAlert"

        fun newInstance(activity: WeakReference<BaseRibActivity>): AllVehiclesRestrictedAlert {
            return AllVehiclesRestrictedAlert().apply {
                this.activity = activity
            }
        }
    }
}
