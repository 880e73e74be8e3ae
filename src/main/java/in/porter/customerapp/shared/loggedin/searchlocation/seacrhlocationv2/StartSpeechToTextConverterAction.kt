/*
 * Suspends on the interactor's speech-to-text use case, then pushes the result into the event
 * source as a SPEECH_TO_TEXT search query.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.location.SearchLocationStateV2

internal class StartSpeechToTextConverterAction constructor(private val interactor: SearchLocationInteractorV2) {

    suspend operator fun CoroutineScope.invoke() {
        val result = interactor.speechToTextUseCase.invoke()
        // The update is launched on the Main dispatcher in the caller's scope, so invoke returns
        // without waiting for it to run.
        this.launch(Dispatchers.Main) {
            interactor.eventSource
                .updateSearchText(SearchLocationStateV2.QueryInfo(result, SearchLocationStateV2.SearchType.SPEECH_TO_TEXT))
        }
    }

}
