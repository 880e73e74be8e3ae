/*
 * Adapts the screen's parent dependencies into the arguments of
 * UpdateOrderEldeNoInteractorFactory, with the inflated view acting as the presenter.
 */
package app.solroza

import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor
import app.consent.dialog.ConsentDialogListener
import app.consent2.UpdateOrderEldeNoInteractorFactory
import app.consent2.UpdateOrderEldeNoParams
import app.util.supplier.ValueSupplier
import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView

/**
 * Holds no state, so the Dagger module can call build once for each component it creates.
 */
object UpdateOrderEldeNoInteractorBuilder {
    /**
     * Maps parent dependencies onto factory arguments. The consent listener goes to the
     * interactor, so back presses go to whoever opened the sheet.
     */
    fun build(
        view: UpdateOrderEldeNoView,
        dependency: UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies,
        listener: ConsentDialogListener,
        params: UpdateOrderEldeNoParams
    ): UpdateOrderEldeNoInteractor {
        // The repository is wrapped in a ValueSupplier lambda, so
        // dependency.updateOrderEldeNoRepo() is deferred until the supplier is read. The handler,
        // string and language repositories and the event recorder are instead fetched right here,
        // during build.
        return UpdateOrderEldeNoInteractorFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            presenter = view,
            params = params,
            updateOrderEldeNoRepoProvider = ValueSupplier { dependency.updateOrderEldeNoRepo() },
            appStringsRepo = dependency.appStringsRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder(),
        )
    }
}
