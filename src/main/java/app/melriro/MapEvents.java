/*
 * Event streams a map screen emits: recenter, promotion, maximize and minimize taps as Unit
 * signals, a ScrollDirection stream for scrolling, and a one-value-per-event signal when the map
 * is ready.
 */
package app.melriro;

import kotlin.Unit;

import edit.config.ScrollDirection;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface MapEvents {
    @NotNull
    Flow<Unit> didTapRecenter();

    @NotNull
    Flow<Unit> didTapPromotion();

    @NotNull
    Flow<Unit> didTapMaximizeMapView();

    @NotNull
    Flow<Unit> didTapMinimizeMapView();

    @NotNull
    Flow<ScrollDirection> onNewMibeRenScrollStream();

    @NotNull
    Flow<Unit> onMapReadyStream();
}
