/*
 * Attaches and detaches flows as suspend functions. Each method takes a Continuation and returns
 * Object, the Kotlin convention where the result is either the value or the suspension marker.
 * Add-or-edit favourite, location details and ZaldeRo each have an attach taking params and a
 * listener, plus a matching detach; deleting a favourite has an attach only.
 */
package app.savedplaces;

import app.addressselection.ZaldeRoParams;
import app.addressselection.DeepLinkListener;
import app.customer.Place2;
import app.favourite.addedit.AddOrEditFavouriteListener;
import app.favourite.addedit.AddOrEditFavouriteParams;
import app.location.details.LocationDetailsListener;
import app.location.details.LocationDetailsParams;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SavedPlacesFlowAttacher {
    /**
     * Takes the favourite to delete directly rather than a params object and listener.
     */
    @Nullable
    Object attachDeleteFavourite(
        @NotNull Place2.FavouritePlace favourite,
        @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachAddEditFavourite(
        @NotNull AddOrEditFavouriteParams params,
        @NotNull AddOrEditFavouriteListener listener,
        @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachAddEditFavourite(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachLocationDetails(
        @NotNull LocationDetailsParams locationDetailsParams,
        @NotNull LocationDetailsListener listener,
        @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachLocationDetails(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachZaldeRo(
        @NotNull ZaldeRoParams params,
        @NotNull DeepLinkListener deepLinkListener,
        @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachZaldeRo(@NotNull Continuation<? super Unit> continuation);
}
