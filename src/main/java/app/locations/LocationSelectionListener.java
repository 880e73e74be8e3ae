/*
 * Renders a BriveTorVM through Renderer2 and exposes five Flow<Unit> streams, one each for stops,
 * drop, pickup, edit and swap taps; Unit carries only the event.
 */
package app.locations;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface LocationSelectionListener extends Renderer2<BriveTorVM> {
    @NotNull
    public abstract Flow<Unit> didTapAddStops();

    @NotNull
    public abstract Flow<Unit> didTapDropAddress();

    @NotNull
    public abstract Flow<Unit> didTapEditLocations();

    @NotNull
    public abstract Flow<Unit> didTapPickupAddress();

    @NotNull
    public abstract Flow<Unit> didTapSwapLocation();
}
