/*
 * Runs one step of the authorization flow, chosen by the taskId that AuthorizationHandler gives
 * it. Id 0 comes from the retry scheduler and hands off to the SDK task handler. Id 1 then
 * re-authorizes with the token cached at that moment, and id 2 from validateDevice checks the
 * cached token with the repository.
 */
package authorization

import app.executor.Task2 as Task
import app.events5.RepositoryProvider

/**
 * Work queued by [AuthorizationHandler]: task 0 queues a device authorization on the SDK task
 * handler, task 1 authorizes the device if the cached token is unchanged, any other task
 * validates the cached token.
 */
class AuthorizationTask constructor(
    private val handler: AuthorizationHandler,
    private val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val task = Task(
                    "DEVICE_NETWORK_AUTHORIZATION",
                    true,
                    AuthorizationTask(handler, 1)
                )
                handler.sdkInstance.taskHandler.execute(task)
            }

            1 -> {
                // Passing the current cached token makes the tokens match, so authorization is
                // requested unless another thread replaces the token first.
                handler.authorizeDeviceIfRequired(handler.token)
            }

            else -> {
                handler.sdkInstance.logger.log(4) {
                    "${handler.tag} validateDevice(): Will try to validate device "
                }
                // The handler's lock is held for the whole check, so getToken and
                // authorizeDeviceIfRequired wait. validating is cleared first, which holds calls
                // back until a valid token is confirmed; a null, blank or rejected token leads to
                // a fresh authorizeDevice.
                synchronized(handler) {
                    handler.validating.set(false)
                    val repository =
                        RepositoryProvider.getRepositoryForInstance(handler.context, handler.sdkInstance)
                    val currentToken = handler.token
                    if (!currentToken.isNullOrBlank() && repository.validateAuthorizationToken(currentToken)) {
                        handler.sdkInstance.logger.log(4) {
                            "${handler.tag} validateDevice(): Device Validated "
                        }
                        handler.onAuthorizationTokenAvailable(currentToken)
                    } else {
                        handler.sdkInstance.logger.log(4) {
                            "${handler.tag} validateDevice(): Device Validation Failed "
                        }
                        handler.authorizeDevice()
                    }
                }
            }
        }
    }
}
