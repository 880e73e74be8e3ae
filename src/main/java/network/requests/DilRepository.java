/*
 * Data-access contract for creating a DIL from a CreateDILRequest.
 */
package network.requests;

import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data.CreateDILRequest;
import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data.CreateDILResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface DilRepository {
    /**
     * Suspending function seen from Java: the CreateDILResponse arrives through the continuation,
     * and the returned Object may be the suspension marker rather than the response.
     */
    @Nullable
    public abstract Object createDIL(@NotNull CreateDILRequest request, @NotNull Continuation<? super CreateDILResponse> continuation);
}
