package app.customerprofile;

import app.documents.DocumentsInfo;
import app.documents.TaxDocumentInfo;
import app.documents.TaxDocumentInfoConfig;

import composite.repo.ValueStream;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Also a ValueStream of TaxDocumentInfo. Only fetchTaxDocumentConfig yields a value; the info
 * fetch and update complete with Unit.
 */
public interface TaxDocumentInteractor extends ValueStream<TaxDocumentInfo> {
    @Nullable
    Object fetchTaxDocumentConfig(@NotNull Continuation<? super TaxDocumentInfoConfig> continuation);

    @Nullable
    Object fetchTaxDocumentInfo(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateTaxDocumentInfo(@NotNull List<DocumentsInfo> list, @NotNull Continuation<? super Unit> continuation);
}
