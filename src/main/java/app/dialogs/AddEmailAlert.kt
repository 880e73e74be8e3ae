/*
 * Shows an add-email bottom sheet and lets a coroutine wait for the user's answer as a Boolean. A
 * caller builds it with newInstance, then calls invoke with a view model. invoke stores the view
 * model and the suspended continuation, then shows the sheet on the main thread. onViewCreated
 * fills the views from that view model, so invoke must run before the sheet appears. The button
 * resumes the caller with true, and cancelling resumes it with false.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.addemail.AddEmailAlertInvoker
import app.addemail.AddEmailAlertVM
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.ui.binding2.AddEmailAlertBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEmailAlert : BaseBottomSheetFragment<AddEmailAlertBinding>(),
    AddEmailAlertInvoker {
    companion object FACTORY : LoggerOwner {
        fun newInstance(activity: WeakReference<BaseRibActivity>): AddEmailAlert =
            AddEmailAlert().apply {
                this.activity = activity
            }
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    private lateinit var viewModel: AddEmailAlertVM
    /**
     * Set by invoke and resumed by the button, by onCancel or by the missing-activity branch.
     */
    private lateinit var resultContinuation: Continuation<Boolean>

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AddEmailAlertBinding = AddEmailAlertBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside touch ends up here, while dismiss() from the button does not,
        // so the caller gets false only when the user backs out.
        resultContinuation.resume(false)
        super.onCancel(dialog)
    }

    override suspend fun invoke(vm: AddEmailAlertVM): Boolean =
        suspendCoroutine { cont ->
            resultContinuation = cont
            viewModel = vm
            CoroutineScope(Dispatchers.Main).launch {
                // The activity may have been collected since newInstance; without it the sheet
                // cannot be shown, so the caller gets false at once instead of staying suspended.
                activity.get()?.run {
                    this@AddEmailAlert.show(supportFragmentManager, "AddEmailAlert")
                } ?: run {
                    logger.error(message = { "Activity received null" }, tag = "AddEmailAlert")
                    cont.resume(false)
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            alertTitle.text = viewModel.title
            alertMessage.text = viewModel.message
            addEmailBtn.text = viewModel.addEmailBtnLabel
            addEmailBtn.setOnClickListener {
                // A second tap before the alert has gone finds the caller already resumed.
                runCatching { resultContinuation.resume(true) }
                dismiss()
            }
        }
    }
}
