package app.disconnect;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders MiteBexVM and emits one Unit per back or disconnect tap.
 */
public interface BackDisconnectEvents extends Renderer2<MiteBexVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapDisconnect();
}
