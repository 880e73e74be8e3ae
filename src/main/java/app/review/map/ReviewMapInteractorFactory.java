package app.review.map;

import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapStateMapper;

import coordinates.GetRestrictedCoordinates;

import inject.Factory;
import inject.Provider;

/**
 * Produces ReviewMapStateMapper instances, each built from a GetRestrictedCoordinates.
 */
public final class ReviewMapInteractorFactory implements Factory<ReviewMapStateMapper> {
    public final Provider<GetRestrictedCoordinates> dataProvider;

    @Override
    public ReviewMapStateMapper get() {
        // The provider is asked afresh on each get(), so every call yields a new mapper.
        return newInstance(dataProvider.get());
    }

    public ReviewMapInteractorFactory(Provider<GetRestrictedCoordinates> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static ReviewMapInteractorFactory create(Provider<GetRestrictedCoordinates> dataProvider) {
        return new ReviewMapInteractorFactory(dataProvider);
    }

    public static ReviewMapStateMapper newInstance(GetRestrictedCoordinates data) {
        return new ReviewMapStateMapper(data);
    }
}
