/*
 * Dismisses the given notification as a one-element set, then refreshes the session's trips for
 * the current state's crn.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.OrderNotification

internal class UnhandledNotificationHandlerLambda(
    private val interactor: MibeRenInteractor
) {

    suspend operator fun invoke(
        notification: OrderNotification
    ) {
        interactor.notificationRepo.dismiss(
            setOf(notification)
        )

        // Reads crn only after dismissal has completed.
        interactor
            .customerSession
            .tripsRepo
            .refresh(
                crn = interactor.currState.crn
            )
    }
}
