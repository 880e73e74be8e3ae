/*
 * Builds a LegalInteractor by hand: it creates a state dispatcher, builds the store, mapper and
 * terms-documents use case on it, and hands these over with the caller's collaborators.
 */
package legal

import app.animation.state.TncDocsUseCase
import app.config.repo.AppConfigRepository
import app.extras.RatingStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.terms.LegalMapper
import app.terms.TermsScreenEvents
import app.referral2.WebViewBackListener
import cms.CmsDocRepository
import `in`.porter.customerapp.shared.loggedin.profile.legal.LegalInteractor
import landania.StateDispatcherFactory

class LegalInteractorFactory {
	fun build(
		coroutineExceptionHandler : InteractorCoroutineExceptionHandler, params : LegalParams,
		presenter : TermsScreenEvents, listener : WebViewBackListener,
		appLanguageRepo : LocaleSettings, analytics : LegalAnalytics,
		appConfigRepo : AppConfigRepository,
		cmsDocRepo : CmsDocRepository
	) : LegalInteractor {
		val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
		// The store is bound to this dispatcher's stateDispatcher, and the same dispatcher is also
		// passed to the interactor.
		val ratingStore = RatingStore(dispatcher.stateDispatcher)
		val legalMapper = LegalMapper()
		// The use case shares the app config repository that also goes straight to the interactor.
		val tncDocsUseCase =
			TncDocsUseCase(cmsDocRepo, appConfigRepo)
		return LegalInteractor(
			dispatcher, coroutineExceptionHandler, params, ratingStore, legalMapper,
			appLanguageRepo, presenter, listener, analytics, appConfigRepo,
			tncDocsUseCase
		)
	}
}
