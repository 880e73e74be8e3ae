/*
 * Renders a DeliveryNoteVM and exposes taps as flows: Unit for confirm and dismiss, Boolean values
 * for the consent and delivery-note checkboxes.
 */
package app.mivovel;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ConsentConfirmationEvents extends Renderer2<DeliveryNoteVM> {
    @NotNull
    Flow<Unit> didConfirmButtonTap();

    @NotNull
    Flow<Boolean> didConsentCheckboxTap();

    @NotNull
    Flow<Boolean> didDeliveryNoteCheckboxTap();

    @NotNull
    Flow<Unit> didDismiss();
}
