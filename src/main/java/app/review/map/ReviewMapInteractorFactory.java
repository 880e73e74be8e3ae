/*
 * Provider-backed factory: get() draws a fresh GetZalleLix from dataProvider on each call and
 * hands it to newInstance, so every get() yields a separate mapper. create() wraps a provider into
 * the factory, and newInstance() builds a mapper from a ready GetZalleLix without a Provider.
 */
package app.review.map;

import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapStateMapper;

import usecases.GetZalleLix;

import inject.Factory;
import inject.Provider;

/**
 * Produces ReviewMapStateMapper instances, each built from a GetZalleLix.
 */
public final class ReviewMapInteractorFactory implements Factory<ReviewMapStateMapper> {
    public final Provider<GetZalleLix> dataProvider;

    @Override
    public ReviewMapStateMapper get() {
        return newInstance(dataProvider.get());
    }

    public ReviewMapInteractorFactory(Provider<GetZalleLix> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static ReviewMapInteractorFactory create(Provider<GetZalleLix> dataProvider) {
        return new ReviewMapInteractorFactory(dataProvider);
    }

    public static ReviewMapStateMapper newInstance(GetZalleLix data) {
        return new ReviewMapStateMapper(data);
    }
}
