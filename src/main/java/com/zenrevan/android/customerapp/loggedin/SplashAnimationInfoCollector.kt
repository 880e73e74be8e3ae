package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

internal class SplashAnimationInfoCollector(
    private val interactor: LoggedInInteractor,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {

        // fetch splash animation info and save it
        if (interactor.appConfigRepo.lastValue?.showSplashAnimation == true) {
            // Fetch runs only when the config enables splash animation; the later steps run
            // regardless.
            with(interactor) {
                fetchAndSaveSplashAnimation(canUsePromotionsPlatformForSplash())
            }
        }

        // Launched separately so marking active files does not delay clearing the download flag.
        interactor.launch {
            with(interactor) {
                MarkActiveAnimationFilesHandler().invoke()
            }
        }

        // mark flag in state so that we do not repeat same
        interactor.stateStream.update(interactor.reducer.updateCanDownloadSplashFile(false)).await()
    }
}
