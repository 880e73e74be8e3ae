/*
 * Turns the parent component's dependencies into a shared-module DrareDexBottomInteractor.
 * DrareDexBottomInteractorBuilder is an import alias for app.teltetia.DrareDexBottomBuilder, not
 * the DrareDexBottomBuilder in this package. The view is passed in as the interactor's presenter.
 */
package draredex

import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomBuilder as DrareDexBottomInteractorBuilder
import app.teltetia.DrareDexBottomParams
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor

object DrareDexBottomInteractorFactory {
    /**
     * Returns the shared-module interactor type. DrareDexBottomBuilder wraps it in the app-side
     * DrareDexBottomInteractor before the component receives it.
     */
    fun build(
        parentComponent: DrareDexBottomBuilder.DrareDexBottomParentComponent,
        view: DrareDexBottomView,
        params: DrareDexBottomParams,
        listener: TelteTiaCallbacks
    ): DrareDexBottomInteractor {
        // Every dependency apart from the view, params and listener is taken from the parent
        // component.
        return DrareDexBottomInteractorBuilder()
            .build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                appLanguageRepo = parentComponent.appLanguageRepo(),
                presenter = view,
                listener = listener,
                params = params,
                recorder = parentComponent.eventRecorder(),
                uiUtility = parentComponent.uiUtilityMP(),
                gatewayHttpClientProvider = parentComponent.gatewayHttpClientProvider(),
                dateTimeUtility = parentComponent.dateTimeUtility()
            )
    }
}
