/*
 * Holds a list of Restriction values through ValueHolder and adds two suspending operations,
 * fetching geo restrictions and refreshing, both keyed by an optional integer id. It also offers a
 * plain, non-suspending replacement of the held list.
 */
package app.restrictions2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.booking.options.Restriction;

import app.state7.ValueHolder;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction;

public interface RestrictionsRepository extends ValueHolder<List<? extends Restriction>> {
    @Nullable
    Object fetchRestrictions(@Nullable Integer id, @NotNull Continuation<? super List<GeoRestriction>> continuation);

    @Nullable
    Object refresh(@Nullable Integer id, @NotNull Continuation<? super Unit> continuation);

    void updateRestrictions(@NotNull List<Restriction> restrictions);
}
