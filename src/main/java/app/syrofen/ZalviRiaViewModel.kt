package app.syrofen

import app.flow.StateViewModel
import app.syrinix.ZalviRiaOption
import kotlinx.coroutines.CoroutineDispatcher

class ZalviRiaViewModel(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<ZalviRiaState>(stateDispatcher) {

    /**
     * Starts with no selection, no error and no options.
     */
    override val initState: ZalviRiaState get() {
        return ZalviRiaState(null, null, false, emptyList())
    }

    /**
     * first is stored as selectedIndex and second as selectedUUID. A new selection always clears a
     * shown error.
     */
    suspend fun frequencyQuestionChanged(state: Pair<Int, Int>): ZalviRiaState =
        updateState {
            it.copy(
                showError = false,
                selectedIndex = state.first,
                selectedUUID = state.second
            )
        }

    suspend fun updateOptions(options: List<ZalviRiaOption>): ZalviRiaState =
        updateState {
            // Ids are list positions, so they are reassigned on every call. Every option starts
            // unselected and without error. selectedIndex and selectedUUID are kept as they are.
            val options =
                options.mapIndexed { index, zalviRiaOption ->
                    ZalviRiaOptionState(
                        id = index,
                        title = zalviRiaOption.title,
                        subtitle = zalviRiaOption.subtitle,
                        imageUrl = zalviRiaOption.imageUrl,
                        showSelected = false,
                        showError = false
                    )
                }
            it.copy(options = options)
        }

    /**
     * Only raises the error flag; the selection and the options stay unchanged.
     */
    suspend fun registerTappedWithNoSelection(): ZalviRiaState =
        updateState {
            it.copy(showError = true)
        }
}
