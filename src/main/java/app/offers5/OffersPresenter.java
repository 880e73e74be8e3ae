/*
 * Supplies the offers carousel as a domain model source and lets callers trigger a refresh,
 * optionally for one city.
 */
package app.offers5;

import app.domain.updates.DomainModelSource;
import app.offers4.OffersCarousel;
import in.porter.kmputils.commons.arrow.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OffersPresenter extends DomainModelSource<OffersCarousel> {

    /**
     * Java view of a suspend function: returns a Result of Unit or the coroutine suspension
     * marker; cityId may be null.
     */
    @Nullable
    Object refresh(@Nullable Integer cityId, @NotNull Continuation<? super Result<Unit>> continuation);
}
