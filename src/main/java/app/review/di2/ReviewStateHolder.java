package app.review.di2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.state2.CarouselStateHolder;

import org.jetbrains.annotations.NotNull;

/**
 * The initial value is one ReviewState, created with the holder and returned unchanged by every
 * getInitVal() call.
 */
@StabilityInferred(parameters = 1)
public final class ReviewStateHolder implements CarouselStateHolder<ReviewState> {
    @NotNull
    public final ReviewState state = new ReviewState();

    @NotNull
    @Override
    public ReviewState getInitVal() {
        return state;
    }

    public ReviewStateHolder() {
    }
}
