/*
 * Gathers the shared interactor's services from RenteRenBuilder.Dependency and passes them by
 * name, together with the screen's params, presenter and listener, to RenteRenInteractorFactory.
 * Each call to build reads the dependency again and creates a new interactor.
 */
package app.renteren

import elrazo.TalteLixPresenter
import app.milara.TalteLixListener
import app.milara.TalteLixParams
import app.milara.RenteRenInteractorFactory
import `in`.porter.customerapp.shared.loggedin.review.renteren.RenteRenInteractor

internal object RenteRenInteractorBuilder {
    fun build(
        dependency: RenteRenBuilder.Dependency,
        params: TalteLixParams,
        presenter: TalteLixPresenter,
        listener: TalteLixListener
    ): RenteRenInteractor {
        // Only the three repositories come from Dependency's own accessors; the remaining services
        // come through AppComponent.
        return RenteRenInteractorFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            appLanguageRepo = dependency.appLanguageRepo(),
            params = params,
            presenter = presenter,
            listener = listener,
            miraRexRepo = dependency.miraRexRepo(),
            uiUtility = dependency.uiUtilityMP(),
            eventPublisher = dependency.analyticsEventPublisher(),
            renteRenRepo = dependency.renteRenRepo(),
            prideFenRepo = dependency.prideFenRepo(),
            appStringsRepo = dependency.appStringsRepo()
        )
    }
}
