/*
 * Declares the user-input streams of the saved-address view, one Flow per tap: didTapSavedAddress
 * emits a String for each tap, and the rest emit Unit.
 */
package app.address.events;

import kotlin.Unit;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface SavedAddressEvents extends Renderer2<CalnoTorVM> {
    
    @NotNull
    Flow<Unit> didTapApiErrorRetry();

    @NotNull
    Flow<Unit> didTapPrimaryActionButton();

    @NotNull
    Flow<String> didTapSavedAddress();

    @NotNull
    Flow<Unit> didTapSecondaryActionButton();

    @NotNull
    Flow<Unit> didTapViewAllSavedAddresses();
}
