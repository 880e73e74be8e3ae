/*
 * Turns reducer state into a view model and renders it. The state and locale streams are combined,
 * each pair is mapped under that locale's string provider, and the result is held in a StateFlow
 * that is rendered on the UI dispatcher. Both collectors start in didBecomeActive.
 */
package `in`.porter.kmputils.flux.base.interactorv2

import app.flow.Presenter
import app.flow.Renderer2
import app.flow.StateViewModel
import app.flux.InteractorCoroutineExceptionHandler
import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landania.ViewModelDispatchers

open class BaseStateVMInteractor<Params, State, VM>(
    private val dispatchers: ViewModelDispatchers,
    private val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: StateViewModel<State>,
    private val vmMapper: Presenter<Params, State, VM>,
    private val localeStream: Flow<Locale>,
    private val presenter: Renderer2<VM>,
    private val params: Params,
) : BaseStateInteractor<State>(dispatchers.interactorDispatcher, coroutineExceptionHandler, reducer) {

    /**
     * Mapped eagerly at construction from the reducer's current state, outside the try in
     * maybeGetVM, so a mapping exception here escapes the constructor.
     */
    private val mutableVmState = MutableStateFlow(vmMapper.map(params, reducer.currState))
    private val vmStateFlow = mutableVmState

    // Keeps the shared string provider on the given locale, then maps; null when mapping fails.
    fun maybeGetVM(locale: Locale, state: State): VM? =
        try {
            // The provider is shared through Presenter's companion, so it is swapped before
            // mapping and the mapper then reads strings in this locale.
            if (Presenter.stringProvider.locale != locale) {
                Presenter.stringProviderAtomicRef.value = LocaleStringProvider(locale)
            }
            vmMapper.map(params, state)
        } catch (e: Exception) {
            coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
            null
        }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
             // combine emits only after both streams have a value. A null from a failed mapping is
             // dropped, so the last good view model stays.
             stateStream.distinctUntilChanged()
                 .combine(localeStream.distinctUntilChanged()) { state, locale ->
                     maybeGetVM(locale, state)
                 }.filterNotNull()
                 .collectSafeBackground { vm ->
                     mutableVmState.value = vm
                 }
        }

        launch {
            // StateFlow skips values equal to the current one, so render runs for the initial view
            // model and afterwards only for changes.
            vmStateFlow.collectSafeBackground {
                withContext(dispatchers.uiDispatcher) { presenter.render(it) }
            }
        }

    }

    val vmStream: StateFlow<VM>
        get() = vmStateFlow

}
