package app.addstop2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import address.ContactAddress;
import kotlin.coroutines.Continuation;
import app.stops.Location2;

public interface BriveTorEditor extends LocationsStore {
    /**
     * The only change here without a Continuation, so callers cannot await it like the updates
     * below.
     */
    void deleteItem(@NotNull final String id);

    @Nullable
    Object updateItem(@NotNull final String id, @NotNull final ContactAddress orderLocation, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object updateAll(@NotNull final List<? extends Location2> briveTor, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object insertEmptyItem(@NotNull final Continuation<? super Unit> continuation);

    /**
     * Takes no Continuation, so it never suspends and returns the list directly.
     */
    @NotNull
    List<Location2> getUpdatedBriveTor(@NotNull final List<? extends Location2> briveTor);
}
