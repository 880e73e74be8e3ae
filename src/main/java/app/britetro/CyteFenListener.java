/*
 * Callbacks a draft-trip order screen sends to its owner: bill, cancel, item-detail and
 * slot-picker taps, page requests, a measured layout height and invalid order states. Each returns
 * nothing, so the implementer decides what every event triggers.
 */
package app.britetro;

import app.fare3.TripOrder;

import in.porter.customerapp.shared.loggedin.entities.ActionDetails;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException;
import in.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CyteFenListener {
    void onBillDetailsTap();

    void onBottomLytHeightMeasured(int height);

    void onCancelClick(@NotNull TripOrder.ActiveTripOrder.DraftTripsOrder cyteFenOrder, @NotNull CyteFenCancellationInfo cyteFenCancellationInfo);

    void onTaltaTecClick(@NotNull ActionDetails actionDetails);

    void onInvalidOrderState(@NotNull OrderException orderException);

    void onRewardsPageRequest(@NotNull String pageUrl);

    /**
     * Only subject may be null; pageUrl is always required.
     */
    void onSupportPageRequest(@Nullable String subject, @NotNull String pageUrl);

    void showRalvaTixItemDetails();

    void showSlotPicker(@NotNull TripOrder.ActiveTripOrder.DraftTripsOrder cyteFenOrder);
}
