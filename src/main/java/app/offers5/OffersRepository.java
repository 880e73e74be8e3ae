package app.offers5;

import in.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse;
import in.porter.kmputils.commons.arrow.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import flow.source.StatusAndValueSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OffersRepository extends StatusAndValueSource<OffersResponse> {

    /**
     * Suspending refresh. cityId may be null, and success or failure comes back as a Result of
     * Unit.
     */
    @Nullable
    Object refresh(@Nullable Integer cityId, @NotNull Continuation<? super Result<Unit>> continuation);
}
