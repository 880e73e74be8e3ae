/*
 * Assembles a BillInfoInteractor from caller-supplied collaborators plus objects it creates
 * itself. One state dispatcher is made per build and shared: the interactor gets it whole while
 * the BillInfoViewModel reducer gets its stateDispatcher, so both work on the same state. One
 * BillInfoTickerAnalytics instance is likewise handed to both the mapper and the interactor.
 */
package app.rewards

import analytics.AnalyticsTracker
import app.billinfo.vm.BillInfoMapper
import app.billinfo.vm.GoldPromoView
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.onboarding.Screen
import appstrings.repo.AppStringRepo
import billinfo.BillInfoViewModel
import `in`.porter.customerapp.shared.loggedin.review.billinfo.BillInfoInteractor
import `in`.porter.customerapp.shared.loggedin.review.billinfo.view.BillInfoViewStrings
import mirarex.MiraRexRepo
import landania.StateDispatcherFactory

class BillInfoInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: BillInfoParams,
        presenter: GoldPromoView,
        listener: RewardsNavigator,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        miraRexRepo: MiraRexRepo,
        appStringsRepo: AppStringRepo
    ): BillInfoInteractor {

        // A fresh dispatcher per call, so separately built interactors don't share state.
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val analytics = BillInfoTickerAnalytics(analyticsManager)

        return BillInfoInteractor(
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            dispatchers = interactorDispatcher,
            reducer = BillInfoViewModel(params, interactorDispatcher.stateDispatcher),
            vmMapper = BillInfoMapper(
                analytics = analytics,
                strings = appStringsRepo.getScreenViewStrings(Screen.BillInfoScreen) as BillInfoViewStrings
            ),
            presenter = presenter,
            listener = listener,
            analytics = analytics,
            miraRexRepo = miraRexRepo,
            appLanguageRepo = appLanguageRepo
        )
    }
}
