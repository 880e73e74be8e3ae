/*
 * Renders a VehicleDetailsVM and exposes two Unit event flows, didTapDone and didDismiss, for
 * observers to collect.
 */
package app.fleet;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

public interface ScreenEvents extends Renderer2<VehicleDetailsVM> {
   @NotNull
   Flow<Unit> didTapDone();

   @NotNull
   Flow<Unit> didDismiss();
}
