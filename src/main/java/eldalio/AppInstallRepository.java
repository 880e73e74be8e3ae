package eldalio;

import in.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest;
import in.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory;

import app.duration2.Duration2;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppInstallRepository {
    /**
     * Suspending call; the resulting Duration2 is delivered through the continuation.
     */
    @Nullable Object recordInstallations_pDeoTKw(@NotNull RecordInstallationsRequest request,
                                         @NotNull Continuation<? super Duration2> continuation);

    /**
     * The category list likewise arrives through the continuation rather than the plain return
     * value.
     */
    @Nullable Object fetchAppCategories(@NotNull Continuation<? super List<AppCategory>> continuation);
}
