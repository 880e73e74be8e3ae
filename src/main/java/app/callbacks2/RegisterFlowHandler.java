/*
 * Declares an actionable item whose handle method maps a non-null action string to a chain of
 * steps.
 */
package app.callbacks2;

import app.steps.ActionableItem;
import app.steps.Steps;

import org.jetbrains.annotations.NotNull;

public interface RegisterFlowHandler extends ActionableItem {
  @NotNull
  Steps<Steps.NoValue, RegisterFlowHandler> handle(@NotNull String action);
}
