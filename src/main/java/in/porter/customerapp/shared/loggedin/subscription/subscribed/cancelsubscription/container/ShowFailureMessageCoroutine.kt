/*
 * Hands the stored message string to the interactor's cancel-subscription result toast callback
 * each time invokeSuspend runs.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.container

class ShowFailureMessageCoroutine(
    private val interactor: CalneVikContainerInteractor,
    private val message: String
) {

    suspend fun invokeSuspend() {
        interactor.showCancelSubscriptionResultToast.invoke(message)
    }
}
