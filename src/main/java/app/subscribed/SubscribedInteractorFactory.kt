/*
 * Assembles a SubscribedInteractor for the subscribed screen. It fetches the subscription screen's
 * strings once and shares them between the vehicle formatter and the view-model mapper. It also
 * creates a state dispatcher whose state side feeds the SubscriptionViewModel reducer. The whole
 * dispatcher, plus the collaborators supplied by the caller, is then handed to the interactor.
 */
package app.subscribed

import app.onboarding.Screen as Screen2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.subscription.SubscriptionViewModel
import app.subscription2.SubscriptionVehicleFormatter
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.SubscribedInteractor
import scroll.ScrollToBottomController
import scroll.SubscribedVMMapper
import landania.StateDispatcherFactory

internal class SubscribedInteractorFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: SubscribedParams,
    presenter: ScrollToBottomController,
    listener: CancellationListener,
    appLanguageRepo: LocaleSettings,
    appStringsRepo: AppStringRepo,
  ): SubscribedInteractor {

    // The cast throws ClassCastException if the repo returns strings of another type for this
    // screen.
    val subscriptionStrings =
      appStringsRepo.getScreenViewStrings(Screen2.SubscriptionScreen) as SubscriptionViewStrings

    val subscriptionVehicleFormatter = SubscriptionVehicleFormatter(subscriptionStrings)

    val subscribedVMMapper = SubscribedVMMapper(
      vehicleVMMapper = subscriptionVehicleFormatter,
      strings = subscriptionStrings
    )
    val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

    // Seeded from the repository's current value, read only once at build time.
    val subscriptionViewModel = SubscriptionViewModel(
      params.repository.lastValue,
      dispatcher.stateDispatcher
    )
    return SubscribedInteractor(
      dispatchers = dispatcher,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      vmMapper = subscribedVMMapper,
      appLanguageRepo = appLanguageRepo,
      reducer = subscriptionViewModel,
      presenter = presenter,
      params = params,
      listener = listener,
    )
  }
}
