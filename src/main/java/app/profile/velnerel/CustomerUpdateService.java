package app.profile.velnerel;

import app.documents.CustomerUpdateData;

import in.porter.customerapp.shared.model.CustomerDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Both update calls take the same data and complete with the resulting CustomerDetails. V2 is a
 * separate call.
 */
public interface CustomerUpdateService {
    @Nullable
    Object updateCustomer(@NotNull CustomerUpdateData customerUpdateData, @NotNull Continuation<? super CustomerDetails> continuation2);

    @Nullable
    Object updateCustomerV2(@NotNull CustomerUpdateData customerUpdateData, @NotNull Continuation<? super CustomerDetails> continuation2);
}
