/*
 * Suspending callable that refreshes the interactor's app strings for the locale fixed at
 * construction.
 */
package `in`.porter.customerapp.shared.root.brivozo

import `in`.porter.kmputils.commons.localization.Locale

class MaybeRefreshAppStringsContinuation2 constructor(
    private val interactor: BrivoZoInteractor,
    private val locale: Locale,
) {

    suspend operator fun invoke() {
        interactor.appStringsRepo.refresh(locale = locale)
    }
}
