/*
 * Starts voice search by taking the speech-to-text flow from the interactor and launching a
 * main-thread coroutine that passes it to the presenter as a SPEECH_TO_TEXT query.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startSpeechToTextConverter(
    interactor: SearchLocationInteractor
): Job {
    // The flow is obtained in the caller's coroutine before launch, so only the presenter update
    // runs on Dispatchers.Main.
    val convertToTextFlow = interactor.convertSpeechToText.invoke()
    // The returned Job lets the caller cancel or await the presenter update.
    return launch(Dispatchers.Main) {
        interactor.presenter.updateSearchText(
            SearchLocationState.QueryInfo(
                convertToTextFlow,
                SearchLocationState.QuerySearchType.SPEECH_TO_TEXT
            )
        )
    }
}
