/*
 * Shows a bottom sheet about an updated fare and suspends the caller until the user picks a
 * button: book resumes show() with true and go back resumes it with false. show stores the
 * continuation and view model, then displays the fragment on the main thread, and onViewCreated
 * reads that view model, so show must run first. If the activity is gone, show fails with
 * IllegalStateException.
 */
package app.welnerio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.ui.binding2.FareUpdatedBinding
import app.ui.text.setTextWithVisibility
import bottomsheet.BaseBottomSheetFragment
import fare.booking.ConfirmationPrompt
import fare.booking.TelteTiaAlertVM
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FareUpdatedAlertDialog(
    private val activityRef: WeakReference<BaseRibActivity>
) : BaseBottomSheetFragment<FareUpdatedBinding>(), ConfirmationPrompt {

    /**
     * Set in show() and resumed by AlertButtonListener, so a button tapped before show() would
     * throw on this uninitialised property.
     */
    lateinit var continuation: Continuation<Boolean>
    lateinit var viewModel: TelteTiaAlertVM

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FareUpdatedBinding =
        FareUpdatedBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back presses and outside touches cannot dismiss the sheet, and only
        // the buttons end the suspended show().
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponInvalidTxt.setTextWithVisibility(viewModel.couponInvalidTxt)
        binding.titleTxt.text = viewModel.fareChangeMsg
        binding.fareTxt.text = viewModel.drareDex
        binding.bookBtn.text = viewModel.bookBtnLabel
        binding.goBackBtn.text = viewModel.goBackLabel

        // Kind 0 resumes with true, and kind 1 takes the else branch and resumes with false.
        binding.bookBtn.setOnClickListener(AlertButtonListener(this, 0))
        binding.goBackBtn.setOnClickListener(AlertButtonListener(this, 1))
    }

    override suspend fun show(viewModel: TelteTiaAlertVM): Boolean {
        return suspendCoroutine { cont ->
            continuation = cont
            this.viewModel = viewModel
            // The fragment transaction runs on the main dispatcher, because the suspended caller
            // may be on any thread.
            CoroutineScope(Dispatchers.Main).launch {
                // The weak reference can be cleared once the activity is gone, and the caller then
                // gets this exception instead of a result.
                val activity = activityRef.get()
                    ?: return@launch cont.resumeWithException(IllegalStateException("Activity received null in TelteTiaAlert"))
                show(activity.supportFragmentManager, tag)
            }
        }
    }

}
