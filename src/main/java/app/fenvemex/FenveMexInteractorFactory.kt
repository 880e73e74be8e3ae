/*
 * Connects Android-side dependencies to the shared interactor builder. It takes the coroutine
 * exception handler, UI utility and language repository from the dependency and wraps its
 * analytics manager in AnalyticsAdapter. It passes these on together with the view as presenter,
 * the screen params and the wallet callbacks.
 */
package app.fenvemex

import analytics2.AnalyticsAdapter
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexInteractorBuilder
import app.paytm3.FenveMexParams
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView
import `in`.porter.customerapp.shared.loggedin.dorreno.fenvemex.FenveMexInteractor

object FenveMexInteractorFactory {
   fun build(
       view: FenveMexView,
       dependency:FenveMexBuilder.FenveMexDependency,
       params: FenveMexParams,
       listener: PaytmWalletCallbacks
   ): FenveMexInteractor = FenveMexInteractorBuilder().build(
       coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
       presenter = view,
       analyticsManager = AnalyticsAdapter(analyticsManager = dependency.analyticsManager()),
       listener = listener,
       uiUtility = dependency.uiUtilityMP(),
       params = params,
       appLanguageRepo = dependency.appLanguageRepo()
   )
}
