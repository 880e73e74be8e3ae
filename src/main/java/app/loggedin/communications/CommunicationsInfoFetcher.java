package app.loggedin.communications;

import in.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend function seen from Java: it returns the CommunicationsInfo or the coroutine
 * suspension marker.
 */
public interface CommunicationsInfoFetcher {
    @Nullable
    Object fetchInfo(@NotNull Continuation<? super CommunicationsInfo> continuation);
}
