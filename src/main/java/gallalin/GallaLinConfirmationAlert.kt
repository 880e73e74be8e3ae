/*
 * Shows a bottom sheet with a yes/no question and hands the tapped answer back to a suspended
 * caller. newInstance stores a weak activity reference. invoke stores the continuation and view
 * model, then shows the sheet on the main thread. onViewCreated fills the texts from the view
 * model and attaches listeners that resume the continuation and dismiss. invoke must run before
 * the view is created, because onViewCreated reads vm.
 */
package gallalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import bottomsheet.BaseBottomSheetFragment
import waypointconfirmation.GallaLinConfirmation
import waypointconfirmation.GallaLinConfirmationVm
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding2.GallaLinConfirmationBinding

class GallaLinConfirmationAlert :
    BaseBottomSheetFragment<GallaLinConfirmationBinding>(),
    GallaLinConfirmation {

    companion object : LoggerOwner {
        fun newInstance(activity: WeakReference<BaseRibActivity>): GallaLinConfirmationAlert {
            val alertSheet = GallaLinConfirmationAlert()
            alertSheet.activity = activity
            return alertSheet
        }
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    lateinit var vm: GallaLinConfirmationVm
    /**
     * Set by invoke and resumed by GallaLinClickListener; a continuation can be resumed only once,
     * which is why the listener wraps each resume in runCatching.
     */
    lateinit var resultContinuation: Continuation<Boolean>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): GallaLinConfirmationBinding {
        return GallaLinConfirmationBinding.inflate(inflater, container, false)
    }

    /**
     * Suspends until a button resumes resultContinuation; if the activity is gone, nothing is
     * shown and the caller gets false.
     */
    override suspend fun invoke(vm: GallaLinConfirmationVm): Boolean =
        suspendCoroutine {
            resultContinuation = it
            this.vm = vm
            // Back presses and outside taps can't close the sheet, so only the two buttons end the
            // suspension.
            isCancelable = false
            // show is posted to the main thread because invoke may be called from a coroutine on
            // any dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                activity.get()?.let {
                    show(it.supportFragmentManager, "GallaLinConfirmationAlert")
                } ?: run {
                    logger.error(
                        message = { "Activity received null in GallaLinConfirmationAlert" },
                        tag = "GallaLinConfirmationAlert",
                    )
                    resultContinuation.resume(false)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Requires invoke to have set vm already; if it hasn't, this access throws.
            waypointRestrictionTitle.text = vm.title
            val yesTxt = vm.yesTxt
            positiveConfirmationBtn.text = yesTxt
            val noTxt = vm.noTxt
            negativeConfirmationBtn.text = noTxt

            // 0 is the listener's positive choice; any other value, here 1, answers false.
            positiveConfirmationBtn.setOnClickListener(
                GallaLinClickListener(
                    this@GallaLinConfirmationAlert,
                    0,
                ),
            )
            negativeConfirmationBtn.setOnClickListener(
                GallaLinClickListener(
                    this@GallaLinConfirmationAlert,
                    1,
                ),
            )
        }
    }
}
