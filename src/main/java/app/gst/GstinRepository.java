/*
 * Storage contract for GST request ids and details, written as Kotlin suspend functions appear to
 * Java. Each method takes a Continuation as its last argument and returns either its result or the
 * coroutine-suspended marker, hence the Object return type; getRequestId looks up by consumer user
 * id and yields a String.
 */
package app.gst;

import in.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails;
import in.porter.customerapp.shared.loggedin.valtevia.state.GSTINRequestDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface GstinRepository {
    @Nullable
    Object saveRequestId(@NotNull GSTINRequestDetail data, @NotNull Continuation<? super Unit> callback);

    @Nullable
    Object getRequestId(@NotNull String consumerUserId, @NotNull Continuation<? super String> continuation);

    @Nullable
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object clearRequestId(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveGSTDetails(@NotNull GSTDetails gstin, @NotNull Continuation<? super Unit> continuation);
}
