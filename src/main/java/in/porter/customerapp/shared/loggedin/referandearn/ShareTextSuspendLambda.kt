/*
 * Suspends while fetching the refer text from the interactor's referRepo, then returns its
 * shareText field.
 */
package `in`.porter.customerapp.shared.loggedin.referandearn

class ShareTextSuspendLambda(private val interactor: ReferAndEarnInteractor) {
    suspend operator fun invoke(): String {
        return interactor.referRepo.fetchReferText().shareText
    }
}
