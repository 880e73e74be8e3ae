/*
 * Forwards a failure to one target, chosen by mode. The target is cast to the type that mode
 * expects, and a target of the wrong type throws ClassCastException.
 */
package app.remoteconfig2

import app.miberen.ErrorLogMessage
import app.logger2.logger
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import `in`.dortarix.hypersmshandler.SmsConsentHandler
import `in`.dortarix.hypersmshandler.SmsRetriever
import `in`.dortarix.hypersmshandler.Tracker
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter

// mode selects how the failure is forwarded to target
class FailureHandler(val target: Any, val mode: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (mode) {
            // Mode 0 only logs the error through the listener's logger; it does not rethrow.
            0 -> (target as RemoteConfigUpdateListener).logger()
                .info(message = ErrorLogMessage(e, 15), tag = "RemoteConfigOnAndroid")
            // Completes the task source with this exception.
            1 -> (target as TaskCompletionSource<*>).setException(e)
            2 -> SmsConsentHandler.a(target as Tracker, e)
            3 -> SmsRetriever.a(target as SmsRetriever, e)
            4 -> (target as CompletableEmitter).onError(e)
            else -> {
                // Any mode other than 0 to 4 lands here; an emitter that is already disposed gets
                // no error.
                val emitter = target as SingleEmitter<*>
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }
}
