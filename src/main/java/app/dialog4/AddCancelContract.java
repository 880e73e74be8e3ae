/*
 * Renderer2 contract for PelnoRiaVM exposing two Unit flows, one each for add and cancel taps.
 */
package app.dialog4;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;

public interface AddCancelContract extends Renderer2<PelnoRiaVM> {
    @NotNull
    Flow<Unit> didTapAdd();

    @NotNull
    Flow<Unit> didTapCancel();
}
