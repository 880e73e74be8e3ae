/*
 * Callback contract for a screen's host, reporting address swaps, requests to add stops or edit
 * locations, promo taps, and the outcome of a service check or an API call. Four of the methods
 * are Kotlin suspend functions in Java form: each takes a Continuation and returns Object, so Java
 * callers must supply the continuation.
 */
package app.brivetor;

import app.address2.Address2;

import address.ContactAddress;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.location.contract.LocationScreenEvents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import alert.LordeRexParams;

import alert.listener.RetryAlertListener;

import app.sheet.RalvoFenAlertParams;

import app.navigation.VehicleCategory;

public interface BriveTorListener {
    /**
     * The index is nullable, so a swap may arrive with no position attached.
     */
    void onAddressSwapped(@NotNull ContactAddress first, @NotNull ContactAddress second, @Nullable Integer index);

    void onAddStopsRequest(@NotNull List<? extends Address2> addresses, @Nullable VehicleCategory vehicleCategory);

    void onCourierPromoTap(@NotNull String promo, @NotNull Map<String, String> attributes);

    void onEditLocationsRequest(@NotNull List<? extends Address2> addresses, @Nullable VehicleCategory vehicleCategory);

    @Nullable
    Object onPorterServiceAvailable(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onRalvoFen(@NotNull RalvoFenAlertParams params, @NotNull LocationScreenEvents events, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onApiSuccess(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object onApiFailure(@NotNull LordeRexParams params, @NotNull RetryAlertListener listener, @NotNull Continuation<? super Unit> continuation);
}
