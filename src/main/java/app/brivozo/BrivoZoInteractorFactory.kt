/*
 * Builds the shared-code language-selection interactor from the view, params and listener, plus
 * services pulled off the dependency. Only getSupportedLanguages and mutableCountryRepo are
 * declared on BrivoZoDependency; the other accessors come from the AppComponent it extends. The
 * arguments are passed by position, so their order must match the shared factory's build
 * signature.
 */
package app.brivozo

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView
import `in`.porter.customerapp.shared.root.brivozo.BrivoZoInteractor
import app.zenlano.BrivoZoInteractorFactory as BrivoZoInteractorBuilder
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener

object BrivoZoInteractorFactory {
    fun build(
        view: BrivoZoView,
        dependency: BrivoZoBuilder.BrivoZoDependency,
        params: BrivoZoParams,
        listener: LocaleSelectionListener
    ): BrivoZoInteractor = BrivoZoInteractorBuilder()
        .build(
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
