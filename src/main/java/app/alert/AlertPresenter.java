/*
 * Extends Renderer2 for VehicleInfoVM and adds two Unit flows, one for okay taps and one for
 * dismissals.
 */
package app.alert;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

public interface AlertPresenter extends Renderer2<VehicleInfoVM> {

    @NotNull
    Flow<Unit> didTapOkay();

    @NotNull
    Flow<Unit> didDismiss();
}
