/*
 * Declares the contract for a map-based location picker. It renders a LocationDetailsVM and
 * reports taps, camera idle and map move starts as coroutine flows. It also takes commands: a
 * suspending camera move to a PorterLocation, and bottom padding for the map and its marker.
 */
package app.editorder.vm;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.flow.Renderer2;
import animation2.AnimationSource;

public interface LocationPicker extends Renderer2<LocationDetailsVM> {
    @Nullable
    Object moveToLocation(@NotNull PorterLocation porterLocation, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapPlaceErrorRetry();

    @NotNull
    Flow<Boolean> getCircleOutsideAreaAlert();

    int getScreenHeight();

    @NotNull
    Flow<Unit> onExpandCollapseMapTap();

    @NotNull
    Flow<PorterLocation> onMapCameraIdle();

    @NotNull
    Flow<AnimationSource> onMapMoveStart();

    void setMapAndMapMarkerBottomPadding(int bottomPadding);
}
