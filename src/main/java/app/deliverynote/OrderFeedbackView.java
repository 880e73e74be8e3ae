/*
 * Contract for a trip-detail screen that renders TripDetailVM as a Renderer2, reports its width,
 * and exposes each user action as a Flow: taps emit Unit and rating changes emit Float.
 */
package app.deliverynote;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderFeedbackView extends Renderer2<TripDetailVM> {

    int getScreenWidth();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapMailInvoice();

    @NotNull
    Flow<Unit> didTapShare();

    @NotNull
    Flow<Unit> didTapDownloadEDeliveryNote();

    @NotNull
    Flow<Unit> didTapFeedbackCta();

    @NotNull
    Flow<Float> ratingChanges();

    @NotNull
    Flow<Unit> didTapBookAgainBtn();

    @NotNull
    Flow<Unit> didAcceptForDrareLix();

    @NotNull
    Flow<Unit> didRejectForDrareLix();

    /**
     * Suspend function: Java callers pass a Continuation and may get a suspension marker instead
     * of an immediate result.
     */
    @Nullable
    Object waitTillRenderFinished(@NotNull Continuation<? super Unit> $completion);
}
