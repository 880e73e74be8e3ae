/*
 * Assembles the Legal interactor by pulling its collaborators from LegalDependency and passing
 * them, with the caller's params, view and listener, into LegalInteractorFactory.
 * LegalBuilder.build wraps the result in a LegalInteractor and later assigns its router.
 */
package app.legal

import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView
import `in`.porter.customerapp.shared.loggedin.profile.legal.LegalInteractor
import legal.LegalAnalytics
import legal.LegalInteractorFactory
import legal.LegalParams
import app.referral2.WebViewBackListener

/**
 * Legal InteractorBuilder
 */
object LegalInteractorBuilder {
    /**
     * Stateless: every call builds a new factory. The view serves as the presenter, and analytics
     * wraps the dependency's event recorder.
     */
    fun build(
        view: LegalView,
        dependency: LegalBuilder.LegalDependency,
        params: LegalParams,
        listener: WebViewBackListener,
    ): LegalInteractor = LegalInteractorFactory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        presenter = view,
        listener = listener,
        appLanguageRepo = dependency.appLanguageRepo(),
        analytics = LegalAnalytics(dependency.eventRecorder()),
        appConfigRepo = dependency.appConfigRepo(),
        cmsDocRepo = dependency.cmsDocRepo(),
    )
}
