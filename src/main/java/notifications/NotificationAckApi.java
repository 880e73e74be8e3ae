/*
 * Suspending call that acknowledges receipt of a notification using a NotificationAckRequest; it
 * returns Unit or the coroutine suspension marker.
 */
package notifications;

import in.porter.customerapp.shared.notification.data.http.NotificationAckRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationAckApi {
    @Nullable Object ackNotificationReceived(
            @NotNull NotificationAckRequest request,
            @NotNull Continuation<? super Unit> completion
    );
}
