package app.dialog4;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import coroutineUtils.Signal;

import app.flow.Renderer2;

/**
 * Emits one Signal per tap on add or cancel.
 */
public interface AddCancelContract extends Renderer2<PelnoRiaVM> {
    @NotNull
    Flow<Signal> didTapAdd();

    @NotNull
    Flow<Signal> didTapCancel();
}
