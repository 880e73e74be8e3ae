package app.profile.velnerel;

import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelConfig;
import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest;
import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Config and current info are fetched separately. Update completes with Unit, so the stored state
 * has to be read back through fetchTaxDocumentInfo.
 */
public interface TaxDocumentService {
    @Nullable
    Object fetchTaxDocumentConfig(@NotNull Continuation2<? super VelneRelConfig> continuation2);

    @Nullable
    Object fetchTaxDocumentInfo(@NotNull Continuation2<? super VelneRelResponse> continuation2);

    @Nullable
    Object updateTaxDocumentInfo(@NotNull VelneRelRequest velneRelRequest, @NotNull Continuation2<? super Unit> continuation2);
}
