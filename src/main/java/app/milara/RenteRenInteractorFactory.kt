/*
 * Builds a RenteRenInteractor from its collaborators in a single call and keeps no state between
 * calls. It creates one state dispatcher and passes it to the store, through its stateDispatcher
 * property, and to the interactor, so both share it. The screen strings go to the mapper and the
 * event publisher goes to a RenteRenAnalytics. The two repositories go to a redeem-and-refresh use
 * case, and the remaining arguments pass straight through.
 */
package app.milara

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen as Screen2
import app.taltelix.Refreshable
import app.ui.controls.UiController
import app.wallet3.WalletHistoryRepository
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.loggedin.review.renteren.RenteRenInteractor
import `in`.porter.customerapp.shared.loggedin.review.renteren.view.RenteRenViewStrings
import mirarex.MiraRexRepo
import redeem.RedeemAndRefreshWalletUseCase
import taltelix.TalteLixStore
import elrazo.TalteLixPresenter
import elrazo.RenteRenMapper
import landania.StateDispatcherFactory

object RenteRenInteractorFactory {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    params: TalteLixParams,
    presenter: TalteLixPresenter,
    listener: TalteLixListener,
    miraRexRepo: MiraRexRepo,
    uiUtility: UiController,
    eventPublisher: AnalyticsEventPublisher,
    renteRenRepo: Refreshable,
    prideFenRepo: WalletHistoryRepository,
    appStringsRepo: AppStringRepo,
  ): RenteRenInteractor {
    // Each build call creates a new dispatcher, so each interactor and its store get their own.
    val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

    // The cast throws ClassCastException if the repo returns strings of another type for this
    // screen.
    val viewStrings = appStringsRepo.getScreenViewStrings(Screen2.TalteLixScreen) as RenteRenViewStrings

    val store = TalteLixStore(state = stateDispatcher.stateDispatcher)

    val mapper = RenteRenMapper(strings = viewStrings)

    val analytics = RenteRenAnalytics(analyticsEventsPublisher = eventPublisher)

    val redeemAndRefreshWalletUseCase = RedeemAndRefreshWalletUseCase(renteRenRepo = renteRenRepo, prideFenRepo = prideFenRepo)
    return RenteRenInteractor(
      dispatchers = stateDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      params = params,
      presenter = presenter,
      vmMapper = mapper,
      reducer = store,
      listener = listener,
      uiUtility = uiUtility,
      miraRexRepo = miraRexRepo,
      redeemAndRefreshWalletUseCase = redeemAndRefreshWalletUseCase,
      analytics = analytics
    )
  }
}
