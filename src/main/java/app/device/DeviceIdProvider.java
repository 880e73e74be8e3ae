/*
 * Suspend function seen from Java: returns the id or the suspension marker.
 */
package app.device;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface DeviceIdProvider {
    @Nullable
    Object getDeviceId(@NotNull Continuation<? super String> continuation);
}
