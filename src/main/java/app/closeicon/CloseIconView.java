/*
 * Renders RootVM state and exposes a flow that emits a Unit each time the close icon is tapped.
 */
package app.closeicon;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface CloseIconView extends Renderer2<RootVM> {
    @NotNull
    Flow<Unit> didTapCloseIcon();
}
