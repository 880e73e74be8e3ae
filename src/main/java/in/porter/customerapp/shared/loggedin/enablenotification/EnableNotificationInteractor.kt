/*
 * Runs a prompt that asks the user to enable notifications. Once active, it logs a load event and
 * collects two presenter tap streams in separate coroutines. A dismiss tap closes the prompt
 * through the listener. An action tap requests the permission, records the outcome in analytics
 * and publishes it to a shared boolean stream. Only a granted request also closes the prompt.
 * Resigning logs a dismissal event before the base teardown runs.
 */
package `in`.porter.customerapp.shared.loggedin.enablenotification

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.compose.stability.ViewStateStore
import app.compose.stability.StabilityMarker
import app.notifications3.EnableNotificationMapper
import app.notifications3.NotificationPromptListener
import app.notifications3.EnableNotificationVM
import app.language4.MutableLocaleSettings
import app.enablenotification2.EnableNotificationParams
import app.enablenotification2.DismissListener
import app.enablenotification2.EnableNotificationAnalytics
import app.notification.permission.ResolveNotificationPermission
import app.availability2.BooleanFlowUpdater
import kotlinx.coroutines.launch

class EnableNotificationInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: ViewStateStore,
    vmMapper: EnableNotificationMapper,
    private val presenter: NotificationPromptListener,
    mutableAppLanguageRepo: MutableLocaleSettings,
    params: EnableNotificationParams,
    private val listener: DismissListener,
    private val resolveNotificationPermission: ResolveNotificationPermission,
    private val analytic: EnableNotificationAnalytics,
    private val mutableNotificationPermissionStream: BooleanFlowUpdater,
) : BaseStateVMInteractor<EnableNotificationParams, StabilityMarker, EnableNotificationVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    mutableAppLanguageRepo.values,
    presenter,
    params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        analytic.trackEnableNotificationLoaded()
        // Each handler runs in its own coroutine, so a collector suspended on one stream never
        // blocks taps on the other.
        launch { DismissTapHandler().invoke() }
        launch { ActionTapHandler().invoke() }
    }

    override fun willResignActive() {
        // This fires on every resign, whether the prompt closed through the cross button, after a
        // grant, or by any other path.
        analytic.trackEnableNotificationDismissed()
        super.willResignActive()
    }

    inner class ActionTapHandler {
        suspend operator fun invoke() {
            presenter.didTapActionBtn().collectSafeForeground {
                // A failed permission request is reported as not granted
                try {
                    analytic.trackActionButtonTapped()
                    // A normal return is treated as granted. Any exception, including one thrown
                    // by the analytics call above or by the listener below, jumps to the catch and
                    // publishes false.
                    resolveNotificationPermission()
                    analytic.trackPermissionGranted(true)
                    mutableNotificationPermissionStream.update(true)
                    listener.onDismiss()
                } catch (e: Exception) {
                    analytic.trackPermissionGranted(false)
                    mutableNotificationPermissionStream.update(false)
                    e.message
                }
            }
        }
    }

    inner class DismissTapHandler {
        suspend operator fun invoke() {
            // The dismiss path leaves the permission stream untouched and records only the
            // cross-button tap.
            presenter.didTapDismiss().collectSafeForeground {
                analytic.trackCrossButtonTapped()
                listener.onDismiss()
            }
        }
    }
}
