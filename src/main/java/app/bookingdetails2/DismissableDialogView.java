/*
 * Renders BookingDetailsVM and exposes three Unit flows, one each for dismissing the dialog,
 * tapping the cross and tapping okay.
 */
package app.bookingdetails2;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DismissableDialogView extends Renderer2<BookingDetailsVM> {
    @NotNull
    Flow<Unit> didDismiss();

    @NotNull
    Flow<Unit> didTapCross();

    @NotNull
    Flow<Unit> didTapOkay();
}
