package app.solroza

import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor
import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoInteractorFactory
import app.consent2.UpdateOrderEldeNoParams
import app.feedback4.RouterDependencyProvider
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView

object UpdateOrderEldeNoInteractorBuilder {
    /**
     * Maps parent dependencies onto factory arguments. The consent listener becomes the back-press
     * listener, so back presses go to whoever opened the sheet.
     */
    fun build(
        view: UpdateOrderEldeNoView,
        dependency: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies,
        listener: ConsentDialogListener,
        params: UpdateOrderEldeNoParams
    ): UpdateOrderEldeNoInteractor {
        return UpdateOrderEldeNoInteractorFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            backPressListener = listener,
            view = view,
            params = params,
            routerDependencies = RouterDependencyProvider(dependency),
            languageRepo = dependency.appLanguageRepo(),
            strings = dependency.appStringsRepo(),
            eventRecorder = dependency.eventRecorder(),
        )
    }
}
