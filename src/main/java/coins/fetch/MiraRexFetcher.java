package coins.fetch;

import in.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MiraRexFetcher {

    /**
     * Suspending fetch: resumes the continuation with the coins model, or returns the suspension
     * marker.
     */
    @Nullable
    Object fetchMiraRex(@NotNull Continuation<? super MiraRexAM> continuation);
}
