/*
 * When the interactor becomes active, it reads a raw query string from its params and turns each
 * key=value segment into a FlashInfo. It passes that list to the submit listener, then has the
 * reducer record the same string as newline-separated headers. The base class receives the
 * dispatcher, exception handler, reducer, mapper, locale values, stream and params; this class
 * only adds the work done on activation.
 */
package `in`.porter.customerapp.shared.root.stagingpicker

import app.flashinfo.FlashInfoStream
import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.staging.StagingPickerMapper
import app.staging.StagingPickerVM
import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import staging.picker.StagingPickerState
import staging.picker.StagingPickerViewModel
import landania.ViewModelDispatchers

class StagingPickerInteractor(
    dispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: StagingPickerParams,
    vmMapper: StagingPickerMapper,
    appLanguageRepo: LocaleSettings,
    private val reducer: StagingPickerViewModel,
    private val listener: FlashInfoSubmitListener,
    private val presenter: FlashInfoStream
) : BaseStateVMInteractor<StagingPickerParams, StagingPickerState, StagingPickerVM>(
    dispatcher,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Parsing and submission run in a launched coroutine after the base activation, so
        // didBecomeActive returns without waiting for them.
        launch {
            FlashInfoSubmitter().invoke()
        }
    }

    inner class FlashInfoSubmitter {

        suspend operator fun invoke() {
            val stagingPickerQueryParams: String = params.stagingPickerQueryParams
            // Each segment is split into a pair; the second part is passed first.
            val flashInfo: List<FlashInfo> = stagingPickerQueryParams
                .split('&')
                .mapNotNull {
                    // A segment with no '=' yields one part and is dropped; for "a=b=c" only "a"
                    // and "b" are kept.
                    val parts: List<String> = it.split('=')
                    val key: String? = parts.getOrNull(0)
                    val value: String? = parts.getOrNull(1)
                    if (key != null && value != null) {
                        FlashInfo(value, key)
                    } else {
                        null
                    }
                }
            listener.onSubmit(flashInfo)
            // This uses the unparsed string, so segments dropped above still appear here, one per
            // line.
            reducer.updateFlashInfo(headersFromDeeplink = stagingPickerQueryParams.replace("&", "\n"))
        }
    }
}
