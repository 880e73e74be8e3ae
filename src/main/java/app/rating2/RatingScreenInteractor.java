package app.rating2;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

public interface RatingScreenInteractor extends Renderer2<RateOrderV2Vm> {
    @NotNull
    Flow<H_2> didTapEldaRenV2();

    @NotNull
    Flow<H_2> didTapPayOnline();

    @NotNull
    Flow<H_2> didTapSkipBtn();

    @NotNull
    Flow<H_2> didTapSubmit();

    /**
     * Ratings arrive as Float while onRatingToggle emits Integer; keep these types when wiring
     * collectors.
     */
    @NotNull
    Flow<Float> onRatingChanged();

    @NotNull
    Flow<String> onRatingCommentChanged();

    @NotNull
    Flow<Integer> onRatingToggle();
}
