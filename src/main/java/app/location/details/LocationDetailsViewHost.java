package app.location.details;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import contacts.ContactsParams;
import contacts.ContactPickerListener;
import app.locationdetails3.LocationDetailsBottomParams;
import app.locationdetails3.LocationDetailsBottomCallbacks;
import app.sheet.RalvoFenAlertParams;
import app.location.contract.LocationScreenEvents;
import alert.LordeRexParams;
import lorderex.LordeRexListener;
import app.searchlocation.model.SearchLocationParams;
import app.searchlocation.SearchLocationListener;
import app.teltetia.DrareDexBottomParams;
import app.teltetia.TelteTiaCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Attach and detach calls for the sheets and alerts of the location-details screen. Each one is a
 * suspend call: the Object result is either Unit or the coroutine-suspended marker.
 */
public interface LocationDetailsViewHost {

    /**
     * Both params and callbacks are required. The callbacks receive the bottom sheet's events.
     */
    @Nullable
    Object attachLocationDetailsBottom(@NotNull LocationDetailsBottomParams locationDetailsBottomParams, @NotNull LocationDetailsBottomCallbacks locationDetailsBottomCallbacks, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachLordeRex(@NotNull LordeRexParams lordeRexParams, @NotNull LordeRexListener lordeRexListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachContacts(@NotNull ContactsParams contactsParams, @NotNull ContactPickerListener contactPickerListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachSearchLocationV2(@NotNull SearchLocationParams searchLocationParams, @NotNull SearchLocationListener searchLocationCallback, @NotNull Continuation<? super Unit> continuation);


    /**
     * Detach calls take only the continuation. Each pairs with the attach call of the same name.
     */
    @Nullable
    Object detachDrareDexBottom(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachDrareDexBottom(@NotNull DrareDexBottomParams fareBottomParams, @NotNull TelteTiaCallbacks telteTiaCallbacks, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachRalvoFenErrorAlert(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachLordeRex(@NotNull Continuation<? super Unit> continuation);


    @Nullable
    Object detachContacts(@NotNull Continuation<? super Unit> continuation);

    /**
     * This alert reports through LocationScreenEvents rather than a dedicated listener type.
     */
    @Nullable
    Object attachRalvoFenErrorAlert(@NotNull RalvoFenAlertParams alertParams, @NotNull LocationScreenEvents eventListener, @NotNull Continuation<? super Unit> continuation);


    @Nullable
    Object detachSearchLocationV2(@NotNull Continuation<? super Unit> continuation);

}
