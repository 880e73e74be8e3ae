/*
 * Shows a modal Android alert dialog from a coroutine and suspends until a button handler or the
 * fallback branch resumes it with a Boolean. Button labels are resolved on the IO dispatcher, and
 * the dialog is then built and shown on the main dispatcher. The activity is held weakly.
 */
package app.alertdialog

import android.app.Activity
import android.app.AlertDialog
import app.coroutines.DispatcherProvider
import app.localization2.LocaleStringProvider
import app.suspend.SuspendProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class AlertDialogImpl(
    private val activity: WeakReference<Activity>,
    private val stringProvider: SuspendProvider<LocaleStringProvider>
) : DialogPresenter {
    override suspend fun show(params: AlertDialogParams): Boolean {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Both labels are fetched before the switch to the main dispatcher, so the suspending
            // string provider runs on the IO dispatcher.
            val ok = stringProvider().getString(params.positiveButtonLabel)
            val cancel = stringProvider().getString(params.negativeButtonLabel)
            withContext(DispatcherProvider.mainDispatcher) {
                // Whatever value resumes this continuation becomes the return value of show.
                suspendCancellableCoroutine { continuation ->
                    val dialog = activity.get()?.let { activity ->
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(params.title)
                        builder.setMessage(params.message)
                        builder.setPositiveButton(ok, DialogClickListener2(0, params.callbacks, continuation))
                        // Without this flag, the dialog has only the positive button; the negative
                        // listener resumes with false.
                        if (params.showNegativeButton) builder.setNegativeButton(cancel, DialogClickListener(continuation))
                        val dialog = builder.create()
                        // Back presses and outside touches cannot dismiss the dialog, so it closes
                        // through a button handler.
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog
                    }
                    // Skipped when the activity is gone or finishing; the caller then gets false
                    val current = activity.get()
                    if (dialog != null && current != null && !current.isFinishing) {
                        // The dialogShowed callback fires just before show, and only on this
                        // branch.
                        params.callbacks?.dialogShowed()
                        dialog.show()
                    } else {
                        continuation.resume(false)
                    }
                }
            }
        }
    }
}
