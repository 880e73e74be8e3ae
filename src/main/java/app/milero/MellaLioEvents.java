/*
 * Extends Renderer2 over JalteRoVM and exposes dismissal and got-it taps as Unit flows.
 */
package app.milero;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface MellaLioEvents extends Renderer2<JalteRoVM> {
    @NotNull
    Flow<Unit> didDismiss();

    @NotNull
    Flow<Unit> didTapGotIt();
}
