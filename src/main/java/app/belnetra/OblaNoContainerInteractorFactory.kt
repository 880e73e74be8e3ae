/*
 * Assembles an OblaNoContainerInteractor from caller-supplied dependencies plus a few
 * collaborators it creates itself. Each build call makes a fresh dispatcher set, reducer,
 * analytics tracker and nudge resolver, so no state is shared between interactors built by one
 * factory. Every other argument is passed straight through to the interactor.
 */
package app.belnetra

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.availability2.BooleanFlowUpdater
import app.drarelix.DrareLixRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.nudge7.NudgeResolver
import app.notification.permission.ResolveNotificationPermission
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeVisibilityRepo
import app.util.supplier.ValueSupplier
import oblano.OblaNoContainerVM
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor

@StabilityInferred(parameters = 1)
internal class OblaNoContainerInteractorFactory {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    analyticsManager: AnalyticsTracker,
    listener: OblaNoListener,
    params: OblaNoContainerParams,
    payDuesNudgeVisibilityRepo: PayDuesNudgeVisibilityRepo,
    resolveNotificationPermission: ResolveNotificationPermission,
    mutableNotificationPermissionStream: BooleanFlowUpdater,
    notificationNudgeVisibilityRepo: NotificationNudgeVisibilityRepo,
    eventRecorder: EventRecorder,
    drareLixRepo: ValueSupplier<DrareLixRepo>,
  ): OblaNoContainerInteractor {
    // Created once per build so that the reducer and the interactor run on the same dispatcher
    // set; the reducer receives only its state dispatcher.
    val dispatchers = StateDispatcherFactory.createStateInteractorDispatchers()
    // The same params object is given to both the reducer and the interactor, so both read the
    // same flags and repositories. The tracker is built from the eventRecorder and
    // analyticsManager arguments, and the repo supplier is forwarded unresolved.
    return OblaNoContainerInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      reducer = OblaNoContainerVM(
        stateDispatcher = dispatchers.stateDispatcher,
        params = params
      ),
      params = params,
      listener = listener,
      analytics = OblaNoAnalyticsTracker(eventRecorder, analyticsManager),
      getHomeScreenNudge = NudgeResolver(),
      payDuesNudgeVisibilityRepo = payDuesNudgeVisibilityRepo,
      resolveNotificationPermission = resolveNotificationPermission,
      mutableNotificationPermissionStream = mutableNotificationPermissionStream,
      notificationNudgeVisibilityRepo = notificationNudgeVisibilityRepo,
      drareLixRepo = drareLixRepo
    )
  }
}
