/*
 * Extends Renderer2 over RateOrderV2VM. Taps arrive as Unit flows, while the rating, comment and
 * toggle flows carry new Float, String and Integer values.
 */
package app.rating2;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface RatingScreenInteractor extends Renderer2<RateOrderV2VM> {
    @NotNull
    Flow<Unit> didTapEldaRenV2();

    @NotNull
    Flow<Unit> didTapPayOnline();

    @NotNull
    Flow<Unit> didTapSkipBtn();

    @NotNull
    Flow<Unit> didTapSubmit();

    @NotNull
    Flow<Float> onRatingChanged();

    @NotNull
    Flow<String> onRatingCommentChanged();

    @NotNull
    Flow<Integer> onRatingToggle();
}
