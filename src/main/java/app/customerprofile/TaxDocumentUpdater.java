package app.customerprofile;

import app.documents.CustomerUpdateData;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Adds update on top of refresh, so every updater can also refresh.
 */
public interface TaxDocumentUpdater extends TaxDocumentRefresher {
    @Nullable
    Object update(@NotNull CustomerUpdateData customerUpdateData, @NotNull Continuation2<? super Unit> continuation);
}
