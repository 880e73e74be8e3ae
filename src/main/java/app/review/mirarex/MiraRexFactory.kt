/*
 * Wires up a MiraRexInteractor. build creates the interactor dispatchers and looks up the coins
 * screen's view strings. From these it makes the state holder, mapper and analytics wrapper, then
 * hands them to the interactor along with the passed-in dependencies. The state holder, mapper and
 * analytics wrapper are new on each call, while the repos, listener, presenter and publisher are
 * the caller's own instances.
 */
package app.review.mirarex

import analytics.AnalyticsEventPublisher
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings as AppLanguageRepo
import app.onboarding.Screen
import app.redeem.MiraRexMapper
import app.redeem.RedeemEvents
import appstrings.repo.AppStringRepo
import coins.redemption.MiraRexStateHolder
import `in`.porter.customerapp.shared.loggedin.review.mirarex.MiraRexInteractor
import `in`.porter.customerapp.shared.loggedin.review.mirarex.view.MiraRexViewStrings
import mirarex.MiraRexRepo
import landania.StateDispatcherFactory

object MiraRexFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: AppLanguageRepo,
        params: MiraRexParams,
        listener: MiraRexListener,
        presenter: RedeemEvents,
        miraRexRepo: MiraRexRepo,
        publisher: AnalyticsEventPublisher,
        appStringsRepo: AppStringRepo,
    ): MiraRexInteractor {
        // The state holder takes its stateDispatcher from this same set that the interactor
        // receives, so both use one state dispatcher.
        val interactorDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The repo must return MiraRexViewStrings for this screen, or this cast throws
        // ClassCastException.
        val viewStrings = appStringsRepo.getScreenViewStrings(Screen.CoinsScreen) as
            MiraRexViewStrings
        // This holder is passed to the interactor as its reducer.
        val coinsStateHolder =
            MiraRexStateHolder(stateDispatcher = interactorDispatchers.stateDispatcher)
        // The mapper receives the cast strings, so it is only built if the cast above succeeds.
        val mapper = MiraRexMapper(viewStrings)
        // The analytics wrapper sends through the same publisher that was passed in.
        val analytics = MiraRexAnalytics(publisher)
        return MiraRexInteractor(
            dispatchers = interactorDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            params = params,
            reducer = coinsStateHolder,
            presenter = presenter,
            listener = listener,
            vmMapper = mapper,
            miraRexRepo = miraRexRepo,
            analytics = analytics,
        )
    }
}
