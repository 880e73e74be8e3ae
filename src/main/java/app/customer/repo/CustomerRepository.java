package app.customer.repo;

import in.porter.customerapp.shared.network.model.Customer;

import composite.repo.ValueStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds an on-demand refresh to the Customer value stream; its continuation is typed to Customer.
 */
public interface CustomerRepository extends ValueStream<Customer> {
    @Nullable
    Object refresh(@NotNull Continuation<? super Customer> continuation);
}
