/*
 * Drives the subscription card by building the base interactor from the params, the home state
 * holder, the card mapper, the locale values and the presenter. Once active, it collects the
 * presenter's card-tap flow in its own coroutine scope and hands each tap to
 * SubscriptionTapCollector. The analytics and listener properties are public because that
 * collector reads them through this interactor.
 */
package `in`.porter.customerapp.shared.loggedin.booking.subscription

import app.flux.InteractorCoroutineExceptionHandler
import app.home.store.HomeStateHolder
import app.home.store.StabilityMarker
import app.language4.LocaleSettings
import app.subscription.ui.SubscriptionCardMapper
import app.subscription.ui.SubscriptionCardPresenter
import app.subscription.ui.SubscriptionCardVM
import app.subscriptioncard.SubscriptionCardAnalytics
import app.subscriptioncard.SubscriptionCardParams
import app.subscriptioncard.SubscriptionDetailView
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class SubscriptionCardInteractor(
  dispatchers: ViewModelDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: HomeStateHolder,
  vmMapper: SubscriptionCardMapper,
  appLanguageRepo: LocaleSettings,
  params: SubscriptionCardParams,
  val presenter: SubscriptionCardPresenter,
  val analytics: SubscriptionCardAnalytics,
  val listener: SubscriptionDetailView
) : BaseStateVMInteractor<
  SubscriptionCardParams,
  StabilityMarker,
  SubscriptionCardVM
  >(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params
) {

  override fun didBecomeActive() {
    // The base class finishes its activation before tap collection begins.
    super.didBecomeActive()

    // launch is called on the interactor itself, so the collection runs in the interactor's own
    // coroutine scope.
    launch {
      presenter.didTapSubscriptionCard().collect(SubscriptionTapCollector(this@SubscriptionCardInteractor))
    }
  }
}
