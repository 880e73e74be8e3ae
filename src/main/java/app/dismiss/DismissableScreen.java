/*
 * Screen contract that renders a SuccessAlert and emits a Unit through its flow each time it is
 * dismissed.
 */
package app.dismiss;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DismissableScreen extends Renderer2<SuccessAlert>
{

  @NotNull Flow<Unit> onDismiss();
}
