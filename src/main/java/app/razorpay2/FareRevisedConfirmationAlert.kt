/*
 * Turns a fare-revision confirmation bottom sheet into a suspending yes-or-no answer. Invoking the
 * alert with a fare state stores the caller's continuation and the state, then shows the sheet on
 * the main thread through the weakly held activity. The proceed button resumes the caller with
 * true, and a cancel resumes it with false. If the activity is gone, the call logs the problem and
 * resumes with false. The activity reference has to be set, as newInstance does, before invoke
 * runs.
 */
package app.razorpay2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.fare.FareRevisedVM as FareRevisedState
import app.logger2.LoggerOwner
import app.payment.razorpay.SuspendValidator as RazorpayValidator
import app.ui.binding2.FareChangedConfirmationBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FareRevisedConfirmationAlert : BaseBottomSheetFragment<FareChangedConfirmationBinding>(), RazorpayValidator {
    // Own JVM getter name, so it does not clash with Fragment.getActivity()
    lateinit var activity: WeakReference<BaseRibActivity>
        @JvmName("getActivityRef") get
    /**
     * Set by invoke before the sheet is shown, and read in onViewCreated to fill the texts.
     */
    private lateinit var vm: FareRevisedState

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FareChangedConfirmationBinding = FareChangedConfirmationBinding.inflate(inflater, container, false)

    /**
     * Holds the pending invoke call; it is resumed once with the user's answer.
     */
    private lateinit var resultContinuation: Continuation<Boolean>

    /**
     * Suspends until the user answers; the showing is posted to a main-dispatcher scope because
     * the suspendCoroutine block runs on the caller's thread.
     */
    override suspend operator fun invoke(vm: FareRevisedState): Boolean = suspendCoroutine {
        resultContinuation = it
        this.vm = vm
        // Lets a back press or an outside touch cancel the sheet, which reaches onCancel and
        // answers false.
        isCancelable = true
        CoroutineScope(Dispatchers.Main).launch {
            val ribActivity = activity.get()
            if (ribActivity != null) {
                show(ribActivity.supportFragmentManager, "FareRevisedConfirmationAlert")
            } else {
                logger.error(
                    message = { "Activity received null in FareRevisedConfirmationAlert" },
                    tag = "FareRevisedConfirmationAlert"
                )
                // Nothing is shown, so the caller gets the answer of a cancelled sheet.
                resultContinuation.resume(false)
            }
        }
    }

    /**
     * The caller is resumed before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        resultContinuation.resume(false)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // All three texts come from the state passed to invoke.
            fareRevisedText.text = vm.fareRevisedText
            revisedAmountText.text = vm.revisedAmount
            proceedButton.text = vm.buttonText
            proceedButton.setOnClickListener {
                // A second tap before the alert has gone finds the caller already resumed.
                runCatching { resultContinuation.resume(true) }
                dismiss()
            }
        }
    }

    companion object Factory : LoggerOwner {
        /**
         * Creates an alert that already has the activity reference invoke needs.
         */
        fun newInstance(activity: WeakReference<BaseRibActivity>): FareRevisedConfirmationAlert {
            val alert = FareRevisedConfirmationAlert()
            alert.activity = activity
            return alert
        }
    }
}
