package app.locations;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

public interface LocationSelectionListener extends Renderer2<BriveTorVM> {
    /**
     * Each tap target has its own flow, so a collector must subscribe to every flow it handles.
     */
    @NotNull
    public abstract Flow<H_2> didTapAddStops();

    @NotNull
    public abstract Flow<H_2> didTapDropAddress();

    @NotNull
    public abstract Flow<H_2> didTapEditLocations();

    @NotNull
    public abstract Flow<H_2> didTapPickupAddress();

    @NotNull
    public abstract Flow<H_2> didTapSwapLocation();
}
