/*
 * Renders the special-handling popup and exposes dismissals and taps on its add button as flows.
 */
package app.specialhandling2;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface PromptInteractions extends Renderer2<SpecialHandlingPopupVM> {

    @NotNull
    Flow<Unit> didDismiss();

    @NotNull
    Flow<Unit> didTapActionButtonAdd();
}
