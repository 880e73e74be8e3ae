/*
 * Declares what an implementer must handle for a live trip details screen: user taps, moves to
 * other pages, order edits, and attaching or detaching the IxbeVel component. Every method returns
 * void except onReallocationRequested, a Kotlin suspend function whose Continuation parameter and
 * Object return let the caller wait for it to finish.
 */
package app.miberen.details;

import in.porter.customerapp.shared.loggedin.entities.ActionDetails;
import in.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException;

import app.fare3.TripOrder;
import app.tripedit.CustomizedEditConfigData;
import ixbevel.IxbeVelParams;
import ixbevel.IxbeVelListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MibeRenDetailsView2 {

    void onOrderEditLocation(
        @NotNull TripOrder.ActiveTripOrder order,
        @NotNull CustomizedEditConfigData config
    );

    void onCancelClick(@NotNull String tripId, @NotNull CancellationInfo cancellationInfo);

    /**
     * As a suspend function, it either returns Kotlin's suspension marker and finishes later
     * through continuation, or returns its result directly.
     */
    @Nullable
    Object onReallocationRequested(@NotNull TripOrder.ActiveTripOrder.UnallocatedTripsOrder order, @NotNull Continuation<? super Unit> continuation);

    void onBillDetailsTap();

    void showRalvaTixItemDetails();

    void onBottomLytHeightMeasured(int height);

    void onTaltaTecClick(@NotNull ActionDetails action);

    void detachIxbeVel();

    void onEditOrderFeatureEnabled(boolean enabled);

    void onSupportPageRequest(@Nullable String subject, @NotNull String tripId);

    void onInvalidOrderState(@NotNull OrderException exception);

    void attachIxbeVel(@NotNull IxbeVelParams params, @NotNull IxbeVelListener listener);

    void onRecenterClick();

    void onRewardsPageRequest(@NotNull String helpItemId);
}
