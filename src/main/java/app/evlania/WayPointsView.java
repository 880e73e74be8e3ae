/*
 * Renders MibeRenLocationsVM through Renderer2 and exposes four waypoint taps as separate Flows of
 * Unit, one per control, for observers to collect.
 */
package app.evlania;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;

public interface WayPointsView extends Renderer2<MibeRenLocationsVM> {
    @NotNull
    Flow<Unit> didTapWayPointAdd();

    @NotNull
    Flow<Unit> didTapWayPointAdded();

    @NotNull
    Flow<Unit> didTapWayPointCollapse();

    @NotNull
    Flow<Unit> didTapHasWayPoints();
}
