/*
 * Adds a suspending update that takes CustomerUpdateData, so every implementer holds a
 * CustomerProfile and can both refresh and update it.
 */
package app.customerprofile;

import app.documents.CustomerUpdateData;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TaxDocumentUpdater extends TaxDocumentRefresher {
    @Nullable
    Object update(@NotNull CustomerUpdateData customerUpdateData, @NotNull Continuation<? super Unit> continuation);
}
