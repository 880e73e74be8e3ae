/*
 * Maps BrivoZoBuilder.Dependencies onto the argument list of the shared BrivoZoInteractorFactory.
 * It pulls the coroutine handler and the language, country, string, relaunch and analytics
 * collaborators from the dependency, and passes them along with the view, params and listener.
 */
package app.languageselection

import app.zenlano.BrivoZoParams
import app.zenlano.BrivoZoInteractorFactory as DefaultBrivoZoInteractorFactory
import app.zenlano.LocaleSelectionListener
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor

object BrivoZoInteractorFactory {
    fun build(view: BrivoZoViewCompose, dependency: BrivoZoBuilder.Dependencies, params: BrivoZoParams, listener: LocaleSelectionListener): BrivoZoInteractor {
        // Arguments are positional, so their order must match the shared factory's build
        // signature.
        return DefaultBrivoZoInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            view,
            params,
            listener,
            dependency.getSupportedLanguages(),
            dependency.mutableCountryRepo(),
            dependency.appLanguageRepo(),
            dependency.relaunchApp(),
            dependency.analyticsEventPublisher(),
            dependency.eventRecorder(),
            dependency.appStringsRepo(),
            dependency.uiUtilityMP()
        )
    }
}
