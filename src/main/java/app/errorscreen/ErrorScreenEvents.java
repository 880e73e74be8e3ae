/*
 * Declares the error screen's dismiss and retry taps as Unit flows, extending Renderer2 with
 * RetryVM.
 */
package app.errorscreen;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface ErrorScreenEvents extends Renderer2<RetryVM> {

    @NotNull
    Flow<Unit> didTapDismiss();

    @NotNull
    Flow<Unit> didTapRetry();

}
