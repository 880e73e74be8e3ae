/*
 * Shows a bottom sheet that asks whether to continue with or cancel a trip that has not started,
 * and hands the answer back to a suspended caller as a Boolean. newInstance stores a weak
 * reference to the activity. invoke then saves the continuation and view model and shows the sheet
 * on the main thread. onViewCreated fills in the labels from that view model and attaches
 * BottomSheetClickListener with type 0 for continue and 1 for cancel, and that listener resumes
 * the continuation. The calls must come in that order, since the three lateinit fields are read
 * only after those steps have set them.
 */
package app.pelvora

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.allocation.CancelNotStartedOrderAlertVM
import app.allocation.TripPredicate
import app.base.activity.BaseRibActivity
import bottomsheet.BaseBottomSheetFragment
import app.logging3.Logger2 as BreadcrumbLogger
import app.logger2.LoggerOwner
import app.ui.binding2.CancelOrderDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancelNotStartedOrderAlert: BaseBottomSheetFragment<CancelOrderDialogBinding>(), TripPredicate {

    /**
     * Held weakly so this fragment does not keep the activity alive; newInstance must set it
     * before invoke reads it.
     */
    lateinit var activityRef: WeakReference<BaseRibActivity>
    lateinit var continuation: Continuation<Boolean>
    lateinit var viewModel: CancelNotStartedOrderAlertVM

    companion object:LoggerOwner{
        fun newInstance(activity: WeakReference<BaseRibActivity>):CancelNotStartedOrderAlert{

            return CancelNotStartedOrderAlert().apply{
                activityRef = activity
            }

        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CancelOrderDialogBinding {
        return CancelOrderDialogBinding.inflate(inflater, container, false)
    }

    override suspend fun invoke(vm: CancelNotStartedOrderAlertVM): Boolean {
       // Suspends until one of the two buttons resumes the continuation
       val flow = suspendCoroutine<Boolean> {
           continuation = it
           viewModel = vm
           CoroutineScope(Dispatchers.Main).launch {
               val activity = activityRef.get()
               if (activity != null) {
                   BreadcrumbLogger.log("CancelNotStartedOrderAlertImpl showBottomSheetNow")
                   this@CancelNotStartedOrderAlert.showBottomSheetNow(activity, "CancelNotStartedOrderAlert")
               } else {
                   logger.error(message = { "Activity received null" }, tag = "CancelNotStartedOrderAlert")
                   // With no activity the sheet cannot be shown, so the caller gets false, the
                   // same answer as the continue button.
                   continuation.resume(false)
               }

           }
       }
        return flow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // viewModel is set only inside invoke, so the view must be created after invoke has run,
         // or this lateinit read throws.
         binding.cancelAlertTitle.text = viewModel.title
         binding.continueWithTripButton.text = viewModel.continueBtnLabel
         binding.cancelTripButton.text = viewModel.cancelBtnLabel

         binding.continueWithTripButton.setOnClickListener(BottomSheetClickListener(this, 0))
         binding.cancelTripButton.setOnClickListener(BottomSheetClickListener(this, 1))
    }
}
