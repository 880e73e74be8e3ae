/*
 * Rendering and the MapEvents streams come from the parent interfaces, and this type adds share,
 * info, back, system-back and gesture-move streams. The caller drives the map through it:
 * centering on a list of locations, removing the pickup waypoint marker, and two suspending calls
 * that set padding or return the location container height.
 */
package app.melriro;

import app.flow.Renderer2;

import kotlin.Unit;

import in.porter.customerapp.shared.model.PorterLocation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Live-trip map screen that renders MibeRenVM and also exposes every MapEvents stream.
 */
public interface MapView extends Renderer2<MibeRenVM>, MapEvents {
    @NotNull
    Flow<Unit> didTapShare();

    @NotNull
    Flow<Unit> systemTapBack();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapInfo();

    @NotNull
    Flow<Unit> mapMovedViaGestureStream();

    void centerMap(@NotNull List<PorterLocation> locations, boolean shouldAnimate);

    void removePickupWaypointMarker();

    @Nullable
    Object setMapPadding(int top, int left, int right, int bottom, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getLocationContainerHeight(@NotNull Continuation<? super Integer> continuation);
}
