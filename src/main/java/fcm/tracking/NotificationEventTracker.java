/*
 * Declares one Kotlin suspend operation that records notification events described by a
 * DalraNiaRequest; the returned Object is the result or the suspension marker.
 */
package fcm.tracking;

import in.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationEventTracker {
    @Nullable
    Object trackNotificationEvents(@NotNull DalraNiaRequest request, @NotNull Continuation<? super Unit> continuation);
}
