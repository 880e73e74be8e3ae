/*
 * Combines reducer state with the locale stream and maps each pair to a view model under that
 * locale's string provider. The latest view model is kept in a StateFlow and rendered on the UI
 * dispatcher. Params must be a ParentFlowHolder and are handed to the base interactor.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.flow.ParentFlowHolder
import app.flow.Presenter
import app.flow.Renderer2
import app.flow.StateViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.logger2.logger
import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landania.ViewModelDispatchers

open class BaseStateVMInteractorV2<Params: ParentFlowHolder, State, VM>(
    private val dispatchers: ViewModelDispatchers,
    private val exceptionHandler3: InteractorCoroutineExceptionHandler,
    reducer: StateViewModel<State>,
    private val vmMapper: Presenter<Params, State, VM>,
    private val localeStream: Flow<Locale>,
    private val basePresenter: Renderer2<VM>,
    private val params: Params,
) : BaseStateInteractor<State>(dispatchers.interactorDispatcher, exceptionHandler3, reducer, params) {

    companion object {}
    /**
     * Seeded by mapping the current state during construction; unlike later mappings, this one is
     * not caught.
     */
    private val mutableVmState = MutableStateFlow(vmMapper.map(params, reducer.currState))
    private val vmStateFlow = mutableVmState

    // Keeps the shared string provider on the given locale, then maps; null when mapping fails.
    fun maybeGetVM(locale: Locale, state: State): VM? =
        try {
            // The provider is replaced only when the locale differs, so mappings under an
            // unchanged locale reuse the existing provider.
            if (Presenter.stringProvider.locale != locale) {
                Presenter.stringProviderAtomicRef.value = LocaleStringProvider(locale)
            }
            vmMapper.map(params, state)
        } catch (e: Exception) {
            // The error is logged with the exception's message, then still passed to the
            // background handler before null is returned.
            logger().error(e, message = { "Error while mapping view model: ${e.message}" }, tag = "BaseStateVMInteractorV2")
            exceptionHandler3.backgroundExceptionHandler.handleException(coroutineContext, e)
            null
        }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
             // distinctUntilChanged on each input skips remapping repeated states or locales, and
             // filterNotNull keeps failures from overwriting the view model.
             stateStream.distinctUntilChanged()
                 .combine(localeStream.distinctUntilChanged()) { state, locale ->
                     maybeGetVM(locale, state)
                 }.filterNotNull()
                 .collectSafeBackground { vm ->
                     mutableVmState.value = vm
                 }
        }

        launch {
            // Rendering switches to the UI dispatcher. The collector suspends until render
            // returns, and the StateFlow conflates any view models set in the meantime.
            vmStateFlow.collectSafeBackground {
                withContext(dispatchers.uiDispatcher) { basePresenter.render(it) }
            }
        }

    }

}
