package com.zenrevan.android.customerapp.loggedin.profileFlow

/**
 * Suspends because it is a private extension that callers within this file await.
 */
private suspend fun ProfileFlowInteractor.refreshConfigsAfterLanguageChange() {
    refreshConfigsAfterLanguageChange.invoke(languageChangeLocationRepo.location)
}
