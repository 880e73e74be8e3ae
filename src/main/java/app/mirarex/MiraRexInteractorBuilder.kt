/*
 * Gathers the shared MiraRex interactor's inputs from the parent dependency and passes them to
 * MiraRexFactory, together with the screen's params, listener and presenter. The object holds no
 * state of its own.
 */
package app.mirarex

import `in`.porter.customerapp.shared.loggedin.review.mirarex.MiraRexInteractor
import app.redeem.RedeemEvents
import app.review.mirarex.MiraRexFactory
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams

internal object MiraRexInteractorBuilder {
    fun build(
        dependency: MiraRexBuilder.ParentDependency,
        params: MiraRexParams,
        listener: MiraRexListener,
        presenter: RedeemEvents
    ): MiraRexInteractor = MiraRexFactory.build(
        dependency.interactorCoroutineExceptionHandler(),
        dependency.appLanguageRepo(),
        params,
        listener,
        presenter,
        dependency.miraRexRepo(),
        dependency.analyticsEventPublisher(), dependency.appStringsRepo()
    )
}
