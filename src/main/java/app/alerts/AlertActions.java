/*
 * A Renderer2 of NudgeState that also emits Unit on flows for primary-action and dismiss taps.
 */
package app.alerts;

import kotlin.Unit;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AlertActions extends Renderer2<NudgeState> {
   @NotNull
   Flow<Unit> didTapPrimaryAction();

   @NotNull
   Flow<Unit> didTapDismiss();
}
