package app.searchlocation;

import app.favourite.addedit.AddOrEditFavouriteListener;
import app.favourite.addedit.AddOrEditFavouriteParams;

import app.location.contract.LocationScreenEvents;

import app.savedplaces.SavedAddressesListener;

import app.sheet.RalvoFenAlertParams;

import alert.LordeRexParams;

import alert.listener.RetryAlertListener;

import kotlin.Unit;

import in.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function: the continuation comes last, and the Object result may
 * be the coroutine-suspended marker instead of Unit. Every attach has a matching detach for the
 * same sheet.
 */
public interface SearchLocationAlertAttacher {
    @Nullable
    Object attachLordeRex(@NotNull final LordeRexParams params, @NotNull final RetryAlertListener listener, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object detachLordeRex(@NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object attachAddFavourite(@NotNull final AddOrEditFavouriteParams params, @NotNull final AddOrEditFavouriteListener listener, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object detachAddFavourite(@NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object attachSavedPlaces(@NotNull final SavedPlacesParams params, @NotNull final SavedAddressesListener listener, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object detachSavedPlaces(@NotNull final Continuation<? super Unit> continuation);

    /**
     * The listener receives the alert's screen events; the alert coroutines log analytics against
     * the home order's contact address.
     */
    @Nullable
    Object attachRalvoFenAlert(@NotNull final RalvoFenAlertParams params, @NotNull final LocationScreenEvents listener, @NotNull final Continuation<? super Unit> continuation);

    @Nullable
    Object detachRalvoFenAlert(@NotNull final Continuation<? super Unit> continuation);
}
