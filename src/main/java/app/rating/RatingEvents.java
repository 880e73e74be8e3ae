/*
 * Exposes the user actions of a rating screen as flows, on top of Renderer2 for RateOrder. Taps
 * emit Unit, while changes to the rating, the toggle and the comment emit their new values.
 */
package app.rating;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RatingEvents extends Renderer2<RateOrder> {
    @NotNull
    Flow<Unit> didTapViewBillDetails();

    @NotNull
    Flow<Integer> onRatingToggle();

    @NotNull
    Flow<String> onRatingCommentChanged();

    @NotNull
    Flow<Float> onRatingChanged();

    @NotNull
    Flow<Unit> didTapSkipBtn();

    @NotNull
    Flow<Unit> didTapSubmit();

    @NotNull
    Flow<Unit> didTapPay();
}
