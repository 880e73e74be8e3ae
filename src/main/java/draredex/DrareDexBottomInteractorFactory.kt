package draredex

import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomInteractorBuilder
import app.teltetia.DrareDexBottomParams
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor

object DrareDexBottomInteractorFactory {
    fun build(
        parentComponent: DrareDexBottomBuilder.DrareDexBottomParentComponent,
        view: DrareDexBottomView,
        params: DrareDexBottomParams,
        listener: TelteTiaCallbacks
    ): DrareDexBottomInteractor {
        // Every dependency apart from the view, params and listener is taken from the parent
        // component. The coroutine exception handler is passed as jsExceptionHandler, and
        // uiUtilityMP as dimensionHelper.
        return DrareDexBottomInteractorBuilder()
            .build(
                jsExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                appLanguageRepo = parentComponent.appLanguageRepo(),
                view = view,
                callbacks = listener,
                params = params,
                eventRecorder = parentComponent.eventRecorder(),
                dimensionHelper = parentComponent.uiUtilityMP(),
                gatewayHttpClientProvider = parentComponent.gatewayHttpClientProvider(),
                dateTimeUtility = parentComponent.dateTimeUtility()
            )
    }
}
