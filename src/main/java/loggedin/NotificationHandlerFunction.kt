/*
 * Turns order notifications from the interactor into Rx streams that emit the notifications that
 * were handled, running side effects per status on the way. A list is fanned out through a kind-1
 * instance with flatMap, so results from different notifications may interleave. Analytics
 * tracking is launched with the interactor as coroutine scope and is not part of the returned
 * stream.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import core.rx.InteractorCompletableConverter
import app.dialog.OrderCancelledDialog
import `in`.porter.customerapp.shared.model.OrderNotification
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable

// kind 0 splits a list of notifications, kind 1 handles a single notification, any other kind shows the loader.
class NotificationHandlerFunction(
    private val interactor: LoggedInInteractor,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val notifications = p1 as List<OrderNotification>
            val handler = NotificationHandlerFunction(interactor, 1)
            Observable.fromIterable(notifications).flatMap {
                @Suppress("UNCHECKED_CAST")
                handler.invoke(it) as Observable<OrderNotification>
            }
        }
        1 -> {
            val notification = p1 as OrderNotification
            // Dispatches on the position of the status constant.
            when (notification.status.ordinal) {
                1 -> {
                    // Allocation handling runs only when the stream is subscribed, and any error
                    // from it is swallowed so the notification is still emitted.
                    interactor.launch { interactor.analyticsMP.trackOrderAllocatedEvent(notification.orderId) }
                    rxCompletable { interactor.handleOrderAllocation(notification.orderId) }
                        .onErrorComplete()
                        .andThen(Observable.just(notification))
                }
                0 -> {
                    // With a cancelledOrderId the reallocation coroutine runs on subscription;
                    // without one nothing runs. Either way the branch emits no notification, only
                    // completion or the coroutine's error.
                    val completable = notification.cancelledOrderId
                        ?.let { cancelledOrderId ->
                            rxCompletable { interactor.reallocatedOrderCoroutine(cancelledOrderId, notification) }
                        }
                        ?: Completable.complete()
                    completable.andThen(Observable.empty<OrderNotification>())
                }
                3 -> {
                    interactor.launch { interactor.analyticsMP.trackOrderCompletedEvent(notification.orderId) }
                    // Chat info and cached driver locations for the order are cleared, the active
                    // chat reset and the notification marked handled, all synchronously before
                    // finishOrder's Completable is subscribed; the notification is emitted only
                    // after finishOrder completes.
                    interactor.chatInfoRepo.clear(notification.orderId)
                    interactor.activeChatRepo.updateActiveChat(null)
                    interactor.useCases.markHandled(notification)
                    interactor.updateCachedDriverLocations.delete(notification.orderId)
                    interactor.finishOrder(notification.orderId).andThen(Observable.just(notification))
                }
                4 -> {
                    interactor.launch {
                        interactor.analyticsMP.trackOrderCancelledEvent(
                            notification.orderId,
                            interactor.trackingPromotionsRepo.lastValue.isNotEmpty()
                        )
                    }
                    // An order in reallocation gets no cleanup or dialog and emits nothing.
                    // The cancellation tracking above is still launched.
                    if (interactor.tripsRepo.isOrderInReallocation(notification.orderId)) {
                        Observable.empty<OrderNotification>()
                    } else {
                        interactor.chatInfoRepo.clear(notification.orderId)
                        interactor.activeChatRepo.updateActiveChat(null)
                        interactor.useCases.markHandled(notification)
                        interactor.updateCachedDriverLocations.delete(notification.orderId)
                        // The cancel dialog is subscribed here, bound to the interactor through
                        // the converter, and is not part of the returned stream, so the
                        // notification is emitted without waiting for it.
                        OrderCancelledDialog.showDialog(
                            interactor.activity,
                            notification.orderId,
                            interactor.appLanguageRepo.value,
                        ).`as`(InteractorCompletableConverter(interactor)).subscribe()
                        val orderId = notification.orderId
                        // The subscription repo refresh for this order is launched in the
                        // interactor and likewise not awaited.
                        interactor.launch { refreshSubscriptionRepo(this, interactor, orderId) }
                        Observable.just(notification)
                    }
                }
                else -> Observable.empty<OrderNotification>()
            }
        }
        else -> {
            interactor.mutableLoaderStream.update(true)
            Unit
        }
    }
}
