/*
 * Turns the completion of a Google Play services task into an action, with target cast to whatever
 * type that action needs and the task result read as a nullable string wherever a token is
 * expected. The token listener branch reports failures as SendbirdException callbacks. The
 * registration branch schedules a retry whenever it cannot pass on a usable token. The remote
 * config branch acts only on successful tasks and reports its own errors instead of throwing.
 */
package app.push3

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.OnPushTokenReceiveListener
import errors.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import app.remoteconfig2.RemoteConfigOnAndroid
import app.remoteconfig2.RemoteConfigUpdate
import auth.tokens.TokenRegistrationHandler

/**
 * Completion listener whose behaviour is chosen by [kind]:
 * 0 hands the token to a push token listener, 1 registers the token for the given context,
 * any other value refreshes the given remote config.
 */
class PushTokenListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val target = target
        when (kind) {
            0 -> {
                // Nullable cast: a null target silently drops the result, while a target of any
                // other type throws ClassCastException.
                val listener = target as OnPushTokenReceiveListener?
                if (!task.isSuccessful) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.exception)

                    val future = task.exception
                    // The task's own exception is wrapped, so the listener sees the underlying
                    // cause.
                    if (future != null) {
                        if (listener != null) {
                            val e = SendbirdException(future)
                            listener.onReceived(null, e)
                        }
                    } else if (listener != null) {
                        // A failed task with no exception still produces an error, using this
                        // fixed message and code.
                        val e = SendbirdException("FCM token access failure.", 800220)
                        listener.onReceived(null, e)
                    }
                    return
                }

                // Get new FCM registration token
                val token = task.result as String?
                if (listener != null) {
                    // A successful task can still yield a null token, which is passed on with no
                    // error.
                    listener.onReceived(token, null)
                }
                return
            }

            1 -> {
                // Non-null cast outside runCatching, so a null or non-Context target throws out of
                // onComplete instead of scheduling a retry.
                val context = target as Context
                kotlin.runCatching {
                    if (!task.isSuccessful) {
                        Logger2.print(1, task.exception) { "Failed to fetch the push token." }
                        TokenRegistrationHandler.scheduleTokenRegistrationRetry(context)

                        // Returning normally from the lambda after scheduling keeps onFailure from
                        // scheduling a second retry.
                        return@runCatching
                    }

                    // The result is only read after the success check. An empty or whitespace-only
                    // token is handled like a failed fetch.
                    val token = task.result as String?
                    if (token.isNullOrBlank()) {
                        TokenRegistrationHandler.scheduleTokenRegistrationRetry(context)

                        return@runCatching
                    }

                    // Any exception thrown while processing the token falls through to onFailure,
                    // which also schedules a retry.
                    TokenRegistrationHandler.processPushToken(context, token)
                }.onFailure { cause ->
                    Logger2.print(1, cause) { "Failed to register for push." }
                    TokenRegistrationHandler.scheduleTokenRegistrationRetry(context)
                }

                return
            }

            else -> {
                val remoteConfig = target as RemoteConfigOnAndroid
                // A failed task does nothing here: there is no retry and no error report.
                if (task.isSuccessful) {
                    kotlin.runCatching {
                        // Errors from applying the update are handed to ErrorReporter rather than
                        // rethrown to the task framework.
                        remoteConfig.updateRemoteConfig()
                    }.onFailure { cause ->
                        ErrorReporter.onError(cause)
                    }
                }

                return
            }
        }
    }
}
