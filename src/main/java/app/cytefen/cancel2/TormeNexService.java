/*
 * Suspending cancel call: it takes a TorraNiaRequest, completes with Unit rather than returning
 * data, and may throw any Exception.
 */
package app.cytefen.cancel2;

import in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaRequest;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TormeNexService {
    @Nullable
    Object cancelTrip(@NotNull TorraNiaRequest torraNiaRequest, @NotNull Continuation<? super Unit> continuation2) throws Exception;
}
