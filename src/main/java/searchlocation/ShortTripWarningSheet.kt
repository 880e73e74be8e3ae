/*
 * Shows a short-trip warning as a bottom sheet, and a caller suspends until the user answers.
 * Create it with newInstance so the host activity is set, then invoke it. invoke stores the
 * continuation and view model and shows the sheet on the main thread. onViewCreated fills the
 * texts and attaches a click listener to each button, which resumes the caller with true for
 * proceed or false for go back.
 */
package searchlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.ui.binding2.ShortTripWarningBinding
import app.ui.res.CrashExceptionHandler
import bottomsheet.BaseBottomSheetFragment
import drop.warning.ServiceabilityCheck
import drop.warning.ShortTripWarningVM
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortTripWarningSheet : BaseBottomSheetFragment<ShortTripWarningBinding>(), ServiceabilityCheck {

    /**
     * Weak, so the sheet does not keep the activity alive. If the activity is gone by the time
     * invoke runs, the check answers false.
     */
    lateinit var activity: WeakReference<BaseRibActivity>

    /**
     * Resumed by a button's listener or by the null-activity path in invoke. A second resume
     * throws IllegalStateException, which the listener catches.
     */
    lateinit var continuation: Continuation<Boolean>

    /**
     * Must be set before the view is created. invoke assigns it before showing the sheet.
     */
    lateinit var vm : ShortTripWarningVM

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ShortTripWarningBinding {
        return ShortTripWarningBinding.inflate(inflater, container, false)
    }

    override suspend operator fun invoke(vm: ShortTripWarningVM): Boolean {
        return suspendCoroutine { cnt ->
            continuation = cnt
            this.vm = vm
            // Back presses and outside taps do not close the sheet, so the buttons close it and
            // resume the caller.
            setCancelable(false)
            CoroutineScope(Dispatchers.Main).launch {
                val hostActivity = activity.get()
                if (hostActivity != null) {
                    showBottomSheetNow(hostActivity, "ShortTripWarning")
                } else {
                    CrashExceptionHandler(IllegalStateException("Activity received null in ShortTripWarning"))
                    logger.error(message = { "Activity received null" }, tag = "ShortTripWarning")
                    // Nothing is shown, so the caller gets the answer of the go-back button.
                    cnt.resume(false)
                }
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            shortTripTitle.text = vm.title
            shortTripDescription.text = vm.description
            btProceed.text = vm.proceedBtnLabel
            btGoback.text = vm.goBackBtnLabel
        }

        binding.btProceed.setOnClickListener(ShortTripWarningClickListener(this, BUTTON_1_ID))
        binding.btGoback.setOnClickListener(ShortTripWarningClickListener(this, BUTTON_2_ID))

    }

    //region:: ========= Constants =========
    companion object : LoggerOwner {
        fun newInstance(activity: WeakReference<BaseRibActivity>) = ShortTripWarningSheet().apply {
            this.activity = activity
        }

        /**
         * Proceed uses 0 and resumes with true. Go back uses 1 and, like any other id, resumes
         * with false.
         */
        internal const val BUTTON_1_ID = 0
        internal const val BUTTON_2_ID = 1
    }
    //endregion
}
