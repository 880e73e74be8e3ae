/*
 * Assembles a MellaLioInteractor from the collaborators the caller passes in plus internals it
 * creates itself. Each build makes a new dispatcher pair, and that pair's state dispatcher drives
 * the coupon state holder used as the reducer. The given analytics tracker is wrapped in a
 * MellaLioTracker, so the interactor receives only the screen-specific logging methods.
 */
package app.feedback

import analytics.AnalyticsTracker
import auth2.SessionTokenRefresher
import app.coupon.CouponCodeStateHolder
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.offer.bottomsheet.BottomSheetListener
import app.offer.bottomsheet.MellaLioVmMapper
import `in`.porter.customerapp.shared.loggedin.booking.offers.mellalio.MellaLioInteractor
import landania.StateDispatcherFactory

class MellaLioBuilder {

    fun build(
        interactorCoroutineExceptionHandler:  InteractorCoroutineExceptionHandler,
        presenter: BottomSheetListener,
        params: MellaLioParams,
        listener: DeeplinkDismissListener,
        copyTextToClipboard: SessionTokenRefresher,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings
    ): MellaLioInteractor {
        // Created on every call, so each interactor gets its own dispatchers; the reducer below
        // must run on this same instance's state dispatcher.
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val couponStateHolder = CouponCodeStateHolder(interactorDispatcher.stateDispatcher)
        val viewMapper = MellaLioVmMapper()
        val tracker = MellaLioTracker(analyticsManager)

        return MellaLioInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = couponStateHolder,
            vmMapper = viewMapper,
            appLanguageRepo = appLanguageRepo,
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = tracker,
            copyTextToClipboard = copyTextToClipboard
        )
    }
}
