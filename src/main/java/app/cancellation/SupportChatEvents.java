/*
 * Presents the cancellation screen's user actions as flows of events, and renders the
 * CancellationVM state. It covers reason selection by Integer, comment text, and several taps.
 */
package app.cancellation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;

public interface SupportChatEvents extends Renderer2<CancellationVM> {

    @NotNull
    Flow<Integer> didSelectReason();

    @NotNull
    Flow<String> onCommentChanged();

    @NotNull
    Flow<Unit> didTapProceed();

    @NotNull
    Flow<Unit> didTapConfirmCancel();

    @NotNull
    Flow<Unit> didTapTalkToSupport();

    @NotNull
    Flow<Unit> didCollapse();

    @NotNull
    Flow<Unit> didTapClose();

}
