/*
 * Renders saved places and reports user actions as flows. Selecting, editing or deleting a
 * favourite emits a String, while adding a new address or going back emits Unit. It can also show
 * a message after an address is added.
 */
package app.savedaddresses;

import app.flow.Renderer2;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface SavedAddressesView extends Renderer2<SavedPlacesVM> {

    @NotNull
    Flow<String> didTapFavouriteAddress();

    @NotNull
    Flow<Unit> didTapAddNewSavedAddress();

    @NotNull
    Flow<String> didTapEditFavourite();

    @NotNull
    Flow<String> didTapDeleteFavourite();

    @NotNull
    Flow<Unit> backClicks();

    void showAddressAddedMessage(@NotNull String message);
}
