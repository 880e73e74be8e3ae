/*
 * Renders NudgeContent and emits Unit on a separate Flow for each choice: keep the order or cancel
 * it.
 */
package app.fenlania;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface OrderCancelPrompt extends Renderer2<NudgeContent> {
  @NotNull
  Flow<Unit> didTapKeepOrder();

  @NotNull
  Flow<Unit> didTapCancelOrder();
}
