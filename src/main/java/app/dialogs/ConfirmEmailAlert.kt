/*
 * Asks the user to confirm the address a mail will be sent to, as a bottom sheet that a coroutine
 * awaits for a ConfirmEmailState. invoke stores the view model and continuation. On the main
 * dispatcher it then hands the sheet and the weakly held activity to showBottomSheetNow.
 * onViewCreated builds the message from two coloured parts and wires the buttons to
 * ConfirmEmailAlertClickListener: edit gives Editing and send gives Sending. Cancelling, or
 * finding the activity gone, gives Idle.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.ui.binding2.ConfirmEmailAlertBinding
import bottomsheet.BaseBottomSheetFragment
import confirmemail.ConfirmEmailAlertInvoker
import confirmemail.ConfirmEmailAlertVM
import confirmemail.ConfirmEmailState
import app.logging3.Logger2 as DebugLog
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import spans.setColorSpan

class ConfirmEmailAlert : BaseBottomSheetFragment<ConfirmEmailAlertBinding>(),
    ConfirmEmailAlertInvoker {

    companion object FACTORY : LoggerOwner {
        fun newInstance(activity: WeakReference<BaseRibActivity>): ConfirmEmailAlert =
            ConfirmEmailAlert().apply {
                this.activity = activity
            }
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    private lateinit var viewModel: ConfirmEmailAlertVM
    /**
     * Internal so ConfirmEmailAlertClickListener can resume it after a button press.
     */
    internal lateinit var resultContinuation: Continuation<ConfirmEmailState>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmEmailAlertBinding =
        ConfirmEmailAlertBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        // Backing out yields Idle, the same value as a missing activity, so both look alike to the
        // caller.
        resultContinuation.resume(ConfirmEmailState.Idle)
        super.onCancel(dialog)
    }

    override suspend fun invoke(vm: ConfirmEmailAlertVM): ConfirmEmailState = suspendCoroutine { cont ->
        resultContinuation = cont
        viewModel = vm
        CoroutineScope(Dispatchers.Main).launch {
            // Inside run, this is the activity, and that is what showBottomSheetNow receives, not
            // a fragment manager.
            activity.get()?.run {
                DebugLog.log("ConfirmEmailAlertImpl showBottomSheetNow")

                this@ConfirmEmailAlert.showBottomSheetNow(
                    this,
                    "EmailConfirmationAlert",
                )
            } ?: run {
                logger.error(message = { "Activity received null" }, tag = "EmailConfirmationAlert")
                cont.resume(ConfirmEmailState.Idle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            confirmEmailAlertTitle.text = viewModel.title
            // The text is the sent-to message directly followed by the address. For example, a
            // 20-character message and a 9-character address make a 29-character string.
            val span = SpannableStringBuilder("${viewModel.mailWillBeSentMessage}${viewModel.email}").apply {
                // Each part is passed with its own colour from the view model, so the message and
                // the address can be coloured differently.
                setColorSpan(viewModel.mailWillBeSentMessage, viewModel.mailWillBeSentMessageColor)
                setColorSpan(viewModel.email, viewModel.emailColor)
            }
            confirmEmailAlertMessage.text = span
            editEmailBtn.text = viewModel.editEmailBtnLabel
            sendConfirmationBtn.text = viewModel.sendConfirmationMailBtnLabel

            editEmailBtn.setOnClickListener(
                ConfirmEmailAlertClickListener(
                    this@ConfirmEmailAlert,
                    0
                )
            )

            // This button gets index 1 and the edit button gets 0; the listener treats any
            // non-zero index as send.
            sendConfirmationBtn.setOnClickListener(
                ConfirmEmailAlertClickListener(
                    this@ConfirmEmailAlert,
                    1
                )
            )
        }
    }
}
