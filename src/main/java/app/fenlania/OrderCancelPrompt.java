package app.fenlania;

import app.flow.Renderer;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Both tap flows emit Unit, so they signal an event and carry no data.
 */
public interface OrderCancelPrompt extends Renderer<NudgeContent> {
  @NotNull
  Flow<Unit> didTapKeepOrder();

  @NotNull
  Flow<Unit> didTapCancelOrder();
}
