/*
 * Assembles a TelreTroInteractor from shared services and a per-screen TelreTroDependency. build
 * creates a state dispatcher bundle, wraps its stateDispatcher in a ScreenStateHolder that serves
 * as the reducer, and passes the dependency's listener and params through unchanged.
 */
package app.amount

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import cod.analytics.CodAnalyticsLogger
import drarivex.ScreenStateHolder
import `in`.porter.customerapp.shared.loggedin.review.cashondelivery.telretro.TelreTroInteractor
import review.codamount.TelreTroMapper
import review.codamount.TelreTroScreen
import landania.StateDispatcherFactory

class TelreTroFactory {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    dependency: TelreTroDependency,
    presenter: TelreTroScreen,
    analytics: CodAnalyticsLogger,
  ): TelreTroInteractor {
    // The same mvd is passed as the interactor's dispatchers and supplies the reducer's
    // stateDispatcher, so both are built on one dispatcher bundle.
    val mvd = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val screenStateHolder = ScreenStateHolder(mvd.stateDispatcher)
    // presenter also acts as the view model mapper, and each build call creates a new
    // TelreTroMapper.
    return TelreTroInteractor(
      dispatchers = mvd,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      reducer = screenStateHolder,
      vmMapper = TelreTroMapper(),
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params,
      analytics = analytics
    )
  }
}
