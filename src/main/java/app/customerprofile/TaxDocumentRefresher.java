/*
 * Extends ValueHolder of CustomerProfile with a single suspending refresh call that completes with
 * Unit.
 */
package app.customerprofile;

import app.customer.CustomerProfile;
import app.state7.ValueHolder;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TaxDocumentRefresher extends ValueHolder<CustomerProfile> {
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
