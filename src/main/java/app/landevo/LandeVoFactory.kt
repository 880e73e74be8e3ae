/*
 * Assembles a LandeVoInteractor from collaborators the caller supplies plus three it creates
 * itself: a SheetStateStore, a DrareLixMapper and a DrareLixRecorder. One dispatcher set is
 * shared. The interactor receives the whole set, and the store is built on that set's
 * stateDispatcher. The recorder's order id is read from params while the interactor is being
 * built.
 */
package app.landevo

import app.analytics.cancellation.DrareLixRecorder
import app.cancellation.feedback.DrareLixMapper
import app.cancellation.feedback.DrareLixInteractions
import app.drarelix.DrareLixRepo
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state3.SheetStateStore
import app.ui.controls.UiController
import app.util.supplier.ValueSupplier
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.booking.home.drarelix.LandeVoInteractor
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

public class LandeVoFactory {

  /**
   * Each call creates a new store, mapper and recorder, so interactors from separate calls share
   * none of them. If dispatchers is omitted, each call also gets a new set from
   * StateDispatcherFactory.
   */
  public fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    listener: FeedbackListener,
    params: LandeVoParams,
    presenter: DrareLixInteractions,
    uiUtility: UiController,
    drareLixRepo: ValueSupplier<DrareLixRepo>,
    eventRecorder: EventRecorder,
    dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher(),
  ): LandeVoInteractor {
    return LandeVoInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = SheetStateStore(dispatchers.stateDispatcher),
      vmMapper = DrareLixMapper(),
      params =params,
      presenter = presenter,
      listener = listener,
      uiUtility = uiUtility,
      drareLixRepo = drareLixRepo,
      analytics = DrareLixRecorder(
        screenName = "homescreen",
        eventRecorder = eventRecorder,
        orderId = params.cancelFeedbackPendingOrder.orderCrn
      ),
    )
  }

  public companion object {}
}
