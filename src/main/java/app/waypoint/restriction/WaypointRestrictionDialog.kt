/*
 * Shows a non-cancelable bottom sheet about a waypoint restriction and suspends the caller until
 * the user picks a button. invoke stores the continuation and dialog content, then shows the sheet
 * through the weakly held activity. onViewCreated fills the texts from that content and attaches
 * DialogChoiceListener, which resumes with true for the positive button and false for the negative
 * one. The activity must be set, as newInstance does, before invoke is called.
 */
package app.waypoint.restriction

import action.ActionInvoker
import action.DialogContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.insets.setTextWithVisibility
import app.logger2.LoggerOwner
import app.ui.binding2.GallaLinConfirmationBinding2
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaypointRestrictionDialog : BaseBottomSheetFragment<GallaLinConfirmationBinding2>(), ActionInvoker {

  lateinit var resultContinuation: Continuation<Boolean>
  private lateinit var vm: DialogContent
  lateinit var activity: WeakReference<BaseRibActivity>


  companion object Factory : LoggerOwner {
    fun newInstance(activity: WeakReference<BaseRibActivity>) = WaypointRestrictionDialog().apply {
      this.activity = activity
    }
  }

  override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): GallaLinConfirmationBinding2 {
    return GallaLinConfirmationBinding2.inflate(inflater, container, false)
  }

  /**
   * Both fields are set before show, because onViewCreated reads vm and the listeners resume
   * resultContinuation. A second invoke on the same instance overwrites them.
   */
  override suspend fun invoke(vm: DialogContent): Boolean = suspendCoroutine { continuation ->
    resultContinuation = continuation
    this.vm = vm

    // With back press and outside taps disabled, only a button or the null-activity branch resumes
    // the caller.
    isCancelable = false
    // Keeps vm and resultContinuation across configuration changes.
    retainInstance = true
    // Fragment transactions must run on the main thread. The activity is weakly held, so a missing
    // activity is logged instead of shown, and the caller gets false.
    CoroutineScope(Dispatchers.Main).launch {
      activity?.get()?.apply { show(this.supportFragmentManager, "NotStartedGallaLinConfirmationAlert") }
        ?: run {
          logger.error(message = ActivityReceivedNullMessage, tag = "NotStartedGallaLinConfirmationAlert")
          continuation.resume(false)
        }
    }
  }

  /**
   * Passed to logger.error as the message supplier.
   */
  object ActivityReceivedNullMessage : () -> String {
    override fun invoke(): String = "Activity received null"
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // vm is always set at this point because show is only called from invoke, after the
    // assignment.
    binding.waypointRestrictionTitle.text = vm.title
    binding.waypointRestrictionSubtitle.setTextWithVisibility(vm.subtitle)
    binding.positiveConfirmationBtn.text = vm.callSupportBtnText
    binding.negativeConfirmationBtn.text = vm.confirmationBtnText
    binding.positiveConfirmationBtn.setOnClickListener(DialogChoiceListener(this, true))
    binding.negativeConfirmationBtn.setOnClickListener(DialogChoiceListener(this, false))
  }
}
