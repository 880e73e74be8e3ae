/*
 * Exposes the feedback screen's back, continue and reason-item taps and its feedback text edits as
 * flows, alongside the Renderer2 contract for DeleteAccountReasonsVM.
 */
package app.feedback3;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface FeedbackView2 extends Renderer2<DeleteAccountReasonsVM> {

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapContinue();

    @NotNull
    Flow<Integer> didTapReasonItem();

    @NotNull
    Flow<String> updateFeedbackChanges();

}
