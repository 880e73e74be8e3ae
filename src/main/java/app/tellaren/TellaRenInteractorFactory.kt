/*
 * Calls the app.velnovo TellaRenInteractorFactory, imported as CoreTellaRenInteractor, with the
 * view as presenter, the caller's params, listener and UI utility, and the exception handler,
 * locale provider and event recorder read from the dependency.
 */
package app.tellaren

import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView
import app.velnovo.TellaRenInteractorFactory as CoreTellaRenInteractor
import app.velnovo.TellaRenParams
import app.velnovo.QuantityPickerActions
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.TellaRenInteractor

/**
 * Turns the builder's dependency into the arguments CoreTellaRenInteractor.build needs. It
 * returns the shared TellaRenInteractor, which the builder then wraps.
 */
internal object TellaRenInteractorFactory {
    fun build(
        dependancy: TellaRenBuilder.TellaRenDependency,
        view: TellaRenView,
        tellaRenListenerMP: QuantityPickerActions,
        tellaRenParamsMP: TellaRenParams,
        uiUtility: UiController
    ): TellaRenInteractor {
        // A new core factory is created on every call, and each call builds a separate interactor.
        return CoreTellaRenInteractor().build(
            coroutineExceptionHandler = dependancy.interactorCoroutineExceptionHandler(),
            localeProvider = dependancy.appLanguageRepo(),
            presenter = view,
            params = tellaRenParamsMP,
            listener = tellaRenListenerMP,
            uiUtility = uiUtility,
            eventRecorder = dependancy.eventRecorder()
        )
    }
}
