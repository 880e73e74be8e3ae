/*
 * Presents a yes/no tax-document bottom sheet and suspends the calling coroutine until it yields a
 * TaxDocumentState. newInstance stores a weak activity reference. invoke keeps the view model and
 * continuation, then shows the sheet on the main dispatcher through the activity's fragment
 * manager. onViewCreated labels the message and both buttons from the view model. It gives each
 * button a TaxDocumentAlertClickListener that resumes the continuation and dismisses. Cancelling
 * the sheet or losing the activity resumes with Loading instead.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.ui.binding2.TaxDocumentAlertBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taxdocument.dialog.AddTaxDocumentAlertInvoker
import taxdocument.dialog.AddTaxDocumentVM
import taxdocument.dialog.TaxDocumentState

class AddTaxDocumentAlert : BaseBottomSheetFragment<TaxDocumentAlertBinding>(),
    AddTaxDocumentAlertInvoker {

    companion object FACTORY : LoggerOwner {
        fun newInstance(activity: WeakReference<BaseRibActivity>): AddTaxDocumentAlert =
            AddTaxDocumentAlert().apply {
                this.activity = activity
            }
    }

    lateinit var activity: WeakReference<BaseRibActivity>
    private lateinit var viewModel: AddTaxDocumentVM
    /**
     * Internal so TaxDocumentAlertClickListener can resume it from outside this class.
     */
    internal lateinit var resultContinuation: Continuation<TaxDocumentState>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TaxDocumentAlertBinding =
        TaxDocumentAlertBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        // Cancel yields Loading, which is distinct from Failure (no) and Success (yes), so the
        // caller can tell backing out from an answer.
        resultContinuation.resume(TaxDocumentState.Loading)
        super.onCancel(dialog)
    }

    override suspend fun invoke(vm: AddTaxDocumentVM): TaxDocumentState = suspendCoroutine { cont ->
        resultContinuation = cont
        viewModel = vm
        CoroutineScope(Dispatchers.Main).launch {
            activity.get()?.run {
                this@AddTaxDocumentAlert.show(supportFragmentManager, "AddTaxDocumentAlert")
            } ?: run {
                logger.error(message = { "Activity received null" }, tag = "AddTaxDocumentAlert")
                // Without an activity nothing is shown, so the caller is resumed with Loading
                // right away rather than left suspended.
                cont.resume(TaxDocumentState.Loading)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            taxDocumentAlertMsg.text = viewModel.message
            noBtn.text = viewModel.noBtnLabel
            yesBtn.text = viewModel.yesBtnLabel

            // Index 0 makes invoke return Failure; the index 1 given to yesBtn below makes it
            // return Success.
            noBtn.setOnClickListener(
                TaxDocumentAlertClickListener(
                    this@AddTaxDocumentAlert,
                    0
                )
            )

            yesBtn.setOnClickListener(
                TaxDocumentAlertClickListener(
                    this@AddTaxDocumentAlert,
                    1
                )
            )
        }
    }
}
