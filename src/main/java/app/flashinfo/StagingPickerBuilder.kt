/*
 * Builds a StagingPickerInteractor for the flash-info flow. The caller supplies the collaborators,
 * and each call adds a new dispatcher, mapper and view model, so no state is shared between
 * builds.
 */
package app.flashinfo

import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.staging.StagingPickerMapper
import `in`.porter.customerapp.shared.root.stagingpicker.StagingPickerInteractor
import staging.picker.StagingPickerViewModel
import landania.StateDispatcherFactory

class StagingPickerBuilder {
    public final fun build(coroutineExceptionHandler: InteractorCoroutineExceptionHandler, params: StagingPickerParams, presenter: FlashInfoStream, listener: FlashInfoSubmitListener, appLanguageRepo: LocaleSettings): StagingPickerInteractor {
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        val mapper = StagingPickerMapper()
        // The view model gets only the state side of the dispatcher created just above, so the
        // interactor and view model must share that same pair.
        val viewModel = StagingPickerViewModel(vmInteractorDispatcher.stateDispatcher)
        return StagingPickerInteractor(vmInteractorDispatcher,
                coroutineExceptionHandler,
                params,
                mapper,
                appLanguageRepo,
                viewModel,
                listener,
                presenter,
            )
    }
}
