package app.customer3;

import in.porter.customerapp.shared.root.config.data.model.CustomerResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomerRepository {
    /**
     * Suspending call that delivers the CustomerResponse through the continuation.
     */
    @Nullable
    Object fetchCustomer(@NotNull Continuation<? super CustomerResponse> continuation);
}
