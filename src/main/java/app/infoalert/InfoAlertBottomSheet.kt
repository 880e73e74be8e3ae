/*
 * Shows an info alert as a bottom sheet and keeps the caller of show suspended until the user taps
 * its button or cancels the sheet. show stores the continuation and the view model, then shows the
 * sheet on the main dispatcher through the weakly held activity. onViewCreated fills the title,
 * message and button label from that view model, so show must run before the view is created. The
 * button click and onCancel both resume the stored continuation. activity must be set first, which
 * newInstance does.
 */
package app.infoalert

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.logger2.LoggerOwner
import app.logging3.Logger2 as DebugLog
import app.presentation.InfoAlertVM
import app.presentation.ShowableScreen
import app.ui.binding2.InfoAlertBinding
import bottomsheet.BaseBottomSheetFragment
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet the user taps to acknowledge the info alert.
 */
internal class InfoAlertBottomSheet : BaseBottomSheetFragment<InfoAlertBinding>(), ShowableScreen {

    /**
     * Set in show and resumed on a button tap, on cancel, or when no activity is left to show the
     * sheet on.
     */
    private lateinit var continuation: Continuation<Unit>
    private lateinit var vm: InfoAlertVM
    lateinit var activity: WeakReference<BaseRibActivity>

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): InfoAlertBinding =
        InfoAlertBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            infoAlertTitle.text = vm.title
            infoAlertMessage.text = vm.description
            infoAlertBtn.text = vm.buttonLabel
            infoAlertBtn.setOnClickListener { continuation.resume(Unit) }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Resuming here lets the suspended show return when the sheet is cancelled rather than
        // acknowledged.
        continuation.resume(Unit)
        super.onCancel(dialog)
    }

    override suspend fun show(vm: InfoAlertVM) {
        suspendCoroutine<Unit> {
            continuation = it
            this.vm = vm
            // Showing a fragment needs the main thread, so this work runs on Dispatchers.Main
            // while show stays suspended.
            CoroutineScope(Dispatchers.Main).launch {
                val currentActivity = activity.get()
                if (currentActivity != null) {
                    DebugLog.log("InfoAlertImpl showBottomSheetNow")
                    showBottomSheetNow(currentActivity, "InfoAlertImpl")
                } else {
                    logger.error(message = ActivityMissingMessage, tag = "InfoAlertImpl")
                    // Nothing is shown, so the caller goes on as after a dismissal.
                    continuation.resume(Unit)
                }
            }
        }
    }

    companion object : LoggerOwner {

        /**
         * Sets the weak activity reference that show reads; a sheet built without it has activity
         * uninitialised.
         */
        fun newInstance(activity: WeakReference<BaseRibActivity>) =
            InfoAlertBottomSheet().also { it.activity = activity }
    }
}
