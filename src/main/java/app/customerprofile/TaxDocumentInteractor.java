package app.customerprofile;

import app.documents.DocumentsInfo;
import app.documents.TaxDocumentInfo;
import app.documents.TaxDocumentInfoConfig;

import composite.repo.ValueStream;

import coroutineUtils.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Also a ValueStream of TaxDocumentInfo. Only fetchTaxDocumentConfig yields a value; the info
 * fetch and update complete with Unit.
 */
public interface TaxDocumentInteractor extends ValueStream<TaxDocumentInfo> {
    @Nullable
    Object fetchTaxDocumentConfig(@NotNull Continuation2<? super TaxDocumentInfoConfig> continuation);

    @Nullable
    Object fetchTaxDocumentInfo(@NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object updateTaxDocumentInfo(@NotNull List<DocumentsInfo> list, @NotNull Continuation2<? super Unit> continuation);
}
