/*
 * Creates ReviewMapInteractor2 objects from a ReviewStateHolder and ReviewMapParams held behind
 * providers. The static create() builds the factory itself, while newInstance() builds an
 * interactor directly from ready values without any Provider.
 */
package app.review.map;

import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;

import inject.Factory;
import inject.Provider;

public final class ReviewInteractorFactory implements Factory<ReviewMapInteractor2> {
    public final Provider<ReviewStateHolder> reviewProvider;
    public final Provider<ReviewMapParams> dependencyProvider;

    @Override
    public ReviewMapInteractor2 get() {
        // Both providers are queried on every call, so each get() returns a new interactor; the
        // review state goes first and the params second, matching the constructor order.
        return newInstance(reviewProvider.get(), dependencyProvider.get());
    }

    public ReviewInteractorFactory(Provider<ReviewStateHolder> reviewProvider, Provider<ReviewMapParams> dependencyProvider) {
        this.reviewProvider = reviewProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ReviewInteractorFactory create(Provider<ReviewStateHolder> reviewProvider, Provider<ReviewMapParams> dependencyProvider) {
        return new ReviewInteractorFactory(reviewProvider, dependencyProvider);
    }

    public static ReviewMapInteractor2 newInstance(ReviewStateHolder review, ReviewMapParams dependency) {
        return new ReviewMapInteractor2(review, dependency);
    }
}
