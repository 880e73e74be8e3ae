package app.offers2;

import in.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspends while fetching offers; the Integer argument may be null.
 */
public interface OffersRepository {
    @Nullable
    Object getOffers(@Nullable Integer num, @NotNull Continuation<? super OffersResponse> continuation);
}
