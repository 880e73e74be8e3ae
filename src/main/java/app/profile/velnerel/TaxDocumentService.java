package app.profile.velnerel;

import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelConfig;
import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest;
import in.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Config and current info are fetched separately. Update completes with Unit, so the stored state
 * has to be read back through fetchTaxDocumentInfo.
 */
public interface TaxDocumentService {
    @Nullable
    Object fetchTaxDocumentConfig(@NotNull Continuation<? super VelneRelConfig> continuation2);

    @Nullable
    Object fetchTaxDocumentInfo(@NotNull Continuation<? super VelneRelResponse> continuation2);

    @Nullable
    Object updateTaxDocumentInfo(@NotNull VelneRelRequest velneRelRequest, @NotNull Continuation<? super Unit> continuation2);
}
