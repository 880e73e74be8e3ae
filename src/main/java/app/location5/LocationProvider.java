package app.location5;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationProvider {
    /**
     * Suspend call that yields the location Flow, possibly after suspending first.
     */
    @Nullable
    Object getLocation(@NotNull Continuation<? super Flow<PorterLocation>> cont);
}
