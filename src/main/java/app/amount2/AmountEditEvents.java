/*
 * Renders CashOnDeliveryVM and exposes two event streams: edit-amount taps as Unit, and
 * toggle-button taps carrying a Boolean.
 */
package app.amount2;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface AmountEditEvents extends Renderer2<CashOnDeliveryVM> {
    @NotNull
    Flow<Unit> didEditAmountTapped();

    @NotNull
    Flow<Boolean> didToggleButtonTapped();
}
