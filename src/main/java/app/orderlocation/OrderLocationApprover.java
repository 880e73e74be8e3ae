package app.orderlocation;

import in.porter.customerapp.shared.model.UserPersona;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderLocationApprover {
    /**
     * Suspends until done; one call covers both approval and rejection through isApproved.
     */
    @Nullable
    Object approveUpdateOrderLocation(@NotNull String orderId, boolean isApproved, @NotNull UserPersona userPersona, @NotNull String requestId, @NotNull Continuation<? super Unit> continuation);
}
