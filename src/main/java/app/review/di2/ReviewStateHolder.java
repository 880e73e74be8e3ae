/*
 * Gives a carousel state holder whose starting value is fixed; the state field is assigned once at
 * construction and shared by every read.
 */
package app.review.di2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.state2.CarouselStateHolder;

import com.zenrevan.android.customerapp.loggedin.review.ReviewState;

import org.jetbrains.annotations.NotNull;

/**
 * The initial value is ReviewState.EmptyState, returned unchanged by every getInitVal() call.
 */
@StabilityInferred(parameters = 1)
public final class ReviewStateHolder implements CarouselStateHolder<ReviewState> {
    /**
     * Public and final, so callers can read the same object directly without getInitVal().
     */
    @NotNull
    public final ReviewState state = ReviewState.EmptyState.INSTANCE;

    @NotNull
    @Override
    public ReviewState getInitVal() {
        return state;
    }

    public ReviewStateHolder() {
    }
}
