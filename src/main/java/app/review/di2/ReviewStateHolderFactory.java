/*
 * create() returns one shared factory held in InstanceHolder, which Java initialises on first
 * access; get() and newInstance() still build a new ReviewStateHolder every call.
 */
package app.review.di2;

import inject.Factory;

public final class ReviewStateHolderFactory implements Factory<ReviewStateHolder> {
    public ReviewStateHolderFactory() {
    }

    @Override
    public ReviewStateHolder get() {
        return newInstance();
    }

    public static ReviewStateHolderFactory create() {
        return ReviewStateHolderFactory.InstanceHolder.INSTANCE;
    }

    /**
     * No dependencies are needed, so the factory carries no state.
     */
    public static ReviewStateHolder newInstance() {
        return new ReviewStateHolder();
    }

    public static final class InstanceHolder {
        public static final app.review.di2.ReviewStateHolderFactory INSTANCE = new app.review.di2.ReviewStateHolderFactory();
    }
}
