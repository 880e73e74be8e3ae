package app.location.geocode;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaceLocationProvider {

    /**
     * The result is either the location or the coroutine-suspended marker, so the return type is a
     * nullable Object.
     */
    @Nullable
    Object invoke(@NotNull Continuation<? super PorterLocation> continuation);
}
