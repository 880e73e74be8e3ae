/*
 * Presenter contract for an error screen: renders RaldaVelVM state and exposes back, retry and
 * need-help taps as Unit flows.
 */
package app.errorscreen2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

public interface ErrorPresenter extends Renderer2<RaldaVelVM> {

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapRetry();

    @NotNull
    Flow<Unit> didTapNeedHelp();
}
