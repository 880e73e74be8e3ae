/*
 * Adapts one Play services completion listener to several unrelated callbacks, with kind choosing
 * which callback runs against target. The caller must pair each kind with a target of the matching
 * type, because every branch casts target.
 */
package messaging

import android.content.Intent
import app.customer2.FcmTokenHandler
import app.remoteconfig2.RemoteConfigOnAndroid
import com.garvatro.components.wallet.GooglePayMediator
import com.garvatro.components.wallet.c_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.J_2
import com.google.firebase.messaging.L_2
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.TasksKt

/**
 * Shared completion listener; [kind] selects which callback runs on [target].
 */
class TaskCompleteListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // A target whose type does not match its kind makes the cast throw ClassCastException. Any
        // kind outside 0 to 5 is handled as an FcmTokenHandler.
        when (kind) {
            0 -> GooglePayMediator.a(target as c_2, task)
            1 -> (target as RemoteConfigOnAndroid).updateRemoteConfig()
            2 -> J_2.a(target as Intent)
            3 -> (target as L_2.a_2).b.trySetResult(null)
            // Passing false cancels the scheduled work without interrupting it if it is already
            // running.
            4 -> (target as ScheduledFuture<*>).cancel(false)
            5 -> TasksKt.b(target as CompletableDeferred<*>, task)
            else -> {
                val successful = task.isSuccessful
                val handler = target as FcmTokenHandler
                // On success the task result is uploaded as the new token. On failure the
                // exception is logged and an fcm_instanceId_failed analytics event is recorded
                // instead.
                if (successful) {
                    val result = task.result as String?
                    handler.uploadNewToken(result!!)
                } else {
                    val exception = task.exception
                    FcmTokenHandler.logger.exception("getInstanceId failed", exception)
                    handler.analytics.recordEventKt("fcm_instanceId_failed", null, null, FcmTokenHandler.eventTag)
                }
            }
        }
    }
}
