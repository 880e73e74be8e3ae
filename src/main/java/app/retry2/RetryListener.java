/*
 * Renders SessionExpiredVM and exposes a Flow of Unit events for try-again taps.
 */
package app.retry2;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RetryListener extends Renderer2<SessionExpiredVM> {
    @NotNull
    Flow<Unit> didTapTryAgain();
}
