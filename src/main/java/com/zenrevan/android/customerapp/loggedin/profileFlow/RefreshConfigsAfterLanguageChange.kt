package com.zenrevan.android.customerapp.loggedin.profileFlow

/**
 * Refreshes the configs for the held location after a language change; the interactor awaits it.
 */
internal suspend fun ProfileFlowInteractor.refreshConfigsAfterLanguageChange() {
    refreshConfigsAfterLanguageChange.invoke(languageChangeLocationRepo.location)
}
