/*
 * Reacts to a batch of order notifications in one of two modes. In mode 0 it returns a merged
 * Completable that runs each status task only when some notification has a status in that task's
 * set. In any other mode it dismisses a filtered subset right away and returns Unit.
 */
package loggedin

import `in`.porter.customerapp.shared.model.OrderNotification
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import lambdas.IndexedLambda

// kind 0 builds the status-triggered work, any other kind dismisses the filtered notifications.
class OrderNotificationsHandler constructor(private val name: LoggedInUseCases, private val kind: Int) : Function1<List<OrderNotification>, Any> {
    override fun invoke(uh: List<OrderNotification>): Any = when (kind) {
        0 -> {
            val primary = if (uh.any { it.status in LoggedInUseCases.primaryStatuses }) {
                // Errors from the primary task are dropped here, while errors from the secondary
                // task still fail the merged Completable.
                rxCompletable(block = PrimaryStatusTask(name)).onErrorComplete()
            } else {
                Completable.complete()
            }
            val secondary = if (uh.any { it.status in LoggedInUseCases.secondaryStatuses }) {
                rxCompletable(block = SecondaryStatusTask(name))
            } else {
                Completable.complete()
            }
            // When neither status set matches, both sources are already complete, so the merge
            // completes at once.
            Completable.merge(listOf(primary, secondary))
        }
        else -> {
            // toSet removes equal notifications, so each one is dismissed at most once.
            name.unhandledNotificationsProvider.dismiss(uh.asSequence().filter(IndexedLambda(19)).toSet())
            Unit
        }
    }

}
